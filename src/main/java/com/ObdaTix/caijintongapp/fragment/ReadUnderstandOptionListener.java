/*
 * Option tap handler for ReadUnderstandFragment. It redraws every option as unselected and marks
 * the tapped one, then copies the current question's details onto the fragment and works out the
 * chosen letter and whether it matches the answer. Finally it saves the letter, sends it to the
 * server and reports it to answerCallback.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.view.View;
import android.widget.ImageView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.listener.OnItemClickListener;
import com.ObdaTix.caijintongapp.util.ResourceUtil;

final class ReadUnderstandOptionListener implements OnItemClickListener {
	final ReadUnderstandFragment fragment;

	ReadUnderstandOptionListener(ReadUnderstandFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(View view, int index) {
		View selectView;
		//获取第一个选项的位置
		int first = fragment.listOption.getFirstVisiblePosition();
		//获取选项个数
		int total = fragment.listOption.getCount();
		//遍历所有View
		for(int i = 0; i < total; i++){
			// getChildAt takes an index among the visible rows, so position i is shifted by the
			// first visible position; drawables count from 1 while positions count from 0.
			selectView = fragment.listOption.getChildAt(i - first);
			fragment.listOption.getAdapter().getView(i , selectView, fragment.listOption);
			//显示未选择
			((ImageView)selectView.findViewById(R.id.img_select_status)).setImageResource(ResourceUtil.getNormalDrawable(i + 1));
		}
		//显示选中
		((ImageView)view.findViewById(R.id.img_select_status)).setImageResource(ResourceUtil.getSelectDrawable(index + 1));	
		// These fields are filled before SubmitRequest is built with the fragment, so the request
		// gets a fragment that already holds this answer.
		fragment.question = fragment.questionRandom.getQuestion();
		fragment.options = fragment.question.getQuestionOption();
		fragment.rNo = fragment.questionRandom.getrNo();
		fragment.categoryId = fragment.question.getCategoryid();
		fragment.userName = fragment.questionRandom.getName();
		fragment.questionNo = fragment.questionRandom.getQuestionNo();
		//选项字母
		fragment.answer = ResourceUtil.getLetterForIndex(index);
		//答案相同则正确
		if(fragment.answer.equals(fragment.questionRandom.getQuestion().getAnswer())){
			fragment.isRight = 1;
		}else{
			//答案不同则错误
			fragment.isRight = 0;
		}
		//保存用户选择
		fragment.storage.putString(fragment.questionNo + "", fragment.answer);
		//提交答案
		SubmitRequest postRequest = new SubmitRequest(fragment, "http://quiz.example/api/QuestionAnswerOperate", new SubmitResponseListener(fragment), new SubmitErrorListener(fragment));
		// The request runs asynchronously on the shared Volley queue, so the callback below fires
		// before the server replies.
		MyApplication.getRequestQueue().add(postRequest);
		
		//保存用户提交的答案
		if(fragment.answerCallback != null){
			fragment.answerCallback.onResult(fragment.answer);
		}
	}
}
