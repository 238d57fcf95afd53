/*
 * Shows the four welcome images as swipeable guide pages through a GuidePagerAdapter; page changes
 * go to a listener that is given this activity.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.GuidePagerAdapter;

/**
* 功能：程序引导界面初始化部分 */
public class NavigationActivity extends BaseActivity {
    //“引导界面”的组员变量
    private ViewPager viewPager;//ViewPage句柄
    private GuidePagerAdapter pagerAdapter;
    private int[] welcomeImages = {
            R.drawable.welcome01,
            R.drawable.welcome02,
            R.drawable.welcome03,
            R.drawable.welcome04 };
    //界面创建时初始化
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        viewPager = (ViewPager)findViewById(R.id.vp_navigation);//获取ViewPager的句柄
        pagerAdapter = new GuidePagerAdapter(this, welcomeImages);
        viewPager.setAdapter(pagerAdapter);//viewPager适配器
        // A limit of 4 is more than the 3 neighbours any of the four pages can have, so every page
        // stays loaded once it is created.
        viewPager.setOffscreenPageLimit(4);//预加载的页数
        viewPager.setOnPageChangeListener(new NavigationPageChangeListener(this));
    }
}
