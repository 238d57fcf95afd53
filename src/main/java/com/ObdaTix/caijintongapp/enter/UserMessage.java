package com.ObdaTix.caijintongapp.enter;

/**
 * Server reply {status, msg, returnObject}: status 1 means success, msg is the text to show
 * (or a count or an image address), returnObject the user's profile when one is sent.
 */
public class UserMessage {
	private int status;
	private String msg;
	private ReturnObject returnObject;
	public int getStatus() {
		return status;
	}
	public String getMsg() {
		return msg;
	}
	public ReturnObject getReturnObject() {
		return returnObject;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setReturnObject(ReturnObject returnObject) {
		this.returnObject = returnObject;
	}

}
