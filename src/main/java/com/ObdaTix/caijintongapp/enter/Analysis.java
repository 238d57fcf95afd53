/*
 * Serializable bean for one question result record: question, category and uqNo numbers, the given
 * answer, an isright value held as an int, creation and expiry timestamps kept as strings, and
 * display fields such as qname, name and rowNum. Every getter and setter only reads or writes its
 * own field, so no value here is computed from another.
 */
package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;

public class Analysis implements Serializable {
	/**
	 * Keeps the serialized form compatible across compatible class changes; changing it makes
	 * older streams fail to deserialize.
	 */
	private static final long serialVersionUID = -6845152260684753522L;
	private int categoryid ;
	/**
	 * Timestamps are plain strings with no parsing here, so their format is whatever the caller
	 * stored.
	 */
	private String createDatetime;
	private String expiredDatetime;
	private int isright;
	private int questionNo;
	private int rNo;
	private int status;
	private int uqNo;
	private String userId;
	private String answer;

	private String qname;
	private int rowNum;
	private String name;
	private int wNo;
	public String getAnswer() {
		return answer;
	}
	public int getCategoryid() {
		return categoryid;
	}
	public String getCreateDatetime() {
		return createDatetime;
	}
	public String getExpiredDatetime() {
		return expiredDatetime;
	}
	public int getIsright() {
		return isright;
	}
	public String getName() {
		return name;
	}
	public String getQname() {
		return qname;
	}
	public int getQuestionNo() {
		return questionNo;
	}
	public int getRowNum() {
		return rowNum;
	}
	public int getStatus() {
		return status;
	}
	public int getUqNo() {
		return uqNo;
	}
	public String getUserId() {
		return userId;
	}
	/**
	 * getWNo and getrNo are cased differently, so JavaBeans introspection derives the property
	 * names WNo and rNo from them, while the fields are named wNo and rNo.
	 */
	public int getWNo() {
		return wNo;
	}

	public int getrNo() {
		return rNo;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setCategoryid(int categoryid) {
		this.categoryid = categoryid;
	}

	public void setCreateDatetime(String createDatetime) {
		this.createDatetime = createDatetime;
	}

	public void setExpiredDatetime(String expiredDatetime) {
		this.expiredDatetime = expiredDatetime;
	}

	public void setIsright(int isright) {
		this.isright = isright;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setQname(String qname) {
		this.qname = qname;
	}

	public void setQuestionNo(int questionNo) {
		this.questionNo = questionNo;
	}

	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setUqNo(int uqNo) {
		this.uqNo = uqNo;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setWNo(int wNo) {
		this.wNo = wNo;
	}

	public void setrNo(int rNo) {
		this.rNo = rNo;
	}

}
