/*
 * Lists the user's wrong-question categories and fetches questions for them. onCreate sets the
 * header title, shows a loading dialog and requests the categories. bindCategoryListener attaches
 * the category click listener to categoryAdapter, so the adapter must exist before that call.
 * choiceLock gates picking a category and is reset on every onStart. Categories are requested
 * again when another screen returns result code 1. resetPrefs wipes preferences but keeps the
 * login, the selected tab and a "flag" entry.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.QuestionCategoryAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.QuestionCategory;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.PrefsHelper;

import java.util.List;

/**
* 功能：我的错题文件列表的Activity */
@SuppressLint("NewApi")
public class MyWrongActivity extends BaseHeaderActivity {
    //文件组员变量
    private PrefsHelper prefs;
    protected ListView wrongListView;// 错题文件的ListView控件句柄
    QuestionCategoryAdapter categoryAdapter;// ListView的适配器
    String userId, userName;// 用户的ID和昵称
    List<QuestionCategory> categories;// 集合
    int categoryId, categoryType;
    /**
     * Ten questions are asked for at a time; categoryId and categoryType name the chosen category.
     */
    int questionCount = 10;// 每次请求的题目数
    /**
     * Reset to -1 in every onStart, so returning to this screen makes categories selectable again.
     */
    int choiceLock = -1;// 为-1时可以点选题目类别

    /**
     * 功能：为题目分类的适配器设置监听 */
    static void bindCategoryListener(MyWrongActivity activity) {
        // Must run only after categoryAdapter is created; while it is still null this call throws
        // NullPointerException.
        activity.categoryAdapter.setCategoryClickListener(new WrongCategoryChoiceListener(activity));
    }

    private void requestCategories(){
        // The categories arrive asynchronously through the response listener, which is given this
        // activity; failures go to the error listener.
        WrongCategoryRequest request = new WrongCategoryRequest(
                this
                , "http://service.example/api/QuestionCategory"
                , new MyWrongResponseListener(this)
                , new MyWrongErrorListener(this));
        MyApplication.getRequestQueue().add(request);//异步请求数据初始化题目分类

    }

    /**
     * 功能：界面切换时的动画 */
    static void applyTransition(MyWrongActivity activity) {
        activity.overridePendingTransition(R.anim.right_activity_enter_from_right, R.anim.left_activity_out_to_left);
    }

    /**
     * 功能：请求题目 */
    static void requestQuestions(MyWrongActivity activity) {
        WrongRandomQuestionRequest request = new WrongRandomQuestionRequest(
                activity
                , "http://service.example/api/Question"
                , new WrongRandomQuestionResponseListener(activity)
                , new WrongRandomQuestionErrorListener(activity));
        MyApplication.getRequestQueue().add(request);
    }

    /**
     * 功能：请求阅读理解题目 */
    static void requestReadUnderstandQuestions(MyWrongActivity activity) {
        // Same endpoint as requestQuestions; only the request class and the listeners that handle
        // the reply differ, and this pair is used for reading-comprehension questions.
        WrongReadRandomRequest request = new WrongReadRandomRequest(
                activity
                , "http://service.example/api/Question"
                , new WrongReadUnderstandResponseListener(activity)
                , new WrongReadUnderstandErrorListener(activity));
        MyApplication.getRequestQueue().add(request);
    }

    /**
     * 功能：清空偏好设置，只保留用户信息和Tab的选择 */
    static void resetPrefs(MyWrongActivity activity) {
        PrefsHelper helper = new PrefsHelper(activity.getApplicationContext());
        // The values to keep are read before clear() wipes every key, then written back with
        // "flag" set to true. For example, a stored tab 2, user id and user name survive, while
        // everything else is lost.
        int tab = helper.getInt("is");
        String savedUserId = helper.getString("user_id");
        String savedUserName = helper.getString("user_name");
        helper.clear();
        helper.putBoolean("flag", true);
        helper.putString("user_id", savedUserId);
        helper.putString("user_name", savedUserName);
        helper.putInt("is", tab);
    }

    /**
     * 功能：从其他界面返回后重新请求题目分类 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 reloads the categories; any other code, including a cancel, keeps the
        // current list.
        if (resultCode == 1) requestCategories();
    }

    /**
     * 功能：界面创建时初始化*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong);// 控件布局绘制

        prefs = new PrefsHelper(getApplicationContext());  // 偏好设置
        userId = prefs.getString("user_id");             // 获取用户id
        userName = prefs.getString("user_name");            // 获取用户昵称

        wrongListView = (ListView) findViewById(R.id.list_wrong);// 找到ListView的控件句柄
        TextView headText = (TextView) getActionBar().getCustomView().findViewById(R.id.tv_head_item);// TOP欄的名称（名称叫做我的错题）
        headText.setText("我的错题");
        headText.setVisibility(View.VISIBLE);

        /*提示请稍等的，异步操作返回之后，提示框消失，进行下一步的语句*/
        LoadingDialog.show(this);
        requestCategories();//请求数据初始化题目分类
    }

    /**
     * 功能：重新获取运行，进行一部分初始化 */
    @Override
    protected void onStart() {
        super.onStart();
        choiceLock = -1;
    }
}
