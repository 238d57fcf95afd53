/*
 * Shows one reading-comprehension question page. It reads a zero-based "flag" index and a
 * QuestionRandom from its arguments, then records the page index and question number in
 * SharedPreferences through PrefsHelper. It fills the title, an optional picture and the option
 * list. A previously saved answer, stored under the question number, is handed to
 * OptionListAdapter together with ReadUnderstandOptionListener, which holds this fragment.
 * onCreate must run first because it creates storage and imageLoader, which onCreateView uses.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.OptionListAdapter;
import com.ObdaTix.caijintongapp.enter.Question;
import com.ObdaTix.caijintongapp.enter.QuestionOption;
import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.listener.OnItemClickListener;
import com.ObdaTix.caijintongapp.listener.OnResultListener;
import com.ObdaTix.caijintongapp.myview.MyListView;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

/**
 * @描述 页面说明 阅读理解Fragment  
 */
public final  class ReadUnderstandFragment extends Fragment {
	//当前题目位置（用于多张页面标记）
	private int position;
	private View rootView;
	//当前页面滑动控件
	private ScrollView scrollView;
	//问题标题
	private TextView titleView;
	//底部问题
	protected MyListView listOption;
	//图片问题
	ImageView titleImage;
	//选项数据适配器
	private OptionListAdapter adapter;
	//问题对象
	QuestionRandom questionRandom;
	/**
	 * Set in onCreateView from the QuestionRandom argument; options is its option list, given to
	 * the adapter.
	 */
	Question question;
	List<QuestionOption> options;
	//SharedPrefrences辅助工具类
	PrefsHelper storage;
	//答案内容
	String answer = "";
	//问题Id
	int rNo;
	/**
	 * These fields, with questionNo, userName, userId, answer, isRight and rNo, are what
	 * SubmitRequest posts. Ints are sent as text, so one never assigned is sent as "0".
	 */
	int categoryId;
	int questionNo;
	String userName;
	//用户Id
	String userId;
	//是否回答正确
	int isRight;
	//选项点击事件
	private OnItemClickListener optionClickListener = new ReadUnderstandOptionListener(this);
	//图片显示工具类
	private ImageLoader imageLoader;
	//图片加载监听
	private SimpleImageLoadingListener imageListener = new QuestionImageListener(this);
	//考试回调接口
	public OnResultListener answerCallback = null;
	/**
	 * Replaces any earlier callback; passing null clears it.
	 */
	public final void setAnswerCallback(OnResultListener callback) {
	    this.answerCallback = callback;
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// No parent is passed, so the root's layout parameters come from the container it is later
		// added to.
		rootView = inflater.inflate(R.layout.fragment_read_understand, null);
		scrollView = (ScrollView)rootView.findViewById(R.id.my_scroll);
		titleView =(TextView) rootView.findViewById(R.id.tv_question_title);
		listOption = (MyListView)rootView.findViewById(R.id.list_option);
		titleImage = (ImageView) rootView.findViewById(R.id.img_title_desc);
		//图片不可见
		titleImage.setVisibility(View.GONE);
		// Arguments must hold "flag" and a serializable "question". storage is already set because
		// onCreate runs before onCreateView.
		Bundle bundle = this.getArguments();
		
		//获取当前下标传递的参数
		int flag = bundle.getInt("flag");
		//position值从1开始
		position = flag + 1;
		//保存当前下标
		storage.putInt("option", flag);
		//获取问题对象
		questionRandom = (QuestionRandom) bundle.getSerializable("question");
		// Example: flag 2 gives position 3, so prefs get "option"=2 and "option3"=this question's
		// number. The saved answer is then looked up with the question number, as a string, as its
		// key.
		question = questionRandom.getQuestion();
		//问题标题赋值
		titleView.setText(question.getQname());
		//问题选项
		options = question.getQuestionOption();
		//存储问题Id
		storage.putInt("option" + position , question.getQuestionNo());
		//获取用户选择
		String answer = storage.getString(question.getQuestionNo() + "");
		
		//图片不为空
		if(question.getImgqname() != null && !"".equals(question.getImgqname())){
			//加载图片
			imageLoader.displayImage(question.getImgqname(), titleImage, CommonUtil.getDisplayOptions(), imageListener);
			//图片可见
			titleImage.setVisibility(View.VISIBLE);
		}
		//用户已经选择过
		if(answer != null && !"".equals(answer)){
			// A null or empty saved answer becomes "", so the adapter always gets a non-null
			// string.
			adapter = new OptionListAdapter(getActivity(), options ,answer, optionClickListener);
		}else{
			adapter = new OptionListAdapter(getActivity(), options , "",optionClickListener);
		}
		//设置选项数据
		listOption.setAdapter(adapter);
		// The picture, if any, loads asynchronously, so the view may be returned before it
		// appears.
		return rootView;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Runs before onCreateView, which depends on storage and imageLoader set here; userId
		// comes from prefs key "user_id".
		super.onCreate(savedInstanceState);
		//实例化SharedPreferences助手类
		storage = new PrefsHelper(getActivity().getApplicationContext());
		//获取当前用户Id
		userId = storage.getString("user_id");
		//初始化图片加载工具类
		imageLoader = ImageLoader.getInstance();
	}
	
	@Override
	public final void onStart() {
		// Runs on every start, so returning to the page resets the scroll to offset (10, 10)
		// instead of keeping the user's position; the views exist because onCreateView ran before.
		scrollView.smoothScrollTo(10, 10);
		listOption.setFocusable(false);
		super.onStart();
	}	
}
