/*
 * Row click handler of the area picker. It stores the row as the static selectedItem, redraws the
 * list so the mark moves, and sets the area that the confirm button returns.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;
import android.widget.AdapterView;

final class SelectListItemClickListener implements AdapterView.OnItemClickListener {

    final SelectListActivity activity;

    SelectListItemClickListener(SelectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  int position, long id) {
        SelectListActivity.selectedItem = position;
        activity.adapter.notifyDataSetChanged();
        // Position 0 is the nationwide entry, so categories are shifted by one
        if (position == 0)
            activity.area = "全国";
        else {
            // Example: row 2 reads categories.get(1).
            activity.area = activity.categories.get(position - 1).getArea();
        }
    }
}
