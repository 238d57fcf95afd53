/*
 * Opens DetailActivity for a tapped news row of the strategy fragment. It passes the news number
 * of the matching category entry as a string extra.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ObdaTix.caijintongapp.activity.DetailActivity;

final class StrategyNewsClickListener implements AdapterView.OnItemClickListener {

    final StrategyFragment fragment;

    StrategyNewsClickListener(final StrategyFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        Log.i("MainActivity", position + "");
        // Row 0 opens nothing. The other rows are one ahead of the categories list, so row 3 opens
        // categories.get(2).
        if (position != 0) {
            Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
            intent.putExtra("to_newsno", fragment.categories.get(position - 1).getNewsNo() + "");
            fragment.getActivity().startActivity(intent);
        }

    }
}
