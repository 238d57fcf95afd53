/*
 * Shows a run of single-choice questions in a ViewPager, one fragment per page, and moves between
 * them with next and previous buttons. The next button will not advance until the current page's
 * answer is stored in preferences. onCreate reads the first question and the limits from the
 * intent bundle, builds the fragments, swaps in a custom page scroller and sets the "n / total"
 * header. On a single-question run the answer button replaces next and submits the answers through
 * a queued network request while a loading dialog shows. The position field tracks the page the
 * buttons move to.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.QuestionPagerAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.fragment.SingleQuestionFragment;
import com.ObdaTix.caijintongapp.util.AdjustableScroller;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 单个问题展示
 * */
@SuppressLint("NewApi")
public class SingleQuestionActivity extends BaseConfirmExitActivity implements View.OnClickListener {
	
	List<SingleQuestionFragment> questionFragments;
	protected ViewPager viewPager;
	protected TextView headerLeft; //actionBar左边
	protected TextView headerRight; // actionbar右边
	protected TextView lookAnswerButton;//看答案按钮
	protected ImageView lastImage;
	protected TextView lastText;
	
	QuestionRandom question;
	int questionType;
	private int questionCategory;
	int questionCount;

	
	protected LinearLayout lastLayout;
	protected LinearLayout nextLayout;
	
	private PrefsHelper prefs;
	private QuestionPagerAdapter adapter;
	String userId;
	AdjustableScroller pageScroller;
	int position = 0;
	

	/** 清空偏好设置，但保留用户信息 **/
	static void resetUserPrefs(SingleQuestionActivity activity) {
		PrefsHelper helper = new PrefsHelper(activity.getApplicationContext());
		int isValue = helper.getInt("is");
		String savedUserId = helper.getString("user_id");
		String savedUserName = helper.getString("user_name");
		helper.clear();
		helper.putBoolean("flag", true);
		helper.putString("user_id", savedUserId);
		helper.putString("user_name", savedUserName);
		helper.putInt("is", isValue);
	}

	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getActionBar();
		// The header views live in the action bar's custom view, so they are found there rather
		// than in the content layout.
		headerLeft = (TextView) actionBar.getCustomView().findViewById(R.id.tv_header_center_left);
		headerRight = (TextView) actionBar.getCustomView().findViewById(R.id.tv_header_center_right);
		
		setContentView(R.layout.activity_single_question);
		prefs = new PrefsHelper(getApplicationContext());
		Bundle bundle = getIntent().getBundleExtra("bundle");
		question = (QuestionRandom) bundle.getSerializable("question");
		questionType = bundle.getInt("type");
		questionCategory = bundle.getInt("type1");
		questionCount = bundle.getInt("top");
		// Caps the page count at the question's total; for example top 20 with a total of 12 gives
		// 12 pages.
		questionCount = questionCount < question.getTotal() ?
				        questionCount : question.getTotal();

		// setListeners picks the button set from questionCount, so it must run after the count is
		// computed above.
		findViews();
		setListeners();
		
		userId = prefs.getString("user_id");
		questionFragments = new ArrayList<SingleQuestionFragment>();
		for (int i = 0; i < questionCount; i++) {
			SingleQuestionFragment fragment = new SingleQuestionFragment();
			Bundle b = new Bundle();
			b.putInt("flag", i);
			// Only the first page gets the full question object; every later page gets just its
			// index and the question name.
			if (i == 0)
				b.putSerializable("question", question);
			else
				b.putString("name", question.getName());
			fragment.setArguments(b);
			questionFragments.add(fragment);
		}
		adapter = new QuestionPagerAdapter(viewPager, getSupportFragmentManager(), this,
				questionFragments);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		
		viewPager.setOnPageChangeListener(new SingleQuestionPageListener(this));
		adapter.listener = new SingleQuestionNextListener(this);
		/** 通过反射替换ViewPager的私有Scroller **/
		try {
			// ViewPager keeps its Scroller in a private field, so it is replaced by reflection
			// with an AdjustableScroller using an accelerate interpolator. If this throws, the
			// stack trace is printed and setup continues.
			Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            pageScroller = new AdjustableScroller(viewPager.getContext(),
         		    new AccelerateInterpolator());
            field.set(viewPager, pageScroller); 
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	    headerLeft.setText("1 / ");
	    headerRight.setText(questionFragments.size() + "");
	}
	
	private void findViews() {
		viewPager = (ViewPager) findViewById(R.id.viewpager_single_question);
	    lookAnswerButton = (TextView) findViewById(R.id.tv_look_answer);
	    lastText = (TextView) findViewById(R.id.tv_last);
	    lastImage = (ImageView) findViewById(R.id.img_last);
	    nextLayout = (LinearLayout) findViewById(R.id.lineaer_question_next);
	    lastLayout = (LinearLayout) findViewById(R.id.lineaer_question_last);
	}
	
	private void setListeners() { 
		nextLayout.setOnClickListener(this);
		lastLayout.setOnClickListener(this);
		lookAnswerButton.setOnClickListener(this); 
		lastImage.setVisibility(View.GONE);
		lastText.setVisibility(View.GONE);
		headerLeft.setVisibility(View.VISIBLE);
		headerRight.setVisibility(View.VISIBLE);
		if (questionCount == 1) {
			nextLayout.setVisibility(View.GONE);
			lookAnswerButton.setVisibility(View.VISIBLE); 
		} else {
			lookAnswerButton.setVisibility(View.GONE);
			nextLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lineaer_question_next: // 下一题
			 // 首先判断有否答题
			int key = prefs.getInt("option" + (position + 1));
			if ("".equals(prefs.getString(key + ""))) {
				ToastUtil.showShort("请先答题，再进入下一题");
			} else {
				// Either branch moves one page forward and switches the scroller to its slow
				// duration. For example, with 3 pages at position 1: 1 - 2 is not 3 - 2, and 3 >
				// -1, so position becomes 2.
				if (position - 2 == questionFragments.size() - 2) {
					position = position + 1;
					viewPager.setCurrentItem(position);
					pageScroller.setSlowDuration();
					return;
				}
				if (questionFragments.size() > position - 2) {
					position = position + 1;
					viewPager.setCurrentItem(position);
					pageScroller.setSlowDuration();
				}
			} 
			break;
		case R.id.lineaer_question_last: // 上一题
			// Stops at the first page, so position never goes below 0.
			if (position > 0) {
				position = position - 1;
				viewPager.setCurrentItem(position);
				pageScroller.setSlowDuration();
			}
			break;
		case R.id.tv_look_answer: // 查看答案
			// 首先判断该题目是否有做
			int k = prefs.getInt("option" + (position + 1));
			if ("".equals(prefs.getString(k + ""))) 
				ToastUtil.showShort("请答完题,再看答案");  
			else { 
				// The dialog is shown before the request is queued on the application-wide request
				// queue; the response and error listeners both receive this activity.
				LoadingDialog.showWithMessage(this, "正在提交，请稍后...");
				SingleQuestionWrongRequest request = new SingleQuestionWrongRequest(
						this, "http://service.quizapp.example/api/QuestionAnswerOperate", 
						new SingleQuestionResponseListener(this), 
						new SingleQuestionErrorListener(this));
				MyApplication.getInstance().addToRequestQueue(request); 
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the fragment references when the activity is destroyed.
		questionFragments.clear();
	}
}
