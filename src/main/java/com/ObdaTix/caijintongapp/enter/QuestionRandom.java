package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;

/**
 * A question handed out for practice: the question itself, its number, the practice record number (rNo),
 * the practice set's name and how many questions the set holds.
 */
public class QuestionRandom implements Serializable {
	private static final long serialVersionUID = -3431630177854233935L;
	private int rNo;
	private int questionNo;
	private String name;
	private int total;
	private Question question;
	public int getrNo() {
		return rNo;
	}
	public int getQuestionNo() {
		return questionNo;
	}
	public String getName() {
		return name;
	}
	public int getTotal() {
		return total;
	}
	public Question getQuestion() {
		return question;
	}
	public void setrNo(int rNo) {
		this.rNo = rNo;
	}
	public void setQuestionNo(int questionNo) {
		this.questionNo = questionNo;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public void setQuestion(Question question) {
		this.question = question;
	}

}
