/*
 * Handles a tap on a child category row. It hides the category dropdown, then acts only if the
 * tapped row differs from the last one chosen. A user with an empty userId is sent to login;
 * otherwise the row's typeui decides whether to load listed questions, load random questions or
 * open the subjective question list.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ObdaTix.caijintongapp.activity.LoginActivity;
import com.ObdaTix.caijintongapp.activity.SubjectiveQuestionListActivity;
import com.ObdaTix.caijintongapp.util.LoadingDialog;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final PracticeFragment fragment;

    CategoryItemClickListener(PracticeFragment practiceFragment) {
        fragment = practiceFragment;
    }

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.categoryList.setVisibility(View.GONE);
		fragment.hasSelection = false;
		
		// selectedIndex is stored before the login check, so tapping the same row again does
		// nothing until a response resets it to -1.
		if (fragment.selectedIndex != position) {
			fragment.selectedIndex = position;
			// 判断是否登录
			if("".equals(fragment.userId)) {
				Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
	            fragment.getActivity().startActivity(intent);
			}else {
				fragment.categoryId = fragment.questions.get(position).getCategoryid();
				fragment.uiType = fragment.questions.get(position).getTypeui();
				// A typeui other than 1, 2 or 3 does nothing, and for 3 category 19 also opens
				// nothing.
				switch(fragment.uiType) {
				case 1:
					LoadingDialog.showWithMessage(fragment.getActivity(), "正在选题，请稍后...");
					fragment.loadQuestions();
					break;
				case 2:
					LoadingDialog.showWithMessage(fragment.getActivity(), "正在选题，请稍后...");
					fragment.loadRandomQuestions();
					break;
				case 3:
					if(fragment.categoryId != 19) {
						Intent intent2 = new Intent(fragment.getActivity(), SubjectiveQuestionListActivity.class);
				    	Bundle bundle2 = new Bundle();
				    	bundle2.putInt("categoryid", fragment.categoryId);
				    	bundle2.putInt("type", fragment.uiType);
				    	bundle2.putString("name", fragment.questions.get(position).getName());
				    	intent2.putExtra("bundle", bundle2);
				    	fragment.startActivity(intent2);
				    	fragment.playEnterTransition();
					}
					break;
				}
			}
		}
		
	}
}
