/*
 * Serializable bean for one photo: its id, the owning companyId, photo and cover path strings, a
 * description, an orderby int, a status and a creation date string. Accessors only store and
 * return fields; Photos groups a list of these.
 */
package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;

public class Photo implements Serializable{
	private static final long serialVersionUID = -5696645372778502445L;
	private String companyId;
	private String createDatetime;
	private int id;
	/**
	 * orderby defaults to 0, and nothing in this class sorts by it.
	 */
	private int orderby;
	private String pcover;
	private String pdesc;
	private String photo;
	private int status;
	public String getCompanyId() {
		return companyId;
	}
	public String getCreateDatetime() {
		return createDatetime;
	}
	public int getId() {
		return id;
	}
	public int getOrderby() {
		return orderby;
	}
	public String getPcover() {
		return pcover;
	}
	public String getPdesc() {
		return pdesc;
	}
	public String getPhoto() {
		return photo;
	}
	public int getStatus() {
		return status;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public void setCreateDatetime(String createDatetime) {
		this.createDatetime = createDatetime;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setOrderby(int orderby) {
		this.orderby = orderby;
	}
	public void setPcover(String pcover) {
		this.pcover = pcover;
	}
	public void setPdesc(String pdesc) {
		this.pdesc = pdesc;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
}
