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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Subjective question page: shows the title, an optional image and the answer text, and reveals
 * the analysis when the answer area is tapped.
 */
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
        // Runs as an instance initializer, so the listener exists before onCreateView passes it to
        // the image loader.
        imageListener = new SubjectiveImageListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                                   ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_subjective, null);
        rootView = view;
        TextView textView = (TextView) rootView.findViewById(R.id.tv_question_title);
        titleView = textView;
        TextView contentText = (TextView) rootView.findViewById(R.id.tv_content);
        contentView = contentText;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.img_title_desc);
        descView = imageView;
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_answer);
        answerLayout = linearLayout;
        LinearLayout analysisLinear = (LinearLayout) rootView.findViewById(R.id.linear_analysis);
        analysisLayout = analysisLinear;
        View hiddenView = rootView.findViewById(R.id.view_isvisible);
        visibleView = hiddenView;
        // The arguments must carry a Question under "question". The code below uses it without a
        // null check.
        Question argQuestion = (Question) getArguments().getSerializable("question");
        question = argQuestion;
        ImageLoader loaderInstance = ImageLoader.getInstance();
        imageLoader = loaderInstance;
        // Starting state: the answer area is shown, while the analysis, the image and
        // view_isvisible stay hidden until a tap.
        answerLayout.setVisibility(View.VISIBLE);
        analysisLayout.setVisibility(View.GONE);
        descView.setVisibility(View.GONE);
        visibleView.setVisibility(View.GONE);
        TextView titleText = titleView;
        String qname = question.getQname();
        titleText.setText(qname);
        // Only an exactly empty address skips the image.
        if (!"".equals(question.getImgqname())) {
            ImageLoader loader = imageLoader;
            String imageUrl = question.getImgqname();
            ImageView imageview = descView;
            DisplayImageOptions displayimageoptions = CommonUtil.getDisplayOptions();
            SimpleImageLoadingListener listener = imageListener;
            loader.displayImage(imageUrl, imageview, displayimageoptions, listener);
            ImageView descImage = descView;
            descImage.setVisibility(View.VISIBLE);
        }
        TextView answerText = contentView;
        String answerDesc = question.getAnswerdesc();
        answerText.setText(answerDesc);
        LinearLayout answerLinear = answerLayout;
        View.OnClickListener onclicklistener = new ShowAnalysisClickListener(this);
        answerLinear.setOnClickListener(onclicklistener);
        return rootView;
    }
}
