/*
 * Row click handler of the institution picker. It records the row as the static selectedItem and
 * redraws the list so the mark moves. It also sets the institution name and company id that the
 * confirm button returns.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;
import android.widget.AdapterView;

final class InstitutionItemClickListener implements AdapterView.OnItemClickListener {

    final SelectInstitutionActivity activity;

    InstitutionItemClickListener(SelectInstitutionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
        SelectInstitutionActivity.selectedItem = position;
        activity.adapter.notifyDataSetChanged();
        // Position 0 is the "all institutions" entry, so companies are shifted by one
        if (position == 0)
            activity.institution = "全部机构";
        else {
            // Example: row 3 maps to companies.get(2), while row 0 never reads the list.
            activity.institution = activity.companies.get(position - 1).getShortName();
            activity.companyId = activity.companies.get(position - 1).getCompanyId();
        }

    }

}
