/*
 * Pages through a list of subjective questions handed over in the intent bundle, one
 * SubjectiveFragment per question, starting at the tapped position. The next and previous buttons
 * move the ViewPager one page and reset which controls are visible. The previous arrow is hidden
 * on the first page, and on the last page the next button gives way to a "看完了" button that closes
 * the screen with an animation. The header shows the 1-based position over a total taken from the
 * bundle rather than from the list size. requestPages queues a request for more pages with
 * listeners tied to this activity.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.FragmentListAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Question;
import com.ObdaTix.caijintongapp.fragment.SubjectiveFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class SubjectiveQuestionActivity  extends BaseHeaderActivity implements View.OnClickListener {
	List<SubjectiveFragment> fragments;
	protected ViewPager viewPager;
	protected TextView headerLeft; //actionBar左边
	protected TextView headerRight; // actionbar右边
	protected TextView lookAnswerButton;//看答案按钮
	protected ImageView lastImage;
	protected TextView lastText;
	protected LinearLayout nextLayout;
	protected LinearLayout lastLayout;
	
	FragmentListAdapter adapter;

	int position;
	int type;
	int pageIndex;
	int categoryId;
	int total;
	ArrayList<Question> questions ;
	int questionCount;

	/** 请求分页数据 **/
	static void requestPages(SubjectiveQuestionActivity activity) {
		SubjectiveQuestionRequest request = new SubjectiveQuestionRequest(activity,
				"http://service.quizapp.example/api/Pages",
				new SubjectiveQuestionResponseListener(activity),
				new SubjectiveQuestionErrorListener(activity));
		MyApplication.getInstance().addToRequestQueue(request);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Header views are looked up in the action bar's custom view before the content layout is
		// set.
		ActionBar actionBar = getActionBar();
		headerLeft = (TextView) actionBar.getCustomView().findViewById(R.id.tv_header_center_left);
		headerRight = (TextView)actionBar.getCustomView().findViewById(R.id.tv_header_center_right);

		setContentView(R.layout.activity_single_question);
		
		findViews();
		setListeners();
		
		Bundle bundle = getIntent().getBundleExtra("bundle");
		questions = (ArrayList<Question>) bundle.getSerializable("question");
		position = bundle.getInt("position");
		type = bundle.getInt("type");
		categoryId = bundle.getInt("categoryid");
		total = bundle.getInt("total");
		// The bundle's "top" value is the page index the list screen had loaded, kept here as
		// pageIndex.
		pageIndex = bundle.getInt("top");
		lookAnswerButton.setText("看完了"); 
		// Only the first and last positions are handled here; a middle position keeps the layout's
		// default visibility. For example, position 0 with total 1 hides both the previous and
		// next controls and shows only the finish button.
		if (position == 0) {
			if (total == 1) {
				lastImage.setVisibility(View.GONE);
				lastText.setVisibility(View.GONE);
				nextLayout.setVisibility(View.GONE);
				lookAnswerButton.setVisibility(View.VISIBLE);
			} else {
				lastImage.setVisibility(View.GONE);
				lastText.setVisibility(View.GONE);
				nextLayout.setVisibility(View.VISIBLE);
				lookAnswerButton.setVisibility(View.GONE);
			}
		} else if (position + 1 == total) {
			lastImage.setVisibility(View.VISIBLE);
			lastText.setVisibility(View.VISIBLE);
			nextLayout.setVisibility(View.GONE);
			lookAnswerButton.setVisibility(View.VISIBLE);
		}
		// The addition runs before the string join, so position 2 shows "3 / ".
		headerLeft.setText(position + 1 + " / ");
		headerRight.setText(total + "");
		headerRight.setVisibility(View.VISIBLE);
		headerLeft.setVisibility(View.VISIBLE);
		buildPages();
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
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lineaer_question_next: // 下一题
			// The next button is hidden once position + 1 equals total. For example, with total 5
			// and position 3 the click gives 4, and 4 + 1 == 5 swaps next for the finish button.
			position++;
			viewPager.setCurrentItem(position);
			if (position + 1 == total) {
				lastImage.setVisibility(View.VISIBLE);
				lastText.setVisibility(View.VISIBLE);
				nextLayout.setVisibility(View.GONE);
				lookAnswerButton.setVisibility(View.VISIBLE);
			} else {
				lastImage.setVisibility(View.VISIBLE);
				lastText.setVisibility(View.VISIBLE);
				nextLayout.setVisibility(View.VISIBLE);
				lookAnswerButton.setVisibility(View.GONE);
			}
			break;
		case R.id.lineaer_question_last: // 上一题
			// Going back to page 0 hides the previous controls, and with total 1 it also hides the
			// next button.
			if (position > 0) {
				position = position - 1;
				viewPager.setCurrentItem(position);
				if (position == 0) {
					if (total == 1) {
						lastImage.setVisibility(View.GONE);
						lastText.setVisibility(View.GONE);
						nextLayout.setVisibility(View.GONE);
						lookAnswerButton.setVisibility(View.VISIBLE);
					} else {
						lastImage.setVisibility(View.GONE);
						lastText.setVisibility(View.GONE);
						nextLayout.setVisibility(View.VISIBLE);
						lookAnswerButton.setVisibility(View.GONE);
					}
				} else {
					lastImage.setVisibility(View.VISIBLE);
					lastText.setVisibility(View.VISIBLE);
					nextLayout.setVisibility(View.VISIBLE); 
					lookAnswerButton.setVisibility(View.GONE);
				}
			}
			break;
		case R.id.tv_look_answer: // 查看答案
			// Closes this screen and plays the given enter and exit animations instead of the
			// default transition.
			this.finish();
			overridePendingTransition(R.anim.left_activity_enter_from_left,
					R.anim.right_activity_out_to_left);
			break;
		default:
			break;
		}
	}
	
	/**
	 * One fragment is made per question, each holding only its own question. The page listener is
	 * attached before the initial page is set, so that page's load-more check runs.
	 */
	private void buildPages() {
		fragments = new ArrayList<SubjectiveFragment>();
		// questionCount is the list size, which can differ from total; the pager holds
		// questionCount pages.
		questionCount = questions.size();
		for (int i = 0; i < questionCount; i++) {
			SubjectiveFragment fragment = new SubjectiveFragment();
			Bundle b = new Bundle();
			b.putSerializable("question", questions.get(i));
			fragment.setArguments(b);
			fragments.add(fragment);
		}
		adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new SubjectiveQuestionPageListener(this));
		viewPager.setCurrentItem(position);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the fragment references when the activity is destroyed.
		fragments.clear();
	}
}
