/*
 * Shows a paged list of Reply rows for the user id given in the fragment arguments, fetched by
 * POST ten at a time. About 100 ms after the view is built, a pull-to-refresh starts by itself.
 * refresh resets pageIndex to 1 and queues a NewsCommentRequest, and stopping a scroll on the last
 * row raises pageIndex and queues the next page. NewsCommentResponseListener parses each response
 * and posts it to handler, which replaces the rows on page 1 and appends them otherwise;
 * NewsCommentErrorListener steps pageIndex back. Tapping a row opens DetailActivity for that row's
 * news number.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.activity.DetailActivity;
import com.ObdaTix.caijintongapp.adapter.ReplyListAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Reply;
import com.android.volley.toolbox.StringRequest;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public final class NewsCommentFragment extends Fragment implements AdapterView.OnItemClickListener{
	protected ListView listView;
	protected PtrClassicFrameLayout refreshLayout;
	private View rootView;
	List<Reply> replies;
	ReplyListAdapter adapter;
	String userId;
	/**
	 * The 1-based page most recently asked for; the handler reads it when a page arrives to choose
	 * between replacing and appending.
	 */
	int pageIndex;
	/**
	 * Index of the last row on screen, kept current by onScroll.
	 */
	int lastVisibleItem;
	Handler handler = new NewsCommentHandler(this);;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		rootView=inflater.inflate(R.layout.fragment_list,null);
		listView=(ListView)rootView.findViewById(R.id.list_strategy);
		listView.setOnItemClickListener(this);
		refreshLayout=(PtrClassicFrameLayout)rootView.findViewById(R.id.rotate_header_list_view_frame);
		pageIndex=1;
		replies=new ArrayList<Reply>();
	    adapter = new ReplyListAdapter(getActivity(), replies,0);
		listView.setAdapter(adapter);
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(new PtrHandler() {
			
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				Log.i("MainActivity", ""+pageIndex);
				refresh();
			}
			
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View view, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, view, header);
			}
		});
		refreshLayout.setResistance(1.7f);
		refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
		refreshLayout.setDurationToClose(200);
		refreshLayout.setDurationToCloseHeader(1000);
		refreshLayout.setPullToRefresh(false);
		refreshLayout.setKeepHeaderWhenRefresh(true);
		refreshLayout.postDelayed(new Runnable() {

			@Override
			public void run() {
				refreshLayout.autoRefresh();
			}
		}, 100);
		
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				// For example, 10 rows give 9, which matches once onScroll sees row 9 on screen.
				int itemsLastIndex = adapter.getCount() - 1; 
				// load the next page once scrolling stops on the last item
				if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastVisibleItem == itemsLastIndex) {
					// Raised before queuing so that the request carries the new page number.
					pageIndex++;
					String url="http://backend.example/api/NewsComment";
					StringRequest stringRequest=
					new NewsCommentRequest(NewsCommentFragment.this,url,new NewsCommentResponseListener(NewsCommentFragment.this),new NewsCommentErrorListener(NewsCommentFragment.this),pageIndex);
					MyApplication.getRequestQueue().add(stringRequest);
					Log.i("LOADMORE", "loading...");
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
			}
		}); 
		return rootView;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment must be created with an arguments Bundle; userId is later sent as UserId.
		userId = getArguments().getString("user_id");
	}
	protected void refresh() {
		refreshLayout.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// Page 1 makes the handler clear the old rows before adding the fresh ones.
				pageIndex=1;
				// Closes the header straight away rather than when the response comes back.
				refreshLayout.refreshComplete();
				String url="http://backend.example/api/NewsComment";
				StringRequest stringRequest=new NewsCommentRequest(NewsCommentFragment.this, url,
						new NewsCommentResponseListener(NewsCommentFragment.this),
						new NewsCommentErrorListener(NewsCommentFragment.this), pageIndex);
				MyApplication.getRequestQueue().add(stringRequest);
				adapter.notifyDataSetChanged();
			}
		}, 0);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Intent intent=new Intent(getActivity(),DetailActivity.class);
		// position indexes replies directly because the adapter is built on the same list.
		intent.putExtra("to_newsno", replies.get(position).getNews_no()+"");
		getActivity().startActivity(intent);
	}
}
