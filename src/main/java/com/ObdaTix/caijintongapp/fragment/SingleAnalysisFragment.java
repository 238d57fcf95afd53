/*
 * Shows the analysis page for one question picked by index from a list of question id strings.
 * onCreate reads "flag", the "question" id list and "type1" from the arguments, takes the id at
 * that index and reads the user's saved answer stored under that id. onCreateView binds the views,
 * hides the three pictures and the half-screen-height block, then fetches the question by id with
 * a Volley GET on the app's shared queue. AnalysisQuestionResponseListener and
 * AnalysisQuestionErrorListener receive the reply along with this fragment. imageListener is an
 * AnalysisImageListener, so a picture loaded with it opens in ShowImageActivity when tapped.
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
import com.ObdaTix.caijintongapp.adapter.OptionStatusAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Question;
import com.ObdaTix.caijintongapp.enter.QuestionOption;
import com.ObdaTix.caijintongapp.myview.MyListView;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.ScreenUtil;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 页面说明 显示题目解析Fragment  
 */
public final class SingleAnalysisFragment extends Fragment {
	//当前位置
	private int position;
	private View rootView;
	//该页面可滑动控件
	protected ScrollView scrollView;
	 //解析布局
	protected LinearLayout analysisLayout;
	 //高度layout(设置为屏幕高度一半)
	protected LinearLayout heightLayout;
	 //问题标题
	protected TextView titleView;
	 //正确选项
	protected TextView correctOptionView;
	 //正确率
	protected TextView accuracyView;
	 //答案描述
	protected TextView analysisContentView;
	 //问题类型布局
	protected LinearLayout typeLayout;
	 //问题类型（单选 ？判断？）
	protected TextView typeView;
	 //问题描述
	protected TextView descView;
	 //问题标题图片
	protected ImageView titleImage;
	 //问题描述图片
	protected ImageView descImage;
	 //答案描述图片
	protected ImageView answerImage;
	 //底部选项题
	protected MyListView listOption;
	 //选项数据适配器
	OptionStatusAdapter adapter;
	 //问题对象
	Question question;
	 //题目类型
	int type;
	//题目Id列表
	private ArrayList<String> questionIds;
	//用户答案
	String userAnswer;
	//题目Id
	private String questionId;
	//选项内容列表
	List<QuestionOption> options;
	private PrefsHelper storage;
	//图片加载类
	ImageLoader imageLoader;
	/**
	 * Package-visible, like imageLoader, question, options, adapter and most views, so other
	 * classes in this package can reach them through the fragment.
	 */
	SimpleImageLoadingListener imageListener = new AnalysisImageListener(this);

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false: the container supplies the layout params, and the fragment
		// manager adds the view itself.
		rootView = inflater.inflate(R.layout.fragment_single_analysis, container, false);
		listOption = (MyListView)rootView.findViewById(R.id.list_option);
		titleView = (TextView)rootView.findViewById(R.id.tv_question_title);
		correctOptionView = (TextView)rootView.findViewById(R.id.tv_corrent_option);
		accuracyView = (TextView)rootView.findViewById(R.id.tv_accuracy);
		analysisContentView = (TextView)rootView.findViewById(R.id.tv_analysis_content);
		typeView = (TextView)rootView.findViewById(R.id.tv_type);
		descView = (TextView)rootView.findViewById(R.id.tv_qdesc);
		analysisLayout = (LinearLayout)rootView.findViewById(R.id.linear_analysis);
		typeLayout = (LinearLayout)rootView.findViewById(R.id.linear_isVisibleType);
		heightLayout = (LinearLayout)rootView.findViewById(R.id.linear_height);
		titleImage = (ImageView)rootView.findViewById(R.id.img_title_desc);
		descImage = (ImageView)rootView.findViewById(R.id.img_qdesc);
		answerImage = (ImageView)rootView.findViewById(R.id.img_answer_desc);
		scrollView = (ScrollView)rootView.findViewById(R.id.my_scroll);
		
		//三张图片不可见
		titleImage.setVisibility(View.GONE);
		descImage.setVisibility(View.GONE);
		answerImage.setVisibility(View.GONE);
		//获取屏幕高度
		int height = ScreenUtil.getScreenHeight(this.getActivity()) / 2;
		//设置问题描述布局高度
		LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) heightLayout.getLayoutParams();
		// Integer half of the reported screen height, e.g. 1920 gives 960 and 1921 also gives 960.
		// The params object is changed in place, and the block stays hidden until something makes
		// it visible.
		layoutParams.height = height;
		//问题描述布局为不可见
		heightLayout.setVisibility(View.GONE);
		
		//获取该题目详细数据
		String itemUrl = String.format("http://quiz.example/api/Question/%s", questionId);
		// questionId was set in onCreate, which runs first. The request is only queued here, so
		// its listeners run later, after the view has been returned.
		StringRequest getQuestion = new StringRequest(Request.Method.GET,itemUrl, new AnalysisQuestionResponseListener(this),
				new AnalysisQuestionErrorListener(this));
		//添加到队列
		MyApplication.getRequestQueue().add(getQuestion);
		return rootView;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//获取传递的参数
		Bundle bundle = this.getArguments();
		// flag is a zero-based index into the id list. An out-of-range index makes questionIds.get
		// throw, and a missing list makes it throw NullPointerException.
		position = bundle.getInt("flag");
		//获取问题列表
		questionIds = bundle.getStringArrayList("question");
		// Defaults to 0 when "type1" is absent.
		type = bundle.getInt("type1");
		//实例化SharedPreferences辅助类
		storage = new PrefsHelper(this.getActivity().getApplicationContext());
		//获取某问题Id
		questionId = questionIds.get(position);
		//获取用户对该问题的答案
		userAnswer = storage.getString(questionId);
		//实例化图片加载类
		imageLoader = ImageLoader.getInstance();
	}
	
	@Override
	public final void onStart() {
		// Runs on every start, resetting the scroll to (10, 10).
		scrollView.smoothScrollTo(10, 10);
		listOption.setFocusable(false);
		super.onStart();
	}
}
