/*
 * Answer-review screen for a finished round. onCreate reads the round from the "bundle" extra,
 * adds a score header to the list and queues a QuestionAnswerQueryRequest whose response listener
 * holds this activity. showResult reads analyses, which must be set before it runs, and fills in
 * the score header. Tapping a row opens SingleAnalysisActivity for that question, and the continue
 * button queues one of four follow-up requests chosen by questionType.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.AnalysisAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Analysis;
import com.ObdaTix.caijintongapp.util.LoadingDialog;
import com.ObdaTix.caijintongapp.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有答案解析列表
 * 
 */
@SuppressLint("NewApi")
public class AnswerActivity extends BaseHeaderActivity implements
		android.view.View.OnClickListener,
		android.widget.AdapterView.OnItemClickListener {
	int type;
	/**
	 * Number of questions in the round, from the "top" extra. showResult reads analyses at indexes
	 * 0 to total-1, so analyses must hold at least that many items.
	 */
	int total;
	/**
	 * Values 1 to 4 choose both the continue request and the analysis view type that is passed on;
	 * any other value matches no case in either switch.
	 */
	private int questionType; // 答题类型//
	private TextView headTitle;
	private RelativeLayout headerView;
	protected TextView headerCenter, headerRight;
	protected ListView listView;
	protected TextView continueButton;
	String name;
	/**
	 * Filled by showResult with each question number as a string, in list order. It is null until
	 * showResult runs, and openAnalysis passes it on as it is.
	 */
	ArrayList<String> questionNos;
	PrefsHelper prefs;
	String userName;
	String userId;
	List<Analysis> analyses;
	AnalysisAdapter adapter;
	/**
	 * Starts at 0, and showResult adds to it without resetting it.
	 */
	int correctCount = 0;

	/**
	 * 跳转到查看单个答案解析界面
	 */
	private void openAnalysis(int position, int type) {
		Intent intent = new Intent(this, SingleAnalysisActivity.class);
		Bundle b = new Bundle();
		b.putInt("top", total);
		// Position 0 is the score header, so list positions are shifted by one: tapping position 3
		// sends index 2.
		b.putInt("position", position - 1);
		b.putInt("type1", type);
		b.putStringArrayList("question", questionNos);
		intent.putExtra("bundle", b);
		startActivity(intent);
		applyTransition();
	}

	/**
	 * 统计答对题数，并保存每道题的答案
	 */
	static void showResult(AnswerActivity activity) {
		// A new list on each call, so question numbers are not appended to an earlier list.
		activity.questionNos = new ArrayList<String>();
		for (int i = 0; i < activity.total; i++) {
			// Only an isright value of exactly 1 counts as correct.
			if (activity.analyses.get(i).getIsright() == 1) {
				activity.correctCount++;
			}
			activity.questionNos.add(activity.analyses.get(i).getQuestionNo() + "");
			// Stores each answer under its question number as the key, overwriting any value saved
			// earlier for the same number.
			activity.prefs.putString(activity.analyses.get(i).getQuestionNo() + "",
					activity.analyses.get(i).getAnswer());
		}
		// With 7 of 10 correct, the header reads "7" and "道 / 10道".
		activity.headerCenter.setText(activity.correctCount + "");
		activity.headerRight.setText("道 / " + activity.total + "道");
	}

	/**
	 * 界面切换动画
	 */
	final void applyTransition() {
		overridePendingTransition(R.anim.right_activity_enter_from_right,
				R.anim.left_activity_out_to_left);
	}

	/**
	 * 清空本地存储，只保留用户信息
	 */
	static void resetUserPrefs(AnswerActivity activity) {
		// Reads "is", "user_id" and "user_name" before clear removes them, then writes them back
		// with "flag" set to true. Every other stored key is gone afterwards.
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
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_continue_answer:
			LoadingDialog.show(this);
			// Cases 1, 3 and 4 all post to the Question endpoint, each with its own request and
			// listener classes; case 2 posts to QuestionRandom.
			switch (questionType) {
			case 1:
				QuestionCollectInsertRequest singleQuestionRequest = new QuestionCollectInsertRequest(
						AnswerActivity.this, "http://service.quizapp.example/api/Question",
						new SingleQuestionStartListener(this),
						new AnswerSingleQuestionErrorListener(
								AnswerActivity.this));
				MyApplication.getInstance()
						.addToRequestQueue(singleQuestionRequest);
				break;
			case 2:
				AnswerRequest readUnderstandRequest = new AnswerRequest(
						AnswerActivity.this, "http://service.quizapp.example/api/QuestionRandom",
						new ReadUnderstandStartListener(this),
						new AnswerReadUnderstandErrorListener(
								AnswerActivity.this));
				MyApplication.getInstance().addToRequestQueue(readUnderstandRequest);
				break;
			case 3:
				WrongQuestionInsertRequest wrongQuestionInsertRequest = new WrongQuestionInsertRequest(
						AnswerActivity.this, "http://service.quizapp.example/api/Question",
						new AnswerResponseListener(this),
						new AnswerWrongQuestionErrorListener(
								AnswerActivity.this));
				MyApplication.getInstance()
						.addToRequestQueue(wrongQuestionInsertRequest);
				break;
			case 4:
				WrongQuestionCollectRequest request = new WrongQuestionCollectRequest(
						AnswerActivity.this, "http://service.quizapp.example/api/Question",
						new WrongQuestionStartListener(
								AnswerActivity.this),
						new AnswerWrongReadUnderstandErrorListener(
								AnswerActivity.this));
				MyApplication.getInstance().addToRequestQueue(request);
				break;
			default:
				break;
			}
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title can be set before setContentView because the custom header view comes from
		// BaseHeaderActivity.onCreate, not from this layout.
		headTitle = (TextView) getActionBar().getCustomView()
				.findViewById(R.id.tv_head_item);
		headTitle.setText("答案解析");
		headTitle.setVisibility(View.VISIBLE);
		setContentView(R.layout.activity_answer);
		prefs = new PrefsHelper(getApplicationContext());
		userName = prefs.getString("user_name");
		userId = prefs.getString("user_id");
		// The launching intent must carry a "bundle" extra; without it b is null and the next line
		// throws.
		Bundle b = getIntent().getBundleExtra("bundle");
		name = b.getString("name");
		total = b.getInt("top");
		type = b.getInt("type");
		questionType = b.getInt("type1");
		listView = (ListView) findViewById(R.id.list);

		// Inflated against listView with attachToRoot false, so it gets list layout parameters
		// without being attached twice. addHeaderView then puts it at position 0.
		headerView = (RelativeLayout) LayoutInflater.from(this).inflate(
				R.layout.list_answer_header_item, listView, false);
		headerRight = (TextView) headerView
				.findViewById(R.id.tv_answer_header_right);

		headerCenter = (TextView) headerView
				.findViewById(R.id.tv_answer_header_center);
		listView.addHeaderView(headerView);
		continueButton = (TextView) findViewById(R.id.tv_continue_answer);
		continueButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		LoadingDialog.show(this); 
		QuestionAnswerQueryRequest request = new QuestionAnswerQueryRequest(
				AnswerActivity.this, "http://service.quizapp.example/api/QuestionAnswer",
				new AnalysisResponseListener(
						AnswerActivity.this),
				new AnswerLogErrorListener(this));
		MyApplication.getInstance().addToRequestQueue(request);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Taps on the header row at position 0 are ignored.
		if (position == 0) {
		} else {

			// Types 1 and 3 open the analysis as type 1, and types 2 and 4 open it as type 2.
			switch (questionType) {
			case 1:
				openAnalysis(position, 1);
				break;
			case 2:
				openAnalysis(position, 2);
				break;
			case 3:
				openAnalysis(position, 1);
				break;
			case 4:
				openAnalysis(position, 2);
				break;
			default:
				break;
			}
		}
	}

}
