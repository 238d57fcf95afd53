/*
 * Fragment showing a pull-to-refresh list of strategy news below a header of four category tiles.
 * loadCategories queues a paged request, and ListHandler fills categories, which the adapter
 * shares, replacing rows when page is 1. Each tile opens ListActivity filtered by its own set of
 * type ids.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.activity.ListActivity;
import com.ObdaTix.caijintongapp.adapter.CategoryListAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class StrategyFragment extends BaseFragment implements android.view.View.OnClickListener {
	private LinearLayout jinaliLayout,mianshiLayout,guihuaLayout,jiemaLayout;
	private LinearLayout headerLayout;
	private ListView listView;
	private View rootView;
	/**
	 * Shared by reference with the adapter, so adding to it and calling notifyDataSetChanged
	 * updates the list.
	 */
	List<ListCategory> categories;
	CategoryListAdapter adapter;
	/**
	 * Current page, reset to 1 for each new view; ListHandler treats 1 as a full replace.
	 */
	int page;
	/**
	 * Comma-separated type ids covering the whole strategy feed.
	 */
	String categoryTypes = "19,20,21,22,23,24,241,242,243,244,245,246,247,248,249,250,251,252,253,254,255,"
			+ "25,26,27,28,29,30,31,32,33,"
			+ "50";
	int offset = 0;
	protected PtrClassicFrameLayout refreshLayout;
    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    Handler handler = new ListHandler(this);

    //分页请求新闻列表
    void loadCategories(int page, String types) {
        PlatformTrustManager.install();
        // Replies go to ListCategoryResponseListener and failures to NewsListErrorListener; page
        // and types are handed to the request.
        NewsConditionRequest request = new NewsConditionRequest(this, "http://service.example/api/News",
                new ListCategoryResponseListener(this), new NewsListErrorListener(this), page, types);
        // Throws if MyApplication has not yet built the queue.
        MyApplication.getRequestQueue().add(request);
    }

    protected final void scheduleRefresh() {
        // A zero delay still defers the reload to a later pass of the view's message queue, after
        // this call returns.
        refreshLayout.postDelayed(new ReloadRunnable(this), 0);
    }
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the XML root's layout params are not applied.
		rootView = inflater.inflate(R.layout.fragment_list, null);
        page = 1;
		categories = new ArrayList<ListCategory>();
		listView = (ListView) rootView.findViewById(R.id.list_strategy);
		refreshLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.rotate_header_list_view_frame);
		headerLayout = (LinearLayout) LayoutInflater.from(this.getActivity()).inflate(R.layout.list_strategy_header_item, listView, false);
		// Added before setAdapter, which ListView needs on older platforms. The header takes
		// position 0, shifting item positions by one.
		listView.addHeaderView(headerLayout); 
		adapter = new CategoryListAdapter(this.getActivity(), categories);
        listView.setAdapter(adapter);
        //主体内部设置
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new NewsRefreshHandler(this));//新闻刷新内部类
        // With resistance 1.7 the header moves less than the finger. Refresh arms once the pull
        // passes 1.2 times the header height.
        refreshLayout.setResistance(1.7F);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2F);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        // With pullToRefresh false, refresh starts on release rather than at the threshold. The
        // header stays visible while refreshing.
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);
        // Starts an automatic refresh 100 ms after the view is built.
        refreshLayout.postDelayed(new StrategyAutoRefreshRunnable(this), 100);
		//标题头内部设置
        jinaliLayout = (LinearLayout) headerLayout.findViewById(R.id.linear_strategy_jinali);
		jinaliLayout.setOnClickListener(this);
		mianshiLayout = (LinearLayout) headerLayout.findViewById(R.id.linear_strategy_mianshi);
		mianshiLayout.setOnClickListener(this);
		guihuaLayout = (LinearLayout) headerLayout.findViewById(R.id.linear_strategy_guihua);
		guihuaLayout.setOnClickListener(this);
		jiemaLayout = (LinearLayout) headerLayout.findViewById(R.id.linear_strategy_jiema);
		jiemaLayout.setOnClickListener(this);
		listView.setOnScrollListener(new LoadMoreScrollListener(this));
		//行选中事件
		listView.setOnItemClickListener(new StrategyNewsClickListener(this));
		return rootView;
	}
	
	@Override
	public final void onClick(View v) {
		// Each tile sends its own comma-separated ids as "to_type"; any other id does nothing.
		switch (v.getId()) {
		case R.id.linear_strategy_jinali:
			Intent jinaliIntent = new Intent(this.getActivity(), ListActivity.class);
			jinaliIntent.putExtra("to_type", "19,20");
			this.getActivity().startActivity(jinaliIntent) ;
			break;
		case R.id.linear_strategy_mianshi:
			Intent mianshiIntent = new Intent(this.getActivity(), ListActivity.class);
			mianshiIntent.putExtra("to_type", "21,22,23,24,241,242,243,244,245,246,247,248,249,250");
			this.getActivity().startActivity(mianshiIntent);
			break;
		case R.id.linear_strategy_guihua:
			Intent guihuaIntent = new Intent(this.getActivity(), ListActivity.class);
			guihuaIntent.putExtra("to_type", "25,27,51,251,252,253,254,255");
			this.getActivity().startActivity(guihuaIntent);
			break;
		case R.id.linear_strategy_jiema:
			Intent jiemaIntent = new Intent(this.getActivity(), ListActivity.class);
			jiemaIntent.putExtra("to_type", "26,28,29,30");
			this.getActivity().startActivity(jiemaIntent);
			break;
		default:
			break;
		}
	
	}
	
}
