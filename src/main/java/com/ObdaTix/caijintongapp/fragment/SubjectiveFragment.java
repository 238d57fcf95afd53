/*
 * Shows one subjective question passed in the arguments under "question": the title, an optional
 * image and the answer description, with the analysis panel hidden until the answer panel is
 * tapped. The tap hands control to ShowAnalysisClickListener, which swaps the two panels, and
 * image taps are wired by SubjectiveImageListener once loading completes.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.Question;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public final class SubjectiveFragment extends BaseFragment {
    protected TextView titleView;
    protected TextView contentView;
    protected ImageView descView;
    protected LinearLayout answerLayout;
    protected LinearLayout analysisLayout;
    protected View visibleView;
    private ImageLoader imageLoader;
    private Question question;
    private SimpleImageLoadingListener imageListener;
    private View rootView;

    {
        // Created in an instance initializer so the listener exists before onCreateView passes it
        // to the image loader.
        imageListener = new SubjectiveImageListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                                   ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_subjective, null);
        titleView = (TextView) rootView.findViewById(R.id.tv_question_title);
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
        descView = (ImageView) rootView.findViewById(R.id.img_title_desc);
        answerLayout = (LinearLayout) rootView.findViewById(R.id.linear_answer);
        analysisLayout = (LinearLayout) rootView.findViewById(R.id.linear_analysis);
        visibleView = rootView.findViewById(R.id.view_isvisible);
        // The arguments must carry a serializable Question under this key, because the views below
        // read from it right away.
        question = (Question) getArguments().getSerializable("question");
        imageLoader = ImageLoader.getInstance();
        // Sets the starting state each time the view is created: the answer is shown, and the
        // analysis, the image and the extra view are hidden.
        answerLayout.setVisibility(View.VISIBLE);
        analysisLayout.setVisibility(View.GONE);
        descView.setVisibility(View.GONE);
        visibleView.setVisibility(View.GONE);
        titleView.setText(question.getQname());
        // Any image address other than the empty string is loaded, and the image view is shown.
        if (!"".equals(question.getImgqname())) {
            imageLoader.displayImage(question.getImgqname(), descView, CommonUtil.getDisplayOptions(), imageListener);
            descView.setVisibility(View.VISIBLE);
        }
        contentView.setText(question.getAnswerdesc());
        answerLayout.setOnClickListener(new ShowAnalysisClickListener(this));
        return rootView;
    }
}
