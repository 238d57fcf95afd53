/*
 * Plain data holder for one comment and its nested replies: setters store values as given and
 * getters return them unchanged, with no checks or conversion. Because children holds further
 * Reply objects, each Reply can be the root of a tree of replies.
 */
package com.ObdaTix.caijintongapp.enter;

import java.util.List;

/**
 * A comment or reply: its numbers, author, parent author, text, time, avatar address (img_Url),
 * the news it belongs to (news, or newsNo / news_no and title, type) and its child replies.
 */
public class Reply {
	private int commentNo;
	private int replyNo;
	/**
	 * newsNo and news_no are two separate fields with their own accessors, so setting one leaves
	 * the other at its own value, which is 0 until it is set.
	 */
	private int newsNo;
	private int news_no;
	private String nickName;
	private String parentUserName;
	private String content;
	private String dateTimeString;
	private String img_Url;
	private int type;
	private String title;
	/**
	 * The full news object is kept alongside the separate number, title and type fields, and
	 * nothing here keeps them in agreement.
	 */
	private News news;
	private List<Reply> children;
	public int getCommentNo() {
		return commentNo;
	}
	public int getReplyNo() {
		return replyNo;
	}
	public int getNewsNo() {
		return newsNo;
	}
	public int getNews_no() {
		return news_no;
	}
	public String getNickName() {
		return nickName;
	}
	public String getParentUserName() {
		return parentUserName;
	}
	public String getContent() {
		return content;
	}
	public String getDateTimeString() {
		return dateTimeString;
	}
	public String getImg_Url() {
		return img_Url;
	}
	public int getType() {
		return type;
	}
	public String getTitle() {
		return title;
	}
	public News getNews() {
		return news;
	}
	/**
	 * Returns the stored list itself, so changes made through it change this reply's children; it
	 * is null until setChildren is called.
	 */
	public List<Reply> getChildren() {
		return children;
	}
	public void setCommentNo(int commentNo) {
		this.commentNo = commentNo;
	}
	public void setReplyNo(int replyNo) {
		this.replyNo = replyNo;
	}
	public void setNewsNo(int newsNo) {
		this.newsNo = newsNo;
	}
	public void setNews_no(int news_no) {
		this.news_no = news_no;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setParentUserName(String parentUserName) {
		this.parentUserName = parentUserName;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDateTimeString(String dateTimeString) {
		this.dateTimeString = dateTimeString;
	}
	public void setImg_Url(String img_Url) {
		this.img_Url = img_Url;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setNews(News news) {
		this.news = news;
	}
	public void setChildren(List<Reply> children) {
		this.children = children;
	}

}
