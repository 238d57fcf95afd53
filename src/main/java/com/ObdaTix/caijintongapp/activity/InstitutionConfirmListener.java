/*
 * Confirm button of the institution picker. It returns RESULT_OK with the chosen name under
 * "result", the company id under "companyId" and the selected row index in a bundle under "item",
 * then closes the picker.
 */
package com.ObdaTix.caijintongapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class InstitutionConfirmListener implements android.view.View.OnClickListener {

    final SelectInstitutionActivity activity;

    InstitutionConfirmListener(SelectInstitutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // selectedItem is static, so it keeps the last pick across picker instances.
        bundle.putInt("item", SelectInstitutionActivity.selectedItem);
        intent.putExtra("result", activity.institution);
        intent.putExtra("companyId", activity.companyId);
        intent.putExtra("bundle", bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

}
