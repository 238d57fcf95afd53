/*
 * Serializable bean for one banner entry: the ints ad_no and ai_no, an image source, a title, a
 * target URL, a status, and two date strings. Accessors only store and return values.
 */
package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;

public class Banner implements Serializable{
	private static final long serialVersionUID = 3696809343622986505L;
	private int ad_no;
	private String ad_src;
	private String ad_title;
	private String ad_url;
	private int ai_no;
	/**
	 * create_datetime and dateTimeString are separate fields, and neither setter updates the
	 * other, so a caller that fills one and reads the other gets null.
	 */
	private String create_datetime;
	private String dateTimeString;
	private int status;
	public int getAd_no() {
		return ad_no;
	}
	public String getAd_src() {
		return ad_src;
	}
	public String getAd_title() {
		return ad_title;
	}
	public String getAd_url() {
		return ad_url;
	}
	public int getAi_no() {
		return ai_no;
	}
	public String getCreate_datetime() {
		return create_datetime;
	}
	public String getDateTimeString() {
		return dateTimeString;
	}
	public int getStatus() {
		return status;
	}
	public void setAd_no(int ad_no) {
		this.ad_no = ad_no;
	}
	public void setAd_src(String ad_src) {
		this.ad_src = ad_src;
	}
	public void setAd_title(String ad_title) {
		this.ad_title = ad_title;
	}
	public void setAd_url(String ad_url) {
		this.ad_url = ad_url;
	}
	public void setAi_no(int ai_no) {
		this.ai_no = ai_no;
	}
	public void setCreate_datetime(String create_datetime) {
		this.create_datetime = create_datetime;
	}
	public void setDateTimeString(String dateTimeString) {
		this.dateTimeString = dateTimeString;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	

}
