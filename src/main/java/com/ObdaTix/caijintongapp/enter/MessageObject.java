/*
 * Serializable bean for one message: msg_no, sender, receiver, title, content, a param string,
 * type and status ints, an isRead marker, and date and time strings. Accessors only store and
 * return fields.
 */
package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;

public class MessageObject implements Serializable {
	private static final long serialVersionUID = -1124800410379406788L;
	/**
	 * dateTimeString and timeString are two separate strings. Setting one leaves the other
	 * untouched, so a reader may find one filled and the other null.
	 */
	private String dateTimeString;
	private String timeString;
	private String content;
	private int msg_no;
	/**
	 * isRead is a String, not a boolean, so it can hold null or any text rather than only two
	 * states.
	 */
	private String isRead;
	private String param;
	private String receiver;
	private String sender;
	private int status;
	private String title;
	private int type;
	public String getContent() {
		return content;
	}
	public String getDateTimeString() {
		return dateTimeString;
	}
	public String getIsRead() {
		return isRead;
	}
	public int getMsg_no() {
		return msg_no;
	}
	public String getParam() {
		return param;
	}
	public String getReceiver() {
		return receiver;
	}
	public String getSender() {
		return sender;
	}
	public int getStatus() {
		return status;
	}
	public String getTimeString() {
		return timeString;
	}
	public String getTitle() {
		return title;
	}
	public int getType() {
		return type;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDateTimeString(String dateTimeString) {
		this.dateTimeString = dateTimeString;
	}
	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}
	public void setMsg_no(int msg_no) {
		this.msg_no = msg_no;
	}
	public void setParam(String param) {
		this.param = param;
	}
	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTimeString(String timeString) {
		this.timeString = timeString;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(int type) {
		this.type = type;
	}
	
}
