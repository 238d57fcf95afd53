/*
 * Shows the practice screen: a category dropdown list, a pull-to-refresh list of question
 * categories and action-bar header controls. onCreateView binds the views, queues the top-level
 * category request, reads practiceCategory from prefs and posts an automatic refresh. onStart then
 * sets the header for the stored user. The load methods queue child-category, question and
 * random-question requests, each built with listeners that receive this fragment. Child-category
 * results come back through listHandler into questions.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.CategorySpinnerAdapter;
import com.ObdaTix.caijintongapp.adapter.PracticeCategoryAdapter;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.enter.QuestionCategory;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.PlatformTrustManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public final class PracticeFragment extends BaseFragment {

    protected PtrClassicFrameLayout ptrFrame;
    ListView categoryList;
    /**
     * uiType and categoryId are sent by RandomQuestionRequest as Typeui and Categoryid.
     */
    int uiType;
    int categoryId;
    /**
     * -1 means nothing is selected; onStart resets it on every start.
     */
    int selectedIndex = -1;
    PrefsHelper prefs;
    String userName;
    String userId;

    private View rootView;

    boolean hasSelection = false;

    private ListView practiceList;
    List<QuestionCategory> questions;

    private LinearLayout headerCenterLayout;
    private ImageView userIcon;
    private TextView rightHeaderText;

    List<QuestionCategory> categories;
    PracticeCategoryAdapter questionAdapter;
    CategorySpinnerAdapter categoryAdapter;
    /**
     * When false, PracticeListHandler replaces questions; when true, it appends to them.
     */
    boolean appendMode = false;
    /**
     * Sent as Categoryid by ChildCategoryRequest; onCreateView replaces the 1 here with the stored
     * value.
     */
    int practiceCategory = 1;
    int pageSize = 10;

    TextView titleView;

    /**
     * Receives the lists posted by ChildCategoryResponseListener.
     */
    Handler listHandler = new PracticeListHandler(this);

    public PracticeFragment() {
    }

    /**
     * Requests the child categories of practiceCategory; the result reaches questions through
     * listHandler.
     */
    void loadChildCategories() {
        PlatformTrustManager.install();
        ChildCategoryRequest request = new ChildCategoryRequest(this, "http://api.backend.example/api/QuestionCategory",
                new ChildCategoryResponseListener(this), new ChildCategoryErrorListener(this));
        MyApplication.getRequestQueue().add(request);
    }

    void loadQuestions() {
        PlatformTrustManager.install();
        RandomInsertRequest request = new RandomInsertRequest(this, "http://api.backend.example/api/Question",
                new RandomQuestionResponse(this), new RandomErrorListener(this));
        MyApplication.getRequestQueue().add(request);
    }

    /**
     * The request reads categoryId, userName, userId and uiType when it is sent, so set them
     * before calling; a failure dismisses the loading dialog and shows a toast.
     */
    void loadRandomQuestions() {
        PlatformTrustManager.install();
        RandomQuestionRequest request = new RandomQuestionRequest(this, "http://api.backend.example/api/QuestionRandom",
                new ReadUnderstandResponse(this), new RandomQuestionErrorListener(this));
        MyApplication.getRequestQueue().add(request);
    }

    /**
     * Call this right after starting or finishing an activity, because overridePendingTransition
     * only affects that pending transition.
     */
    void playEnterTransition() {
        getActivity().overridePendingTransition(R.anim.right_activity_enter_from_right,
                R.anim.left_activity_out_to_left);
    }

    // Clears the stored preferences but keeps the user's id, name and "is" value, and sets "flag".
    void resetPrefsKeepingUser() {
        // The three values are read before clear() because clear wipes every key, these included.
        PrefsHelper helper = new PrefsHelper(getActivity().getApplicationContext());
        int isValue = helper.getInt("is");
        String savedUserId = helper.getString("user_id");
        String savedUserName = helper.getString("user_name");
        helper.clear();
        helper.putBoolean("flag", Boolean.valueOf(true));
        helper.putString("user_id", savedUserId);
        helper.putString("user_name", savedUserName);
        helper.putInt("is", isValue);
    }

    /**
     * A zero-delay post to ptrFrame, so LoadCompleteRunnable runs on the UI thread after the
     * current message.
     */
    protected final void scheduleRefresh() {
        ptrFrame.postDelayed(new LoadCompleteRunnable(this), 0);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_practice, null);
        // prefs is created here and reused by onStart, which runs after onCreateView.
        prefs = new PrefsHelper(getActivity());

        // Needs an action bar whose custom view holds all four ids below.
        android.app.ActionBar actionBar = getActivity().getActionBar();
        headerCenterLayout = (LinearLayout) actionBar.getCustomView().findViewById(R.id.linear_header_center);
        titleView = (TextView) actionBar.getCustomView().findViewById(R.id.tv_head);
        rightHeaderText = (TextView) actionBar.getCustomView().findViewById(R.id.tv_header_right);
        userIcon = (ImageView) actionBar.getCustomView().findViewById(R.id.img_main_user);

        headerCenterLayout.setOnClickListener(new HeaderClickListener(this));

        practiceList = (ListView) rootView.findViewById(R.id.list_list);

        questions = new ArrayList<>();

        questionAdapter = new PracticeCategoryAdapter(getActivity(), questions);
        practiceList.setAdapter(questionAdapter);


        categoryList = (ListView) rootView.findViewById(R.id.list_spinner);
        categoryList.setOnItemClickListener(new CategorySelectListener(this));
        practiceList.setOnItemClickListener(new CategoryItemClickListener(this));
        PlatformTrustManager.install();
        // Top-level categories fill the dropdown list through TopCategoryResponseListener.
        CategoryRequest request = new CategoryRequest(this, "http://api.backend.example/api/QuestionCategory",
                new TopCategoryResponseListener(this), new ParentErrorListener(this));
        MyApplication.getRequestQueue().add(request);

        // Replaces the default of 1 with the stored category, which child-category requests send
        // as Categoryid.
        practiceCategory = prefs.getInt("user_ipractice_category");
        ptrFrame = (PtrClassicFrameLayout) rootView.findViewById(R.id.rotate_header_list_view_frame);

        ptrFrame.setLastUpdateTimeRelateObject(this);

        ptrFrame.setPtrHandler(new PtrRefreshListener(this));

        // Same refresh settings as the home screen: 1.2 times the header height to trigger,
        // refresh on release, header kept while refreshing.
        ptrFrame.setResistance(1.7f);
        ptrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrFrame.setDurationToClose(200);
        ptrFrame.setDurationToCloseHeader(1000);
        ptrFrame.setPullToRefresh(false);
        ptrFrame.setKeepHeaderWhenRefresh(true);

        ptrFrame.postDelayed(new PracticeAutoRefreshRunnable(this), 100);

        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        userName = prefs.getString("user_name");
        userId = prefs.getString("user_id");
        // The text header shows only for a non-empty user id with a stored "is" of 2; e.g. id "7"
        // with "is" 1 still shows the user icon. A null id fails the equals check and falls
        // through to the "is" check.
        if ("".equals(userId) || (prefs.getInt("is") != 2)) {
            userIcon.setVisibility(View.VISIBLE);
            rightHeaderText.setVisibility(View.GONE);
        } else {
            rightHeaderText.setText("我的错题");
            userIcon.setVisibility(View.GONE);
            rightHeaderText.setVisibility(View.VISIBLE);
        }
        // The selection is cleared each time the fragment starts.
        selectedIndex = -1;
    }
}
