/*
 * Shows the user's messages in a swipe list with a trash button in the header that clears all of
 * them after a confirmation dialog. onCreate builds the header and an empty message list backed by
 * the adapter, then requests page 1. It wires the scroll, swipe and per-item delete listeners,
 * each given this activity. Every network call goes onto the shared request queue from
 * MyApplication, paired with its own response and error listener. Deleting one message passes its
 * list position to the response listener.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.MessageListAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.MessageObject;
import com.ObdaTix.caijintongapp.myview.swipelistview.SwipeListView;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
* 功能：消息列表Activity */
@SuppressLint("NewApi")
public class MessageActivity extends BaseHeaderActivity {

    private PrefsHelper prefs;
    String userId;											// 用户的id
    SwipeListView messageListView;							// 更多那个消息列表的控件
    List<MessageObject> messages;							// 消息对象的集合
    MessageListAdapter messageAdapter;						// 消息列表的适配器
    /**
     * Page number for list requests; onCreate sets it to 1 before the first request.
     */
    int pageIndex;                                          // 消息列表的页索引
    /**
     * Holds the number of the message chosen for deletion.
     */
    int deleteMsgNo;											// 要删除的消息编号
    int lastVisibleItem = 0;
    /**
     * Records whether a row is currently swiped open; openedPosition records which one.
     */
    boolean rowOpen = false;                                // 是否有滑开的项
    int openedPosition = 0;

    /**
     * Handler created together with the activity and given this instance.
     */
    Handler handler = new MessageHandler(this);

    /**
    * 功能：对指定位置的消息发送操作请求 */
    static void operateMessage(MessageActivity activity, int position) {
        MessageDeleteRequest request = new MessageDeleteRequest(
                activity
                , "http://service.example/api/MessageOperate"
                , new MessageDeleteResponseListener(activity, position)
                , new MessageDeleteErrorListener(activity));
        MyApplication.getRequestQueue().add(request);
    }

    /**
    * 功能：弹出清空消息列表的确认对话框 */
    static void showClearDialog(MessageActivity activity) {
        // Only builds and shows the dialog; clearing is left to the listener on the positive
        // button, and the negative button gets its own listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("信息确认").setMessage("是否清空消息列表?");
        builder.setPositiveButton("确定", new ClearConfirmListener(activity));
        builder.setNegativeButton("取消", new ClearCancelListener(activity));
        builder.show();
    }

    /**
    * 功能：请求消息列表 */
    final void requestMessages() {

        //通过MessageListRequest请求获得消息列表,并重写响应函数和错误监听
        MessageListRequest request = new MessageListRequest(
                this
                , "http://service.example/api/Pages"
                , new MessageResponseListener(this)
                , new MessageErrorListener(this));
        MyApplication.getRequestQueue().add(request);       //将该请求加入网络请求队列
    }

    /**
    * 功能：请求清空消息列表 */
    static void clearMessages(MessageActivity activity) {
        // Uses the same endpoint as single-message deletion, but with a request class and
        // listeners for clearing everything.
        MessageDeleteAllRequest request = new MessageDeleteAllRequest(
                activity
                , "http://service.example/api/MessageOperate"
                , new MessageDeleteAllResponseListener(activity)
                , new MessageDeleteAllErrorListener(activity));
        MyApplication.getRequestQueue().add(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list1);            //加载Activity布局

        //初始化界面右上角的垃圾桶布局
        ActionBar bar = getActionBar();
        TextView headText = (TextView) bar.getCustomView().findViewById(R.id.tv_head_item);//题头名字
        headText.setText("消息");
        headText.setVisibility(View.VISIBLE);

        TextView headerText = (TextView) bar.getCustomView().findViewById(R.id.tv_trash);//题头文字
        headerText.setVisibility(View.VISIBLE);

        ImageView headerImage = (ImageView)bar.getCustomView().findViewById(R.id.img_head_share);//分享
        headerImage.setVisibility(View.GONE);
        ImageView headerImages = (ImageView)bar.getCustomView().findViewById(R.id.img_trash); //垃圾桶
        headerImages.setVisibility(View.VISIBLE);

        LinearLayout linear = (LinearLayout)bar.getCustomView().findViewById(R.id.linear_right);
        linear.setOnClickListener(new ClearButtonListener(this));//清空按钮的监听

        messageListView = (SwipeListView) this.findViewById(R.id.list_swipelistview);//SwipeListView的句柄
        // A swiped row stops at four fifths of the screen width, for example 1080 * 4 / 5 = 864 px
        // on a 1080 px screen, leaving the last fifth of the row uncovered.
        messageListView.setOffsetLeft(ScreenUtil.getScreenWidth(MessageActivity.this) * 4/5);//设置SwipeListView的左偏移
        pageIndex = 1;                                      // pageIndex 为1，即 请求第一页的内容

        prefs = new PrefsHelper(MessageActivity.this.getApplicationContext());//设置偏好设置
        userId = prefs.getString("user_id");                                  //userID

        // Integer division: 1080 / 5 gives 216 px, the same fifth that the swipe offset leaves
        // uncovered.
        int width = ScreenUtil.getScreenWidth(MessageActivity.this) / 5;       //查询结果的item的width
        messages = new ArrayList<>();
        messageAdapter = new MessageListAdapter(this, messages, width);//通过集合和width生成一个适配器类
        messageAdapter.setDeleteListener(new MessageItemDeleteListener(this));
        messageListView.setAdapter(messageAdapter);         // SwipeListView的适配器设置

        // The request is asynchronous, so the list stays empty until the response listener handles
        // the reply.
        requestMessages();                               // 请求消息列表

        //设置messageListView的一些新的监听器
        messageListView.setOnScrollListener(new MessageScrollLoader(this));
        // Row open and close events go to a listener holding this activity, which keeps the
        // rowOpen and openedPosition fields meaningful.
        messageListView.setSwipeListViewListener(new MessageSwipeListener(this));
    }
}
