/*
 * Confirm button of the area picker. It returns RESULT_OK with the chosen area under "result" and
 * the selected row index in a bundle under "item", then closes the picker so the caller's
 * onActivityResult receives them.
 */
package com.ObdaTix.caijintongapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class ListConfirmListener implements android.view.View.OnClickListener {

    final SelectListActivity activity;

    ListConfirmListener(SelectListActivity selectListActivity) {
        this.activity = selectListActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("item", SelectListActivity.selectedItem);
        intent.putExtra("result", activity.area);
        intent.putExtra("bundle", bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

}
