package com.ObdaTix.caijintongapp.enter;

/**
 * A user's face image address, nickname and intro, as the user-info service sends them.
 */
public class User {
	private String user_image;
	private String nickname;
	private String intro;
	public String getUser_image() {
		return user_image;
	}
	public String getNickname() {
		return nickname;
	}
	public String getIntro() {
		return intro;
	}
	public void setUser_image(String user_image) {
		this.user_image = user_image;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setIntro(String intro) {
		this.intro = intro;
	}

}
