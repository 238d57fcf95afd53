/*
 * Lists the wrong questions of one category in a paged swipe list; the category comes in through
 * the "bundle" intent extra. onCreate reads the category, sets the header title and trash button,
 * and builds the adapter over analysisList with a category status drawable. It then requests the
 * first page and attaches scroll, swipe and delete listeners, each given this activity.
 * saveAnswers stores each question's answer in preferences under its question number and records
 * those numbers in wrongIds. removeSavedAnswers deletes exactly those keys, so it must follow
 * saveAnswers while itemCount is unchanged.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.WrongQuestionAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Analysis;
import com.ObdaTix.caijintongapp.enter.QuestionWrong;
import com.ObdaTix.caijintongapp.myview.swipelistview.SwipeListView;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.ResourceUtil;
import com.ObdaTix.caijintongapp.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
/**
* 功能：错题列表的Activity */
public class MyWrongListActivity extends BaseHeaderActivity {
    //定义文件组员变量
    protected SwipeListView swipeListView;
    QuestionWrong questionWrong;// 错题的对象
    List<Analysis> analysisList;// 这个Activity都是错题的解析列表
    WrongQuestionAdapter wrongListAdapter;// 错题列表适配器
    int categoryId, wrongType;//// 科目ID和错误类型
    PrefsHelper prefs;// 偏好设置
    String userId;// 用户的Id
    /**
     * pageIndex starts at 1 in onCreate; itemCount is how many leading analysisList entries
     * saveAnswers and removeSavedAnswers walk.
     */
    int pageIndex, deleteWNo, itemCount;// 页数，要删除的错题编号，题数
    /**
     * Stays null until saveAnswers runs, then holds the preference keys that removeSavedAnswers
     * deletes.
     */
    ArrayList<String> wrongIds;// 删除时的项数记录容器
    boolean rowOpen = false;// 是否有滑开的项
    int openedPosition = 0, lastVisibleItem = 0;// 滑开的项和最后可见的项

    Handler handler = new WrongListHandler(this);

    /**
    * 功能：记录题号，并把每题的答案存入偏好设置 */
    static void saveAnswers(MyWrongListActivity activity) {
        // Each call replaces any earlier id list with a new one.
        activity.wrongIds = new ArrayList<>();
        // Requires itemCount <= analysisList.size(), or get throws IndexOutOfBoundsException. Each
        // question number becomes a key: question 37 with answer "B" stores "37" mapped to "B" and
        // adds "37" to wrongIds.
        for (int i = 0; i < activity.itemCount; i++) {
            activity.wrongIds.add(activity.analysisList.get(i).getQuestionNo() + "");
            activity.prefs.putString(activity.analysisList.get(i).getQuestionNo() + "",
                    activity.analysisList.get(i).getAnswer());
        }
    }

    /**
    * 功能：对指定位置的错题发送操作请求 */
    static void operateWrongQuestion(MyWrongListActivity activity, int position) {
        // The position goes to the response listener so the reply can be matched to the row that
        // was swiped.
        WrongItemDeleteRequest request = new WrongItemDeleteRequest(
                activity
                , "http://service.example/api/QuestionWrongOperate"
                , new WrongItemDeleteResponseListener(activity, position)
                , new WrongItemDeleteErrorListener(activity));
        MyApplication.getRequestQueue().add(request);
    }

    final void requestWrongList(){
        WrongListQueryRequest request = new WrongListQueryRequest(
                this
                , "http://service.example/api/Pages"
                , new WrongListQueryResponseListener(this)
                , new WrongListQueryErrorListener(this));
        MyApplication.getRequestQueue().add(request);
    }

    /**
    * 功能：弹出删除全部错题的确认对话框 */
    static void showClearDialog(MyWrongListActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("信息确认")
                .setMessage("确定要删除全部错题吗?");
        builder.setPositiveButton("确定", new WrongDeleteAllDialogClickListener(activity));
        builder.setNegativeButton("取消", new WrongDeleteCancelClickListener(activity));
        builder.show();
    }

    /**
    * 功能：从偏好设置中删除记录的答案 */
    static void removeSavedAnswers(MyWrongListActivity activity) {
        // Needs wrongIds from saveAnswers with at least itemCount entries. If saveAnswers never
        // ran, wrongIds is null; if itemCount grew since then, get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < activity.itemCount; i++) {
            activity.prefs.remove(activity.wrongIds.get(i));
        }
    }

    /**
    * 功能：返回时的界面切换动画 */
    static void applyExitTransition(MyWrongListActivity activity) {
        // Animates the return: the previous screen comes in from the left.
        activity.overridePendingTransition(R.anim.left_activity_enter_from_left, R.anim.right_activity_out_to_left);
    }

    /**
    * 功能：请求删除全部错题 */
    static void clearWrongQuestions(MyWrongListActivity activity) {
        // Uses the same endpoint as single-item deletion, but with a request class and listeners
        // for deleting everything.
        WrongDeleteAllRequest request = new WrongDeleteAllRequest(
                activity
                , "http://service.example/api/QuestionWrongOperate"
                , new WrongDeleteAllResponseListener(activity)
                , new WrongDeleteAllErrorListener(activity));
        MyApplication.getRequestQueue().add(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list1);// 加载相关的布局

        swipeListView = (SwipeListView) this.findViewById(R.id.list_swipelistview);// 找到ListView控件
        swipeListView.setOffsetLeft(ScreenUtil.getScreenWidth(MyWrongListActivity.this) * 4/5);// 偏移量
        pageIndex = 1;// 页码

        prefs = new PrefsHelper(MyWrongListActivity.this.getApplicationContext());// 偏好设置
        userId = prefs.getString("user_id");// 取出用户ID

        Intent intent = getIntent();
        // The caller must pass a "bundle" extra containing "categoryid", "type" and "name";
        // without it, the next line throws NullPointerException.
        Bundle bundle = intent.getBundleExtra("bundle");
        categoryId = bundle.getInt("categoryid");// 得到categoryID
        wrongType = bundle.getInt("type");
        // The title is the second "_"-separated part of "name": "3_Accounting" gives "Accounting".
        // A name without "_" throws ArrayIndexOutOfBoundsException.
        String categoryName = bundle.getString("name").split("_")[1];

        ActionBar bar = getActionBar();
        TextView headText = (TextView) bar.getCustomView().findViewById(R.id.tv_head_item);// TOP栏的名称控件（题目类别的名称）
        // Titles longer than 8 characters are shrunk to 20sp; shorter ones keep the size from the
        // layout.
        if(categoryName.length()>8){
            headText.setTextSize(20f);
        }
        headText.setText(categoryName);
        headText.setVisibility(View.VISIBLE);

        TextView headerText = (TextView) bar.getCustomView().findViewById(R.id.tv_trash);// TOP标题栏右边的文字
        headerText.setVisibility(View.VISIBLE);
        ImageView headerImage = (ImageView)bar.getCustomView().findViewById(R.id.img_head_share);// TOP栏的分享
        headerImage.setVisibility(View.GONE);
        ImageView headerImages = (ImageView)bar.getCustomView().findViewById(R.id.img_trash);
        headerImages.setVisibility(View.VISIBLE);// TOP栏的垃圾筒
        LinearLayout linear = (LinearLayout)bar.getCustomView().findViewById(R.id.linear_right);// 点击后清空
        linear.setOnClickListener(new WrongListButtonClickListener(this));

        analysisList = new ArrayList<Analysis>();
        // One fifth of the screen width, for example 216 px on a 1080 px screen, matching the part
        // left uncovered by the 4/5 swipe offset.
        int w = ScreenUtil.getScreenWidth(MyWrongListActivity.this) / 5;
        wrongListAdapter = new WrongQuestionAdapter(this, analysisList
                , ResourceUtil.getPracticeStatusDrawable(categoryId), w);
        wrongListAdapter.setDeleteListener(new WrongItemDeleteListener(this));
        swipeListView.setAdapter(wrongListAdapter);

        /*一个异步请求*/
        requestWrongList();

        // Listeners are attached after the first page is queued; the reply arrives asynchronously
        // through the listeners given this activity.
        swipeListView.setOnScrollListener(new WrongListScrollListener(this));
        swipeListView.setSwipeListViewListener(new WrongListSwipeListener(this));
    }
}
