/*
 * Shows one exam question page. When "flag" is 0 the page is built from a QuestionRandom in the
 * arguments; for any other index it posts a QuestionRandomRequest, and the reply goes to
 * SingleQuestionResponseListener. Single-choice and true/false questions use OptionListAdapter
 * with SingleChoiceClickListener, and multiple-choice ones use OptionSelectAdapter with
 * MultiChoiceToggleListener. A saved answer is read from PrefsHelper under the question number and
 * restored into the adapter, and submitAnswer posts through AnswerSubmitRequest. onCreate must run
 * first to create storage and imageLoader.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.OptionListAdapter;
import com.ObdaTix.caijintongapp.adapter.OptionSelectAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Question;
import com.ObdaTix.caijintongapp.enter.QuestionOption;
import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.listener.OnItemCheckedListener;
import com.ObdaTix.caijintongapp.listener.OnItemClickListener;
import com.ObdaTix.caijintongapp.listener.OnResultListener;
import com.ObdaTix.caijintongapp.myview.MyListView;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

/**
 * @描述 页面说明 单选题Fragment  
 */
public final class SingleQuestionFragment extends Fragment {
	/**
	 * One-based page index (flag + 1), used in the prefs key "option" + position.
	 */
	int position;
	private View rootView;
	//当前页面可滑动部分
	private ScrollView scrollView;
	//问题类型
	TextView typeView;
	//问题标题
	TextView titleView;
	//底部问题
	protected MyListView listOption;
	//问题对象
	QuestionRandom questionRandom;
	//问题
	Question question;
	//某问题选项内容列表
	List<QuestionOption> options;
	//选项适配器
	OptionListAdapter singleAdapter;
	//多选题数据适配器
	OptionSelectAdapter multiAdapter;
	//选项点击事件
	OnItemClickListener optionClickListener = new SingleChoiceClickListener(this);
	//多选选项状态改变监听
	OnItemCheckedListener choiceChangeListener = new MultiChoiceToggleListener(this);
	//图片显示工具类
	ImageLoader imageLoader;
	//图片加载监听
	SimpleImageLoadingListener imageListener = new SingleQuestionImageListener(this);
	//图片类
	ImageView titleImage;
	//题目类型布局
	LinearLayout typeLayout;
	String userId;
	String answer = "";
	//用户是否回答正确
	int isRight;
	//用户姓名
	String name;
	int rNo;
	/**
	 * Of the submission fields, only userId (in onCreate) and name (in the network branch) are
	 * assigned in this file.
	 */
	int categoryId;
	//题目编号
	int questionNo;
	//多选题默认七个选项
	String[] selections = {"","","","","","",""};
	//SharedPreferences工具类
	PrefsHelper storage;
	public OnResultListener answerCallback = null;
	public OnResultListener submitCallback = null;
	public final void setAnswerCallback(OnResultListener callback) {
	    this.answerCallback = callback;
	}
	/**
	 * Must be set before onCreateView runs, or a restored multiple-choice answer is not reported.
	 */
	public final void setSubmitCallback(OnResultListener callback) {
	    this.submitCallback = callback;
	}

	//提交答案
	void submitAnswer() {
		// Queues the POST on the app-wide Volley queue and returns at once. The request carries
		// this fragment, and results go to AnswerSubmitResponseListener or
		// AnswerSubmitErrorListener.
		AnswerSubmitRequest submitRequest = new AnswerSubmitRequest(this, "http://quiz.example/api/QuestionAnswerOperate", new AnswerSubmitResponseListener(this), new AnswerSubmitErrorListener(this));
		MyApplication.getRequestQueue().add(submitRequest);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// No parent is passed, so the root's layout parameters come from the container it is later
		// added to.
		rootView = inflater.inflate(R.layout.fragment_single_question, null);
		//当前页面可滑动部分
		scrollView = (ScrollView)rootView.findViewById(R.id.scroll);
		typeView = (TextView)rootView.findViewById(R.id.tv_type);
		typeLayout = (LinearLayout)rootView.findViewById(R.id.linear_isVisible);
		titleView =(TextView) rootView.findViewById(R.id.tv_question_title);
		listOption = (MyListView)rootView.findViewById(R.id.list_option);
		titleImage = (ImageView) rootView.findViewById(R.id.img_title_desc);
		//隐藏问题标题下的图片
		titleImage.setVisibility(View.GONE);
		// Arguments need "flag", plus "question" when flag is 0 or "name" otherwise.
		Bundle bundle = this.getArguments();
		//获取该Fragment对应的当前问题下标
		int flag = bundle.getInt("flag");
		//position从1开始
		this.position = flag + 1;
		// Example: flag 0 gives position 1 and writes "option1" from the bundled question. Flag 3
		// gives position 4 and takes the network branch, so title, options and adapters stay unset
		// until the reply arrives.
		if(flag == 0){
			//获取问题
			questionRandom = (QuestionRandom) bundle.getSerializable("question");
			//问题类型布局显示
			typeLayout.setVisibility(View.VISIBLE);
			//问题对象
			question = questionRandom.getQuestion();
			//问题类型赋值
			typeView.setText(question.getType());
			//问题标题赋值
			titleView.setText(question.getQname());
			//问题选项
			options = question.getQuestionOption();
			//position从1开始
			storage.putInt("option" + position, question.getQuestionNo());
			//获取用户选择
			String answer = storage.getString(question.getQuestionNo() + "");
			//问题描述中添加图片
			if(question.getImgqname() != null && !"".equals(question.getImgqname())){
				// displayImage loads asynchronously; the view is shown right away, and
				// SingleQuestionImageListener is notified when loading ends.
				imageLoader.displayImage(question.getImgqname(), titleImage, CommonUtil.getDisplayOptions(), imageListener);
				//设置为可见
				titleImage.setVisibility(View.VISIBLE);
			}
			//问题为单选或判断
			if("单选题".equals(question.getType()) || "判断题".equals(question.getType())){
				//用户已经选择过
				if(!"".equals(answer)){
					// Both branches build the same adapter; only the answer argument differs. If
					// the type matches none of the three checked values, no adapter is set and the
					// list stays empty.
					singleAdapter = new OptionListAdapter(getActivity(), options , answer, optionClickListener);
				}else{
					singleAdapter = new OptionListAdapter(getActivity(), options , "", optionClickListener);
				}
				//给选项赋值
				listOption.setAdapter(singleAdapter);
			//问题为多选
			}else if("多选题".equals(question.getType())){
				//用户已经选择过
				if(!"".equals(answer)){
					// Restoring a saved multiple-choice answer also reports it to submitCallback
					// when one is set, so the caller learns of it as the page is created.
					multiAdapter = new OptionSelectAdapter(getActivity(), options, answer, choiceChangeListener);
					if(submitCallback != null){
						submitCallback.onResult(answer);
					}
				}else{
					multiAdapter = new OptionSelectAdapter(getActivity(), options, answer, choiceChangeListener);
				}
				//给多选选项赋值
				listOption.setAdapter(multiAdapter);
			}
		}else {
			//获取姓名
			name = bundle.getString("name");
			//获取问题对象请求
			QuestionRandomRequest optionRequest = new QuestionRandomRequest(this, "http://quiz.example/api/Question", new SingleQuestionResponseListener(this), new SingleQuestionErrorListener(this));
			// Asynchronous: the view returns first, and SingleQuestionResponseListener or
			// SingleQuestionErrorListener later receives the reply along with this fragment.
			MyApplication.getRequestQueue().add(optionRequest);
			
		}
		return rootView;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Runs before onCreateView, which needs storage and imageLoader from here; userId comes
		// from prefs key "user_id".
		super.onCreate(savedInstanceState);
		//实例化SharedPreferences助手类
		storage = new PrefsHelper(getActivity().getApplicationContext());
		//获取用户Id
		userId = storage.getString("user_id");
		//实例化图片加载工具类
		imageLoader = ImageLoader.getInstance();
	}
	
	@Override
	public final void onStart() {
		// Runs on every start, resetting the scroll to (10, 10).
		scrollView.smoothScrollTo(10, 10);
		//列表失去焦点
		listOption.setFocusable(false);
		super.onStart();
	}
}
