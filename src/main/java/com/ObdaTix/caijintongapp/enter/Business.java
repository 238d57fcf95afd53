/*
 * Serializable bean for one business entry: its own number, a parentNo int, a name, a status and a
 * creation time string. Company keeps a list of these.
 */
package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;

public class Business implements Serializable{
	
	private static final long serialVersionUID = -7156345907824482935L;
	private int businessNo;
	private String createDateTime;
	private String name;
	/**
	 * Only a number is held, not an object, so relating an entry to another one means matching
	 * this value against businessNo.
	 */
	private int parentNo;
	private int status;
	public int getBusinessNo() {
		return businessNo;
	}
	public String getCreateDateTime() {
		return createDateTime;
	}
	public String getName() {
		return name;
	}
	public int getParentNo() {
		return parentNo;
	}
	public int getStatus() {
		return status;
	}
	public void setBusinessNo(int businessNo) {
		this.businessNo = businessNo;
	}
	public void setCreateDateTime(String createDateTime) {
		this.createDateTime = createDateTime;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setParentNo(int parentNo) {
		this.parentNo = parentNo;
	}
	public void setStatus(int status) {
		this.status = status;
	}
}
