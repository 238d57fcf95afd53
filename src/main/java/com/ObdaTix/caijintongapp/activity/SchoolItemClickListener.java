/*
 * Row click handler for the school suggestions. It copies the tapped school's name into the input
 * field and hides the suggestion list.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;
import android.widget.AdapterView;

final class SchoolItemClickListener implements AdapterView.OnItemClickListener {
    final RegisterActivity activity;

    SchoolItemClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v,
                                  int position, long id) {
        activity.schoolInput.setText(activity.schools.get(
                position).getName());
        activity.schoolList.setVisibility(View.GONE);
    }
}
