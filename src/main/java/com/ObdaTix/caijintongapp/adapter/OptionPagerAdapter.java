/*
 * Pages through QuestionFragment instances in a ViewPager and controls whether the user can swipe
 * away from a question. Each time getItem supplies a fragment, it looks up the stored answer for
 * that option in preferences. It then either clears the pager's touch listener or installs one
 * that consumes every touch. Finally it gives the fragment an OptionResultCallback, which makes
 * the same choice again when the fragment reports a result.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ObdaTix.caijintongapp.fragment.QuestionFragment;
import com.ObdaTix.caijintongapp.listener.OnActionListener;
import com.ObdaTix.caijintongapp.util.PrefsHelper;

import java.util.List;

public final class OptionPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private Context context;
    private List<QuestionFragment> items;
    private PrefsHelper settings;

    ViewPager viewPager;
    public OnActionListener listener = null;

    public OptionPagerAdapter(ViewPager viewPager, android.support.v4.app.FragmentManager fm, Context context, List<QuestionFragment> items) {
        super(fm);
        this.viewPager = viewPager;
        this.context = context;
        this.items = items;
        settings = new PrefsHelper(context.getApplicationContext());
    }

    @Override
    public final Fragment getItem(final int position) {
        final QuestionFragment fragment = items.get(position);
        // Position 0 reads the key "option1", and the int stored there becomes the key of the
        // stored answer.
        int id = settings.getInt("option" + (position + 1));
        // paging is blocked while no answer is stored for this option
        if (!"".equals(settings.getString("" + id))) {
            viewPager.setOnTouchListener(null);
        } else {
            viewPager.setOnTouchListener(new PagerTouchBlocker(this));
        }
        fragment.setCallback(new OptionResultCallback(this, position));
        return fragment;
    }

    @Override
    public final int getCount() {
        return items.size();
    }
}
