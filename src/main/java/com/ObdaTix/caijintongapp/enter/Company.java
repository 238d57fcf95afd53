/*
 * Serializable bean describing one company: identity fields (companyId, name, shortName), contact
 * fields, logo and cover image paths with an image count, a sort value, a status, timestamps as
 * strings, and a list of Business entries. Several text fields come in pairs, such as intro and
 * introStr, and each half is stored on its own. Every accessor reads or writes its field directly,
 * so the bean keeps no relation between fields.
 */
package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;
import java.util.List;

public class Company implements Serializable {
	private static final long serialVersionUID = 7549200289482755847L;
	/**
	 * The setter keeps the caller's List reference and the getter hands back that same reference,
	 * so changes made through either side show up in this Company. The field is null until it is
	 * set.
	 */
	private List<Business> business;
	private String category;
	private String companyId;
	private String companySize;
	private int orderby;
	private String  bigthing;
	private String corebusiness;
	private String culture;
	private String createDateTime;

    private String email;
	/**
	 * imgCount is stored on its own and is not computed from any collection in this class, so it
	 * only changes through setImgCount.
	 */
	private int imgCount;
    private String imgcover;
    private String intro;

	private String  legal;
	private String logo;
	private String mobile;
	private String name;
	private String remoteIp;
	private String shortName;
	private String tel;
	/**
	 * status is an int that defaults to 0, while the date fields are strings with no parsing here.
	 */
	private int status;
	private String updateDateTime;
	private String webSite;
	/**
	 * The four Str fields (bigthingStr, corebusinessStr, cultureStr, introStr) sit beside
	 * bigthing, corebusiness, culture and intro. No setter copies or converts between a field and
	 * its Str partner, so each must be filled separately.
	 */
	private String bigthingStr;
	private String corebusinessStr;
	private String cultureStr;
	private String introStr;
	private String tag;
	public String getBigthing() {
		return bigthing;
	}
	public String getBigthingStr() {
		return bigthingStr;
	}
	public List<Business> getBusiness() {
		return business;
	}
	public String getCategory() {
		return category;
	}
	public String getCompanyId() {
		return companyId;
	}
	public String getCompanySize() {
		return companySize;
	}
	public String getCorebusiness() {
		return corebusiness;
	}
	public String getCorebusinessStr() {
		return corebusinessStr;
	}
	public String getCreateDateTime() {
		return createDateTime;
	}
	public String getCulture() {
		return culture;
	}
	public String getCultureStr() {
		return cultureStr;
	}
	public String getEmail() {
		return email;
	}
	public int getImgCount() {
		return imgCount;
	}
	public String getImgcover() {
		return imgcover;
	}
	public String getIntro() {
		return intro;
	}
	public String getIntroStr() {
		return introStr;
	}
	public String getLegal() {
		return legal;
	}

	public String getLogo() {
		return logo;
	}

	public String getMobile() {
		return mobile;
	}
	public String getName() {
		return name;
	}
	public int getOrderby() {
		return orderby;
	}
	public String getRemoteIp() {
		return remoteIp;
	}
	public String getShortName() {
		return shortName;
	}
	public int getStatus() {
		return status;
	}
	public String getTag() {
		return tag;
	}
	public String getTel() {
		return tel;
	}
	public String getUpdateDateTime() {
		return updateDateTime;
	}
	public String getWebSite() {
		return webSite;
	}
	public void setBigthing(String bigthing) {
		this.bigthing = bigthing;
	}
	
	public void setBigthingStr(String bigthingStr) {
		this.bigthingStr = bigthingStr;
	}
	public void setBusiness(List<Business> business) {
		this.business = business;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public void setCompanySize(String companySize) {
		this.companySize = companySize;
	}
	public void setCorebusiness(String corebusiness) {
		this.corebusiness = corebusiness;
	}
	public void setCorebusinessStr(String corebusinessStr) {
		this.corebusinessStr = corebusinessStr;
	}
	public void setCreateDateTime(String createDateTime) {
		this.createDateTime = createDateTime;
	}
	public void setCulture(String culture) {
		this.culture = culture;
	}
	public void setCultureStr(String cultureStr) {
		this.cultureStr = cultureStr;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setImgCount(int imgCount) {
		this.imgCount = imgCount;
	}
	public void setImgcover(String imgcover) {
		this.imgcover = imgcover;
	}
	public void setIntro(String intro) {
		this.intro = intro;
	}
	public void setIntroStr(String introStr) {
		this.introStr = introStr;
	}
	public void setLegal(String legal) {
		this.legal = legal;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOrderby(int orderby) {
		this.orderby = orderby;
	}
	public void setRemoteIp(String remoteIp) {
		this.remoteIp = remoteIp;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setUpdateDateTime(String updateDateTime) {
		this.updateDateTime = updateDateTime;
	}
	public void setWebSite(String webSite) {
		this.webSite = webSite;
	}

}
