/*
 * Serializable data holder for one question and its options, with getter and setter pairs only and
 * no logic. Unset ints read 0 and unset strings and the list read null.
 */
package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;
import java.util.List;

/**
 * One question (rowNo: its place in the list): its stem (qname, with images), description, type (单选题, 多选题, 判断题 ...),
 * options, the right answer with its analysis, and the share of users who answered it right.
 */
public class Question implements Serializable {
	/**
	 * Fixed id, so serialized Questions still read back after edits that keep the fields
	 * compatible. Changing fields without care breaks reading of older serialized data.
	 */
	private static final long serialVersionUID = 3109315554572731913L;
	private int questionNo;
	private int rowNo;
	/**
	 * Stays 0 until set, so a Question that was never filled in looks like category 0.
	 */
	private int categoryid;
	private String type;
	private String qname;
	private String imgqname;
	private String qdesc;
	private String imgdesc;
	private String answer;
	private String answerdesc;
	private String imganswer;
	/**
	 * Kept as a String, so any percent format is whatever the source supplied.
	 */
	private String rightPre;
	/**
	 * Serializing a Question also serializes this list, so its elements and the list class must be
	 * Serializable, or writing throws NotSerializableException.
	 */
	private List<QuestionOption> questionOption;
	public int getQuestionNo() {
		return questionNo;
	}
	public int getRowNo() {
		return rowNo;
	}
	public int getCategoryid() {
		return categoryid;
	}
	public String getType() {
		return type;
	}
	public String getQname() {
		return qname;
	}
	public String getImgqname() {
		return imgqname;
	}
	public String getQdesc() {
		return qdesc;
	}
	public String getImgdesc() {
		return imgdesc;
	}
	public String getAnswer() {
		return answer;
	}
	public String getAnswerdesc() {
		return answerdesc;
	}
	public String getImganswer() {
		return imganswer;
	}
	public String getRightPre() {
		return rightPre;
	}
	/**
	 * Returns the stored list itself, not a copy, so a caller's changes show up in this Question.
	 * It may be null.
	 */
	public List<QuestionOption> getQuestionOption() {
		return questionOption;
	}
	public void setQuestionNo(int questionNo) {
		this.questionNo = questionNo;
	}
	public void setRowNo(int rowNo) {
		this.rowNo = rowNo;
	}
	public void setCategoryid(int categoryid) {
		this.categoryid = categoryid;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setQname(String qname) {
		this.qname = qname;
	}
	public void setImgqname(String imgqname) {
		this.imgqname = imgqname;
	}
	public void setQdesc(String qdesc) {
		this.qdesc = qdesc;
	}
	public void setImgdesc(String imgdesc) {
		this.imgdesc = imgdesc;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	public void setAnswerdesc(String answerdesc) {
		this.answerdesc = answerdesc;
	}
	public void setImganswer(String imganswer) {
		this.imganswer = imganswer;
	}
	public void setRightPre(String rightPre) {
		this.rightPre = rightPre;
	}
	/**
	 * Stores the caller's list by reference without copying it.
	 */
	public void setQuestionOption(List<QuestionOption> questionOption) {
		this.questionOption = questionOption;
	}

}
