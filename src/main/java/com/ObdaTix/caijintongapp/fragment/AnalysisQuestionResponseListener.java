/*
 * Volley success callback for SingleAnalysisFragment. It parses the response as a Question, stores
 * it on the fragment, and fills the views with the question, its images, the correct and chosen
 * answers, the accuracy and the explanation. The reading passage is shown only when the fragment's
 * type is 2, and the option list is built last with OptionStatusAdapter.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.OptionStatusAdapter;
import com.ObdaTix.caijintongapp.enter.Question;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.ObdaTix.caijintongapp.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class AnalysisQuestionResponseListener implements Response.Listener {
	final SingleAnalysisFragment fragment;

	AnalysisQuestionResponseListener(SingleAnalysisFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(Object arg0) {
		// The listener is raw-typed, so the response arrives as Object and is cast to String
		// before fastjson parses it.
		String response = (String) arg0;
		fragment.question = JSON.parseObject(response, Question.class);
		
		//阅读理解题
		if (fragment.type == 2) {
			String qdesc = StringUtil.replaceSpecialTokens(fragment.question.getQdesc());
			fragment.descView.setText(qdesc);
			fragment.heightLayout.setVisibility(View.VISIBLE);
		
			// Each image is loaded and made visible only when its address is neither null nor
			// empty; otherwise its view's visibility is left untouched.
			if(fragment.question.getImgdesc() != null && !"".equals(fragment.question.getImgdesc())){
				fragment.imageLoader.displayImage(fragment.question.getImgdesc(), fragment.descImage, CommonUtil.getDisplayOptions(), fragment.imageListener);
				fragment.descImage.setVisibility(View.VISIBLE);
			}
		}
	
		fragment.typeView.setText(fragment.question.getType());
		fragment.typeLayout.setVisibility(View.VISIBLE);
		fragment.options = fragment.question.getQuestionOption();
		if(fragment.question.getImgqname() != null && !"".equals(fragment.question.getImgqname())){
			fragment.imageLoader.displayImage(fragment.question.getImgqname(), fragment.titleImage, CommonUtil.getDisplayOptions(), fragment.imageListener);
			fragment.titleImage.setVisibility(View.VISIBLE);
		}
		
		if(fragment.question.getImganswer() != null && !"".equals(fragment.question.getImganswer())){
			fragment.imageLoader.displayImage(fragment.question.getImganswer(), fragment.answerImage, CommonUtil.getDisplayOptions(), fragment.imageListener);
			fragment.answerImage.setVisibility(View.VISIBLE);
		}
		
		// userAnswer and the parsed answer must be non-null from here on, since equals and length
		// are called on them.
		fragment.titleView.setText(fragment.question.getQname());
		//正确答案与用户答案
		if(fragment.userAnswer.equals(fragment.question.getAnswer())){
			fragment.correctOptionView.setText("正确答案是" + fragment.question.getAnswer() +"，你选择的答案是" + fragment.userAnswer +"。回答正确。");
		}else{
			fragment.correctOptionView.setText("正确答案是" + fragment.question.getAnswer() +"，你选择的答案是" + fragment.userAnswer +"。回答错误。");
		}
		//设置文字颜色
		SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(fragment.correctOptionView.getText().toString());
	
		//获取颜色
		ForegroundColorSpan rightSpan = new ForegroundColorSpan(fragment.getResources().getColor(R.color.color2BC8A0)); 
		ForegroundColorSpan wrongSpan = new ForegroundColorSpan(fragment.getResources().getColor(R.color.colorFF5A5A)); 
		//正确答案设置为绿色
		spannableBuilder.setSpan(rightSpan, 5, 5 + fragment.question.getAnswer().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
	
		//你选择的答案设置为红色字体
		int index = 5 + fragment.question.getAnswer().length() + 8; 
		// The offsets follow the text built above: the prefix before the correct answer is 5
		// characters and the phrase between the two answers is 8. With correct answer "AB" and
		// chosen answer "A", the green span covers 5 to 7 and this range covers 15 to 16; the
		// chosen answer gets the red span in both branches.
		int endIndex = index + fragment.userAnswer.length(); 
		spannableBuilder.setSpan(wrongSpan, index, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		fragment.correctOptionView.setText(spannableBuilder);
		fragment.accuracyView.setText("本题正确率为" + fragment.question.getRightPre());
		
		fragment.analysisContentView.setText(fragment.question.getAnswerdesc());
		// The adapter receives the options read from the parsed question and both answers, which
		// it uses to mark each option.
		fragment.adapter = new OptionStatusAdapter(fragment.getActivity(), fragment.options, fragment.userAnswer, fragment.question.getAnswer());
		fragment.listOption.setAdapter(fragment.adapter);
		fragment.analysisLayout.setVisibility(View.VISIBLE);
	}
}
