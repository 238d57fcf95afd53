/*
 * Serializable bean holding one address entry as strings (addr, city, county, province, zip,
 * consignee, mobile and email) along with the owning userID, a remote IP and an int status. Each
 * field has one getter and one setter that store or return it as is, so no field is checked,
 * trimmed or derived from another.
 */
package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;

public class Address  implements Serializable{
	/**
	 * Fixed so that serialized instances stay readable after compatible changes to the class;
	 * altering the number makes streams written with the old value fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 6497179335706542684L;
	private String addr;
	private String city;
	private String code;
	private String consignee;
	private String county;
	private String email;
	private String mobile;
	private String province;
	private String remoteIp;
	/**
	 * Primitive int, so an Address whose setStatus was never called reports 0, while the String
	 * fields stay null.
	 */
	private int status;
	private String userID;
	private String zip;
	public String getAddr() {
		return addr;
	}
	public String getCity() {
		return city;
	}
	public String getCode() {
		return code;
	}
	public String getConsignee() {
		return consignee;
	}
	public String getCounty() {
		return county;
	}
	public String getEmail() {
		return email;
	}
	public String getMobile() {
		return mobile;
	}
	public String getProvince() {
		return province;
	}
	public String getRemoteIp() {
		return remoteIp;
	}
	public int getStatus() {
		return status;
	}
	public String getUserID() {
		return userID;
	}
	public String getZip() {
		return zip;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}
	public void setCounty(String county) {
		this.county = county;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setRemoteIp(String remoteIp) {
		this.remoteIp = remoteIp;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public void setZip(String zip) {
		this.zip = zip;
	}
	

}
