/*
 * Opens DetailActivity for a tapped news row. Position 0 is ignored and every other row maps one
 * back into newsList, so position 3 opens newsList item 2, whose number is passed as a string
 * under "to_newsno".
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ObdaTix.caijintongapp.activity.DetailActivity;

final class HomeNewsClickListener implements android.widget.AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    HomeNewsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (position != 0) {
            Intent intent = new Intent(fragment.getActivity(), DetailActivity.class);
            intent.putExtra("to_newsno", fragment.newsList.get(position - 1).getNewsNo() + "");
            fragment.getActivity().startActivity(intent);
        }
    }
}
