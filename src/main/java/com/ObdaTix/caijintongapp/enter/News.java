/*
 * Serializable bean with a news number held as a String, a title and an int type. ListCategory
 * holds its newsNo as an int, whereas here the number is text.
 */
package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;

public class News implements Serializable {
	private static final long serialVersionUID = 3754624108351794923L;
	private String newsNo;
	private String  title;
	private int type;
	public String getNewsNo() {
		return newsNo;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
	public void setNewsNo(String newsNo) {
		this.newsNo = newsNo;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(int type) {
		this.type = type;
	}
	
}
