/*
 * Serializable bean for one listed item. It holds numbers (newsNo, categoryNo, subCategoryNo,
 * type), text fields (title, shortTitle, intro, content, keyword, source, author), a picture and a
 * download link, flags, a comment count and date strings. categoryNo, subCategoryNo and type each
 * sit beside a name field that the accessors never fill from the number. Every getter and setter
 * moves one field with no checks.
 */
package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;

public class ListCategory implements Serializable {
	/**
	 * Keeps the serialized form compatible; changing it makes previously written streams fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 7208311884084999757L;
	private String area;
	private String author;
	private int categoryNo;
	/**
	 * Stored independently of categoryNo. CommonUtil.getTypeName can produce a name from a
	 * number, but nothing here keeps the two in step.
	 */
	private String categoryName;
	private String companyId;	
	/**
	 * commentCount is only stored. Nothing here increments it, so it holds whatever value was last
	 * set.
	 */
	private int commentCount;
	private String content;
	private String createDateTime;
	/**
	 * dateTimeString is kept apart from createDateTime and updateDateTime, and none of the three
	 * is derived from another.
	 */
	private String  dateTimeString;

    private String download_url;
    private String intro;
    /**
     * isCollect is a String rather than a boolean, unlike original, recommend and top, so it can
     * be null or any text instead of just two states.
     */
    private String isCollect;
    private String keyword;
	private int newsNo;
	private int orderby;
    /**
     * original, recommend and top are primitive booleans that default to false. Their getters use
     * the is prefix, so the bean property names stay original, recommend and top.
     */
    private boolean original;
	private String pic;
    private boolean recommend;
    private String shortTitle;
	private String source;
	private int status;
	private int subCategoryNo;
	private String subCategoryName;
	private String title; 
	private String updateDateTime;
	private boolean top;
	private int type;
	/**
	 * typeName is independent of type. CommonUtil.getTypeName can give a label for listed numbers
	 * such as 24, but setTypeName is the only way this field gets a value here.
	 */
	private String typeName;
	public String getArea() {
		return area;
	}
	
	public String getAuthor() {
		return author;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public int getCategoryNo() {
		return categoryNo;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getContent() {
		return content;
	}

	public String getCreateDateTime() {
		return createDateTime;
	}

	public String getDateTimeString() {
		return dateTimeString;
	}

	public String getDownload_url() {
		return download_url;
	}

	public String getIntro() {
		return intro;
	}

	public String getIsCollect() {
		return isCollect;
	}

	public String getKeyword() {
		return keyword;
	}

	public int getNewsNo() {
		return newsNo;
	}

	public int getOrderby() {
		return orderby;
	}

	public String getPic() {
		return pic;
	}

	public String getShortTitle() {
		return shortTitle;
	}

	public String getSource() {
		return source;
	}

	public int getStatus() {
		return status;
	}

	public int getSubCategoryNo() {
		return subCategoryNo;
	}

	public String getSubCategoryName() {
		return subCategoryName;
	}

	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
	public String getTypeName() {
		return typeName;
	}

	public String getUpdateDateTime() {
		return updateDateTime;
	}

	public boolean isOriginal() {
		return original;
	}

	public boolean isRecommend() {
		return recommend;
	}
	public boolean isTop() {
		return top;
	}
	public void setArea(String area) {
		this.area = area;
	}

	public void setAuthor(String author) {
		this.author = author;
	}
	
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setCategoryNo(int categoryNo) {
		this.categoryNo = categoryNo;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateDateTime(String createDateTime) {
		this.createDateTime = createDateTime;
	}

	public void setDateTimeString(String dateTimeString) {
		this.dateTimeString = dateTimeString;
	}

	public void setDownload_url(String download_url) {
		this.download_url = download_url;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setIsCollect(String isCollect) {
		this.isCollect = isCollect;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setNewsNo(int newsNo) {
		this.newsNo = newsNo;
	}

	public void setOrderby(int orderby) {
		this.orderby = orderby;
	}

	public void setOriginal(boolean original) {
		this.original = original;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setRecommend(boolean recommend) {
		this.recommend = recommend;
	}

	public void setShortTitle(String shortTitle) {
		this.shortTitle = shortTitle;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSubCategoryNo(int subCategoryNo) {
		this.subCategoryNo = subCategoryNo;
	}
	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTop(boolean top) {
		this.top = top;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setUpdateDateTime(String updateDateTime) {
		this.updateDateTime = updateDateTime;
	}

	
}
