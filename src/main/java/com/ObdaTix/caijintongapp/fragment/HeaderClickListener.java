/*
 * Handles clicks on the practice header. The centre area toggles the category dropdown and
 * hasSelection together, while the right area always hides the dropdown and clears the flag, so
 * visibility and flag stay in step.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.view.View;

import com.ObdaTix.caijintongapp.R;

final class HeaderClickListener implements View.OnClickListener {
    final PracticeFragment fragment;

    HeaderClickListener(PracticeFragment practiceFragment) {
        fragment = practiceFragment;
    }

    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.linear_header_center:
			if (!fragment.hasSelection) {
				fragment.categoryList.setVisibility(View.VISIBLE);
				fragment.hasSelection = !fragment.hasSelection;
			}else {
				fragment.categoryList.setVisibility(View.GONE);
				fragment.hasSelection = !fragment.hasSelection;
			}
			break;
		case R.id.linear_header_right:
			fragment.categoryList.setVisibility(View.GONE);
			fragment.hasSelection = false;
			break;
		}
	}
}
