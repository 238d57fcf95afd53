/*
 * Plain profile holder: setters store values as given and getters hand them back unchanged, with
 * no rules of its own.
 */
package com.ObdaTix.caijintongapp.enter;

/**
 * A user's profile as the server sends it inside UserMessage.returnObject.
 */
public class ReturnObject {
	/**
	 * The String fields stay null until their setters run, so callers must allow for null.
	 */
	private String userID;
	private String name;
	private String nickName;
	private String smallFace;
	/**
	 * sex and age are primitives, so a profile whose setters never ran reads them as 0 rather than
	 * null; this class gives no meaning to the sex values.
	 */
	private int sex;
	private int age;
	private String province;
	private String city;
	private String school;
	private String intro;
	private String professionStatus;
	public String getUserID() {
		return userID;
	}
	public String getName() {
		return name;
	}
	public String getNickName() {
		return nickName;
	}
	public String getSmallFace() {
		return smallFace;
	}
	public int getSex() {
		return sex;
	}
	public int getAge() {
		return age;
	}
	public String getProvince() {
		return province;
	}
	public String getCity() {
		return city;
	}
	public String getSchool() {
		return school;
	}
	public String getIntro() {
		return intro;
	}
	public String getProfessionStatus() {
		return professionStatus;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setSmallFace(String smallFace) {
		this.smallFace = smallFace;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setSchool(String school) {
		this.school = school;
	}
	public void setIntro(String intro) {
		this.intro = intro;
	}
	public void setProfessionStatus(String professionStatus) {
		this.professionStatus = professionStatus;
	}

}
