/*
 * Shows the home screen, a pull-to-refresh news list whose header holds a banner pager with
 * indicator dots and four category tabs. onCreateView binds the views, configures the refresh
 * frame, posts an automatic refresh and queues the banner request. onStart rereads the stored user
 * id and queues the message-count request. A tab click goes from onClick to selectTab, which
 * clears the list, resets page to 1 and calls loadNews with that tab's category id. Each request
 * is built with listener objects that receive this fragment.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.BannerPagerAdapter;
import com.ObdaTix.caijintongapp.adapter.CategoryListAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Banner;
import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.ObdaTix.caijintongapp.myview.MyViewPager;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public final class HomeFragment extends BaseFragment implements View.OnClickListener {

    protected PtrClassicFrameLayout ptrFrame;

    TextView messageCountView;
    /**
     * Reset to 1 on every tab switch.
     */
    int page;

    private View rootView;
    private LinearLayout headerLayout;

    private TextView firstTab;
    private TextView secondTab;
    private TextView thirdTab;
    private TextView fourthTab;
    private FrameLayout bannerFrame;
    private ListView newsListView;
    private int screenWidth;
    /**
     * Pixel size of each indicator dot, used for both its width and its height, scaled from 25 on
     * a 1080-pixel-wide screen.
     */
    int bannerWidth;
    /**
     * Margin on all four sides of each dot, scaled from 9 on a 1080-pixel-wide screen.
     */
    int dotMargin;
    List<Banner> banners;


    private PrefsHelper prefs;
    String userId;
    /**
     * Holds 1 to 4 for the selected tab; selectTab sets it together with tabTag.
     */
    int tabType = 1;
    CategoryListAdapter newsAdapter;
    List<ListCategory> newsList;
    int pageOffset = 0;

    BannerPagerAdapter bannerAdapter;
    /**
     * One view per banner, filled by initDots; index 0 starts in the selected state.
     */
    ImageView[] dotViews;
    MyViewPager bannerPager;
    LinearLayout dotLayout;

    private final long bannerDelayMs = 3000;
    private final int startIndex = 0;

    /**
     * Category ids sent by loadNews, one per tab; all four start at 1, and selectTab picks the one
     * that matches the tab.
     */
    private int xzggCategoryId = 1;
    private int wxjlCategoryId = 1;
    private int msjnCategoryId = 1;
    private int zcjmCategoryId = 1;
    /**
     * Empty until selectTab sets one of four tab tags.
     */
    String tabTag = "";
    Handler scrollHandler = new DataHandler(this);

    Handler messageHandler = new BannerHandler(this);

    public HomeFragment() {
    }

    /**
     * Paints all four tabs unselected first, then one case highlights the chosen tab. A position
     * outside 1 to 4 leaves every tab unselected and loads nothing.
     */
    void selectTab(final int position) {

        firstTab.setTextColor(getActivity().getResources().getColor(R.color.color616161));
        secondTab.setTextColor(getActivity().getResources().getColor(R.color.color616161));
        thirdTab.setTextColor(getActivity().getResources().getColor(R.color.color616161));
        fourthTab.setTextColor(getActivity().getResources().getColor(R.color.color616161));
        firstTab.setBackgroundColor(getActivity().getResources().getColor(R.color.colorF1F1F1));
        secondTab.setBackgroundColor(getActivity().getResources().getColor(R.color.colorF1F1F1));
        thirdTab.setBackgroundColor(getActivity().getResources().getColor(R.color.colorF1F1F1));
        fourthTab.setBackgroundColor(getActivity().getResources().getColor(R.color.colorF1F1F1));

        switch (position) {
            case 1:
                // Clearing and notifying before the request makes the old tab's rows disappear at
                // once, before the new request is even queued.
                newsList.clear();
                newsAdapter.notifyDataSetChanged();
                firstTab.setTextColor(getActivity().getResources().getColor(R.color.colorFD7621));
                firstTab.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                tabTag = "tab_xzgg";
                page = 1;
                tabType = 1;
                loadNews(xzggCategoryId);
                break;
            case 2:
                newsList.clear();
                newsAdapter.notifyDataSetChanged();
                secondTab.setTextColor(getActivity().getResources().getColor(R.color.colorFD7621));
                secondTab.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                tabTag = "tab_wxjl";
                page = 1;
                tabType = 2;
                loadNews(wxjlCategoryId);
                break;
            case 3:
                newsList.clear();
                newsAdapter.notifyDataSetChanged();
                thirdTab.setTextColor(getActivity().getResources().getColor(R.color.colorFD7621));
                thirdTab.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                tabTag = "tab_msjn";
                page = 1;
                tabType = 3;
                loadNews(msjnCategoryId);
                break;
            case 4:
                newsList.clear();
                newsAdapter.notifyDataSetChanged();
                fourthTab.setTextColor(getActivity().getResources().getColor(R.color.colorFD7621));
                fourthTab.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                tabTag = "tab_zcjm";
                page = 1;
                tabType = 4;
                loadNews(zcjmCategoryId);
                break;
            default:
                break;
        }
    }

    /**
     * Passes its argument unchanged to NewsRequest as the last constructor value; selectTab passes
     * a tab's category id here.
     */
    void loadNews(final int pageIndex) {
        // Every request in this class follows the same order: install, build the request, then add
        // it to the shared queue.
        PlatformTrustManager.install();
        NewsRequest request = new NewsRequest(this, "http://api.backend.example/api/News", new CategoryResponseListener(this), new CategoryIgnoreErrorListener(this), pageIndex);
        MyApplication.getRequestQueue().add(request);
    }

    /**
     * Returns value / 1080, rounded half-up to six decimals; building the BigDecimals from decimal
     * strings keeps binary fractions out of the division. For example, 720 gives 0.666667 and 1080
     * gives 1.0.
     */
    private static double scaleForScreen(final int value) {
        BigDecimal result = new BigDecimal(Double.toString(value)).divide(new BigDecimal(Double.toString(1080)), 6, RoundingMode.HALF_UP);
        return result.doubleValue();
    }

    // Builds one indicator dot per banner and marks the first one as selected.
    void initDots() {
        // Needs a non-empty banners list, because dot 0 is selected directly after the loop.
        dotViews = new ImageView[banners.size()];
        for (int i = 0; i < banners.size(); i++) {
            ImageView view = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bannerWidth, bannerWidth);
            params.leftMargin = dotMargin;
            params.rightMargin = dotMargin;
            params.topMargin = dotMargin;
            params.bottomMargin = dotMargin;
            view.setLayoutParams(params);
            view.setImageResource(R.drawable.dot_normal);
            dotLayout.addView(view);
            dotViews[i] = view;
        }
        dotViews[0].setImageResource(R.drawable.dot_selected);
    }

    /**
     * Posts ListLoadFinishRunnable on ptrFrame with zero delay, so it runs on the UI thread after
     * the current message finishes rather than inside the caller.
     */
    protected final void scheduleRefresh() {
        ptrFrame.postDelayed(new ListLoadFinishRunnable(this), 0);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {

        // With a null parent, layout attributes on the layout's root element are not applied.
        rootView = inflater.inflate(R.layout.fragment_list, null);

        ptrFrame = (PtrClassicFrameLayout) rootView.findViewById(R.id.rotate_header_list_view_frame);
        // Needs the activity's action bar to already have a custom view that contains
        // tv_message_count; otherwise this line throws.
        messageCountView = (TextView) getActivity().getActionBar().getCustomView().findViewById(R.id.tv_message_count);

        newsList = new ArrayList<>();

        newsListView = (ListView) rootView.findViewById(R.id.list_strategy);

        // Passing the list as parent with attach set to false gives the header list-compatible
        // layout parameters without adding it yet.
        headerLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.list_home_11_1, newsListView, false);
        bannerFrame = (FrameLayout) headerLayout.findViewById(R.id.frame_height);


        // On a 720-pixel screen the scale is 0.666667, so the dot size is (int) 16.67 = 16 and the
        // margin is (int) 6.00 = 6; at 1080 pixels they are 25 and 9.
        screenWidth = getActivity().getResources().getDisplayMetrics().widthPixels;
        bannerWidth = (int) (HomeFragment.scaleForScreen(screenWidth) * 25);
        dotMargin = (int) (HomeFragment.scaleForScreen(screenWidth) * 9);

        // Keeps a 420:1240 banner shape. Multiplying before dividing stops integer division from
        // cutting the ratio to zero; e.g. 1080 gives 453600 / 1240 = 365.
        final int frameHeight = screenWidth * 420 / 1240;
        bannerFrame.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, frameHeight));

        bannerPager = (MyViewPager) headerLayout.findViewById(R.id.viewPager);
        dotLayout = (LinearLayout) headerLayout.findViewById(R.id.dotLayout);

        // The header is added before setAdapter, since older ListView versions reject headers
        // added after an adapter is set.
        newsListView.addHeaderView(headerLayout);

        newsAdapter = new CategoryListAdapter(getActivity(), newsList);
        newsListView.setAdapter(newsAdapter);

        firstTab = (TextView) headerLayout.findViewById(R.id.tab1);
        secondTab = (TextView) headerLayout.findViewById(R.id.tab2);
        thirdTab = (TextView) headerLayout.findViewById(R.id.tab3);
        fourthTab = (TextView) headerLayout.findViewById(R.id.tab4);

        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        thirdTab.setOnClickListener(this);
        fourthTab.setOnClickListener(this);


        ptrFrame.setLastUpdateTimeRelateObject(this);
        ptrFrame.setPtrHandler(new NewsRefreshListener(this));

        // A refresh needs a pull of 1.2 times the header height against a drag resistance of 1.7.
        // With pull-to-refresh off, it fires on release, and the header stays shown while
        // refreshing.
        ptrFrame.setResistance(1.7f);
        ptrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        // Close animations take 200 ms for the content and 1000 ms for the header.
        ptrFrame.setDurationToClose(200);
        ptrFrame.setDurationToCloseHeader(1000);
        ptrFrame.setPullToRefresh(false);
        ptrFrame.setKeepHeaderWhenRefresh(true);

        // Posted with a 100 ms delay, so it runs after onCreateView has returned.
        ptrFrame.postDelayed(new HomeAutoRefreshRunnable(this), 100);

        newsListView.setOnScrollListener(new NewsScrollListener(this));
        newsListView.setOnItemClickListener(new HomeNewsClickListener(this));
        PlatformTrustManager.install();
        // The banner request is queued only after every view above has been assigned.
        AdRequest request = new AdRequest(this, "http://api.backend.example/api/AdImg", new BannerResponseListener(this), new HomeErrorLogListener(this));
        MyApplication.getRequestQueue().add(request);
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Prefs and userId are reread on each start, so a changed stored user id is picked up
        // before the message-count request is queued.
        prefs = new PrefsHelper(getActivity().getApplicationContext());
        userId = prefs.getString("user_id");
        PlatformTrustManager.install();
        MessageReadCountRequest rq = new MessageReadCountRequest(this, "http://api.backend.example/api/MessageOperate",
                new UserMessageResponseListener(this), new UserMessageIgnoreErrorListener(this));
        MyApplication.getRequestQueue().add(rq);
    }

    @Override
    public final void onClick(final View v) {
        // Maps the four tab ids to positions 1 to 4; clicks from any other view fall through and
        // do nothing.
        switch (v.getId()) {
            case R.id.tab1:
                selectTab(1);
                break;
            case R.id.tab2:
                selectTab(2);
                break;
            case R.id.tab3:
                selectTab(3);
                break;
            case R.id.tab4:
                selectTab(4);
                break;
            default:
                break;
        }
    }
}
