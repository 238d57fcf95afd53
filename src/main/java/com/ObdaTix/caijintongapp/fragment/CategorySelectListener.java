/*
 * Handles a tap in the parent category dropdown. It saves the chosen row and its name to prefs,
 * shows the name as the title and hides the dropdown. Child categories are reloaded only when the
 * category id actually changes.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class CategorySelectListener implements AdapterView.OnItemClickListener {
    final PracticeFragment fragment;

    CategorySelectListener(PracticeFragment practiceFragment) {
        fragment = practiceFragment;
    }

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	int category = fragment.practiceCategory;
        // The row is stored one-based, so tapping row 0 saves 1.
        fragment.prefs.putInt("user_ipractice_category", position+1);
    	
    	//更换标题显示
    	fragment.titleView.setText(fragment.categories.get(position).getName());
    	fragment.prefs.putString("user_ipractice", fragment.categories.get(position).getName());
    	
    	fragment.categoryList.setVisibility(View.GONE);
    	
    	fragment.practiceCategory = fragment.categories.get(position).getCategoryid();
    	Log.i("MainActivity", fragment.practiceCategory+"");
    	
    	//只有不是当前分类时，才需要刷新数据
    	if(category != fragment.practiceCategory) {
    		// The list is cleared first so loadChildCategories starts from an empty list.
    		fragment.questions.clear();
    		fragment.loadChildCategories();
    	}
    	
    	// The flag is flipped rather than cleared: after the header opened the list and set it to
    	// true, this returns it to false.
    	fragment.hasSelection = !fragment.hasSelection;
	}
}
