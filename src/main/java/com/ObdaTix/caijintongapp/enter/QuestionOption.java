package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;

/**
 * One option of a question; its letter comes from its position in the list.
 */
public class QuestionOption implements Serializable {
	private static final long serialVersionUID = -1118004399415623861L;
	private String opname;
	public String getOpname() {
		return opname;
	}
	public void setOpname(String opname) {
		this.opname = opname;
	}

}
