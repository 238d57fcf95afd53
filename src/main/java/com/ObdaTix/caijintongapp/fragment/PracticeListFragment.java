/*
 * Lists Practice items for the user id in the arguments, fetched by POST ten per page through
 * loadPage. The first page loads as soon as the view is built, behind a LoadingDialog. An idle
 * scroll on the last row raises pageIndex and loads the next page. Each success either posts the
 * parsed list to handler, which appends it, or shows a long toast when the body is "[]". Errors
 * step pageIndex back and show a short toast; both paths dismiss the dialog.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.PracticeAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Practice;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.alibaba.fastjson.JSONArray;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;

public final class PracticeListFragment extends Fragment{
	protected ListView listView;
	private View rootView;
	List<Practice> practices;
	PracticeAdapter adapter;
	String userId;
	/**
	 * The 1-based number of the page last asked for; raised before each load-more.
	 */
	int pageIndex;
	int lastVisibleItem;
	Handler handler = new PracticeHandler(this);;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		rootView=inflater.inflate(R.layout.fragment_list,null);
		listView=(ListView)rootView.findViewById(R.id.list_strategy);
		pageIndex=1;
		practices=new ArrayList<Practice>();
		adapter = new PracticeAdapter(getActivity(),practices);
		listView.setAdapter(adapter);
		LoadingDialog.show(getActivity());
		// Loads page 1 on the first build; there is no pull-to-refresh here to reload it.
		loadPage(pageIndex);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				int itemsLastIndex = adapter.getCount() - 1; 
				// load the next page once scrolling stops on the last item
				if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastVisibleItem == itemsLastIndex) {

					// Raised before the call so that loadPage receives the new number; after the
					// first page, this asks for 2.
					pageIndex++;
					LoadingDialog.show(getActivity());
					loadPage(pageIndex);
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
		userId = getArguments().getString("user_id");
	}
	/**
	 * page is copied into the request, so the error handler's decrement of pageIndex only affects
	 * the next request.
	 */
	private void loadPage(int page) {
		String url="http://backend.example/api/Position";
		StringRequest stringRequest=
		new PracticeRequest(this,url,new Response.Listener<String>() {
					
					@Override
					public void onResponse(String response) {
						Log.i("MainActivity", response);
						if(!"[]".equals(response))
						{
							List<Practice> list = JSONArray.parseArray(response, Practice.class); 
							Message message=handler.obtainMessage();
							message.obj=list;
							handler.sendMessage(message);	
						}
						else
							ToastUtil.showLong("还没收藏！");
						// Dismissed on both branches, after the message is sent or the toast is
						// shown.
						LoadingDialog.dismiss();
					}
		},new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				// the page is asked again next time
				pageIndex--;
				LoadingDialog.dismiss();
				ToastUtil.showShort("加载出错，请重试");
			}
		},page);

		MyApplication.getRequestQueue().add(stringRequest);
	}
}
