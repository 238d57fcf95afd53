package com.ObdaTix.caijintongapp.enter;

import java.util.List;

/**
 * A page of subjective questions: total in the set and returnObject with the questions.
 */
public class SubjectiveQuestion {
	private int total;
	private List<Question> returnObject;
	public int getTotal() {
		return total;
	}
	public List<Question> getReturnObject() {
		return returnObject;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public void setReturnObject(List<Question> returnObject) {
		this.returnObject = returnObject;
	}

}
