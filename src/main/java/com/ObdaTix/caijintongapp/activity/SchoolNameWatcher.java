/*
 * Looks up schools as the user types. Each text change starts a server search unless the text
 * already equals the name of a school in the current list.
 */
package com.ObdaTix.caijintongapp.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class SchoolNameWatcher implements TextWatcher {
    final RegisterActivity activity;

    SchoolNameWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start,
                                        int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence input, int start, int before,
                                    int count) {
        String value;
        // Blank or whitespace-only input searches with a fixed string instead of an empty query.
        if ("".equals(input.toString().trim())) {
            value = "是什么东东";
        } else {
            value = input.toString();
        }

        // Search only when the text is not already a known school
        int i;
        for (i = 0; i < activity.schools.size(); i++) {
            if (value.equals(activity.schools.get(i).getName())) {
                break;
            }
        }
        // i reaches size only when no name matched; with an empty list, for example, a search
        // always runs.
        if (i == activity.schools.size()) {
            RegisterActivity.searchSchool(activity, value);
        }

    }

}
