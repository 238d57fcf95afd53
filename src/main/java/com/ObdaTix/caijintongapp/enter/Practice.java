/*
 * Plain bean with getter and setter pairs for three string fields. It does no validation, so each
 * field stays null until its setter is called.
 */
package com.ObdaTix.caijintongapp.enter;

/**
 * One practice (internship) notice: title, province and logo address.
 */
public class Practice {
	private String title;
	private String province;
	private String logo;
	public String getTitle() {
		return title;
	}
	public String getProvince() {
		return province;
	}
	public String getLogo() {
		return logo;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}

}
