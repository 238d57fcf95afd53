/*
 * Runs a reading-comprehension question set in a ViewPager, one fragment per question, with
 * previous/next navigation and an answer-submission step. onCreate takes the serialized question
 * list and a type from the "bundle" extra. It builds the fragments, shows the first question's
 * description and optional image, and reflectively swaps the pager's scroller for one whose speed
 * can be changed. Answers live in preferences: "option"+n (1-based) holds an answer id, and that
 * id as a string keys the chosen answer, where an empty value means unanswered. current holds the
 * 0-based page and is moved together with the pager.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.PageFragmentAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.fragment.ReadUnderstandFragment;
import com.ObdaTix.caijintongapp.util.AdjustableScroller;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.ScreenUtil;
import com.ObdaTix.caijintongapp.util.StringUtil;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ReadUnderstandActivity extends BaseConfirmExitActivity implements
		OnClickListener {

	private ImageLoader imageLoader;

	private com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener imageLoadListener = new ReadUnderstandImageLoadListener(

	this);
	protected ViewPager pager;
	protected TextView leftTitle;
	protected TextView rightTitle;
	private PageFragmentAdapter adapter;
	protected TextView lookAnswerView;
	protected ImageView lastImage;
	protected TextView lastText;
	protected LinearLayout lastLayout;
	protected LinearLayout nextLayout;
	protected LinearLayout heightLayout;

	/**
	 * Fixed from questionList.size() in onCreate. clearAnswers walks option keys 1 through this
	 * count.
	 */
	int questionCount;
	protected TextView descView;
	protected ImageView descImage;
	PrefsHelper prefs;
	/**
	 * 0-based index of the visible page. onClick changes it and the pager's item together.
	 */
	int current = 0;
	List<ReadUnderstandFragment> fragments;
	ArrayList<QuestionRandom> questionList;
	int type;
	String userId;
	/**
	 * Assigned in onCreate's reflective block. onClick calls setSlowDuration on it after every
	 * page move.
	 */
	AdjustableScroller scroller;

	// 清除每道题已保存的答案
	static void clearAnswers(ReadUnderstandActivity activity) {
		// Keys are 1-based: for 3 questions this visits "option1" to "option3". Each answer id is
		// read before its option key is removed, because removing first would lose the id needed
		// to find the answer.
		for (int i = 1; i <= activity.questionCount; i++) {
			int answerId = activity.prefs.getInt("option" + i);
			activity.prefs.remove(answerId + "");
			activity.prefs.remove("option" + i);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lineaer_question_last:
			if (current > 0) {
				current--;
				pager.setCurrentItem(current);
				scroller.setSlowDuration();
			}
			break;
		case R.id.lineaer_question_next:
			// current is 0-based while option keys are 1-based, so page 0 checks "option1". An
			// empty stored answer blocks moving on.
			int answerId = prefs.getInt("option" + (current + 1));
			if ("".equals(prefs.getString(answerId + ""))) {
				ToastUtil.showShort("请先答题，再进入下一题");
				return;
			}
			// Both branches advance current and the pager the same way. The first holds only when
			// current equals fragments.size(), and the second whenever fragments.size() exceeds
			// current - 2, e.g. with 5 fragments any current up to 6.
			if (current - 2 == fragments.size() - 2) {
				current++;
				pager.setCurrentItem(current);
				scroller.setSlowDuration();
			} else {
				if (fragments.size() > current - 2) {
					current++;
					pager.setCurrentItem(current);
					scroller.setSlowDuration();
				}
			}

			break;
		case R.id.tv_look_answer:
			// The same unanswered check as for "next" guards viewing the answer, again mapping
			// page index i to key "option"+(i+1).
			int answerId1 = prefs.getInt("option" + (current + 1));
			if ("".equals(prefs.getString(answerId1 + ""))) {
				ToastUtil.showShort("请答完题,再看答案");
				return;
			}
			// The loading dialog appears before the request is queued, so progress shows while it
			// runs.
			LoadingDialog.showWithMessage(this, "正在提交，请稍后...");
			PlatformTrustManager.install();
			WrongQuestionRequest wrongQuestionRequest = new WrongQuestionRequest(
					ReadUnderstandActivity.this,
					"http://service.portal.example/api/QuestionAnswerOperate",
					new AnswerStartListener(this), new LogErrorListener(this));
			MyApplication.getRequestQueue().add(wrongQuestionRequest);
			break;

		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The action bar's custom header is looked up before setContentView. leftTitle and
		// rightTitle together show the "n / total" counter.
		ActionBar bar = getActionBar();
		this.leftTitle = ((TextView) bar.getCustomView().findViewById(
				R.id.tv_header_center_left));
		this.rightTitle = ((TextView) bar.getCustomView().findViewById(
				R.id.tv_header_center_right));
		setContentView(R.layout.activity_read_understand_question);
		imageLoader = ImageLoader.getInstance();
		prefs = new PrefsHelper(getApplicationContext());
		Bundle bundle = getIntent().getBundleExtra("bundle");
		// Unchecked cast: the extra must be an ArrayList of QuestionRandom under "question", and
		// the size() call below needs it to be non-null.
		questionList = (ArrayList<QuestionRandom>) bundle
				.getSerializable("question");
		type = bundle.getInt("type");
		questionCount = questionList.size();
		pager = (ViewPager) findViewById(R.id.viewpager_read_question);
		lookAnswerView = ((TextView) findViewById(R.id.tv_look_answer));
		lastText = ((TextView) findViewById(R.id.tv_last));
		descView = ((TextView) findViewById(R.id.tv_qdesc));
		this.lastImage = ((ImageView) findViewById(R.id.img_last));
		descImage = ((ImageView) findViewById(R.id.img_qdesc));

		nextLayout = ((LinearLayout) findViewById(R.id.lineaer_question_next));
		lastLayout = ((LinearLayout) findViewById(R.id.lineaer_question_last));
		heightLayout = ((LinearLayout) findViewById(R.id.linear_height));

		this.lookAnswerView.setOnClickListener(this);
		this.nextLayout.setOnClickListener(this);
		this.lastLayout.setOnClickListener(this);
		descImage.setVisibility(View.GONE);
		lastImage.setVisibility(View.GONE);
		lastText.setVisibility(View.GONE);
		leftTitle.setVisibility(View.VISIBLE);
		rightTitle.setVisibility(View.VISIBLE);

		// With one question there is no next page, so the answer button replaces the next button
		// from the start.
		if (questionCount == 1) {
			nextLayout.setVisibility(View.GONE);
			lookAnswerView.setVisibility(View.VISIBLE);
		} else {
			lookAnswerView.setVisibility(View.GONE);
			nextLayout.setVisibility(View.VISIBLE);
		}
		 LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)heightLayout.getLayoutParams(); //取控件当前的布局参数  
		 // Integer arithmetic, e.g. a 1920-pixel-high screen gives 1920*2/5 = 768.
		 linearParams.height = ScreenUtil.getScreenHeight(this)*2/5;// 高度设为屏幕高度的2/5  
		
		userId = prefs.getString("user_id");
		this.fragments = new ArrayList<ReadUnderstandFragment>();
		for (int i = 0; i < questionCount; i++) {
			ReadUnderstandFragment fragment = new ReadUnderstandFragment();
			Bundle bundle2 = new Bundle();
			// "flag" carries the fragment's 0-based position in the pager.
			bundle2.putInt("flag", i);
			bundle2.putSerializable("question", questionList.get(i));

			fragment.setArguments(bundle2);
			fragments.add(fragment);
		}

		adapter = new PageFragmentAdapter(pager, getSupportFragmentManager(), this,
				this.fragments);
		
		pager.setAdapter(adapter); 
		pager.setCurrentItem(0);
		pager.setOnPageChangeListener(new QuestionPageChangeListener(this));
		// Only question 0's description and image are shown here, for the page the pager opens on.
		String desc = StringUtil.replaceSpecialTokens(questionList.get(0)
				.getQuestion().getQdesc());
		descView.setText(desc);
		// The image loads only for a non-null, non-empty address. Otherwise descImage stays GONE
		// as set above.
		if (questionList.get(0).getQuestion().getImgdesc()!=null&&!"".equals(questionList.get(0).getQuestion().getImgdesc())) {
			imageLoader.displayImage(questionList.get(0).getQuestion().getImgdesc(),
					descImage, CommonUtil.getDisplayOptions(),
					this.imageLoadListener);
			descImage.setVisibility(View.VISIBLE);
		}

		// The callback is attached to the adapter after the pager already uses it.
		adapter.callback = new NextQuestionCallback(this);
        try {
            // mScroller is a private ViewPager field, so it is replaced through reflection. If the
            // lookup or set fails, the exception is printed and the pager keeps its own scroller.
            Field mScrollerField = ViewPager.class.getDeclaredField("mScroller");
            mScrollerField.setAccessible(true);
            
            scroller = new AdjustableScroller(pager.getContext(),new AccelerateInterpolator());
            mScrollerField.set(pager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
		// The counter starts at the first page, e.g. "1 / " and "8" for eight questions.
		leftTitle.setText("1 / ");
		rightTitle.setText(questionCount + "");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Emptied after super.onDestroy, so the list no longer holds the fragment objects.
		fragments.clear();
	}
}
