/*
 * Shows one question with its option list and keeps the values that the answer and question
 * requests send. onCreateView reads the "flag" argument: flag 0 takes a serialized question from
 * the arguments, fills the title, description and optional images, and builds the option adapter
 * with any answer saved in preferences; any other flag posts a QuestionRequest, and its response
 * listener fills the view later. onCreate must run first, since it loads userId, the preferences
 * helper and the image loader.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.OptionListAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.Question;
import com.ObdaTix.caijintongapp.enter.QuestionOption;
import com.ObdaTix.caijintongapp.enter.QuestionRandom;
import com.ObdaTix.caijintongapp.listener.OnItemClickListener;
import com.ObdaTix.caijintongapp.listener.OnResultListener;
import com.ObdaTix.caijintongapp.myview.MyListView;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.ScreenUtil;
import com.ObdaTix.caijintongapp.util.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public final class QuestionFragment extends Fragment {
    TextView descView;
    /**
     * 某道题目的标题
     */
    TextView titleView;
    /**
     * 某题所属的类型分类
     */
    TextView typeView;
    ImageView descImage;
    ImageView titleImage;
    protected LinearLayout heightLayout;
    /**
     * 某道题目的选项列表
     */
    protected MyListView listView;
    private ScrollView scrollView;
    String userId;
    OptionListAdapter adapter;
    List<QuestionOption> options;
    /**
     * Holds flag plus one, so flag 0 gives 1; QuestionRequest sends it as Orderby, and it also
     * forms the "option" key for the question number.
     */
    int orderBy;
    QuestionRandom questionRandom;
    Question question;
    String name;
    int rNo;
    int categoryId;
    int questionNo;
    int isRight;
    /**
     * Starts empty and is sent as Answer by AnswerRequest.
     */
    String answer = "";
    ImageLoader imageLoader;

    /**
     * Both listeners are built with the field, so they hold this fragment before any view exists.
     */
    OnItemClickListener optionListener = new WrongQuestionOptionListener(this);
    private SimpleImageLoadingListener imageListener = new ImageLoadListener(this);
    PrefsHelper preferences;

    private View rootView;

    public OnResultListener callback = null;

    /**
     * Set this before onCreateView for flag 0, since that is the only place the saved answer is
     * passed to it.
     */
    public void setCallback(OnResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PrefsHelper(getActivity()
                .getApplicationContext());
        userId = preferences.getString("user_id");
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wrong_read_understand, null);
        heightLayout = (LinearLayout) rootView.findViewById(R.id.linear_height);
        typeView = (TextView) rootView.findViewById(R.id.tv_type);
        scrollView = (ScrollView) rootView.findViewById(R.id.my_scroll);
        titleView = (TextView) rootView.findViewById(R.id.tv_question_title);
        listView = (MyListView) rootView.findViewById(R.id.list_option);
        descView = (TextView) rootView.findViewById(R.id.tv_qdesc);
        titleImage = (ImageView) rootView.findViewById(R.id.img_title_desc);
        descImage = (ImageView) rootView.findViewById(R.id.img_qdesc);
        // The images stay hidden unless the question gives a non-empty URL for them.
        titleImage.setVisibility(View.GONE);
        descImage.setVisibility(View.GONE);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) heightLayout.getLayoutParams();
        // Integer math gives two fifths of the screen height, e.g. 1920 pixels gives 768.
        params.height = ScreenUtil.getScreenHeight(getActivity()) * 2 / 5;

        Bundle bundle = getArguments();
        int orderBy = bundle.getInt("flag");
        this.orderBy = orderBy + 1;
        // The raw flag, not orderBy, is stored under "option".
        preferences.putInt("option", orderBy);

        if (orderBy == 0) {
            questionRandom = (QuestionRandom) bundle.getSerializable("question");
            if (questionRandom != null) {
                Log.i("MainActivity", questionRandom.toString());
            } else {
                Log.i("MainActivity", "questionRandom为空");
            }
            question = questionRandom.getQuestion();
            titleView.setText(question.getQname());
            options = question.getQuestionOption();
            String questionDesc = StringUtil.replaceSpecialTokens(questionRandom.getQuestion().getQdesc());
            descView.setText(questionDesc);
            if (question.getImgqname() != null && !"".equals(question.getImgqname())) {
                imageLoader.displayImage(question.getImgqname(), titleImage, CommonUtil.getDisplayOptions(), imageListener);
                titleImage.setVisibility(View.VISIBLE);
            }
            if (question.getImgdesc() != null && !"".equals(question.getImgdesc())) {
                imageLoader.displayImage(question.getImgdesc(), descImage, CommonUtil.getDisplayOptions(), imageListener);
                descImage.setVisibility(View.VISIBLE);
            }
            // Records the question number under "option" plus orderBy, e.g. key "option1" for flag
            // 0.
            preferences.putInt("option" + this.orderBy, question.getQuestionNo());

            // A saved answer is looked up by the question number as text, e.g. "25"; an empty
            // result means none, and the adapter starts with no choice.
            String answer = preferences.getString("" + question.getQuestionNo());

            if (!"".equals(answer)) {
                adapter = new OptionListAdapter(getActivity(), options, answer, optionListener);
                if (callback != null) {
                    callback.onResult(answer);
                }
            } else {
                adapter = new OptionListAdapter(getActivity(), options, "", optionListener);
            }
            listView.setAdapter(adapter);
        } else {
            name = bundle.getString("name");
            // The request runs on Volley's queue, so the view is returned before any data arrives
            // and the response listener fills it later.
            QuestionRequest request = new QuestionRequest(this, "http://service.quizbank.example/api/Question", new WrongQuestionResponseListener(this), new QuestionIgnoreErrorListener(this));
            MyApplication.getRequestQueue().add(request);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        scrollView.smoothScrollTo(10, 10);
        // The option list is made non-focusable so it does not take focus and make the scroll view
        // scroll down to it.
        listView.setFocusable(false);
        super.onResume();
    }

}
