package com.ObdaTix.caijintongapp.enter;

import java.util.List;

/**
 * A page of the user's wrong questions: returnObject holds one Analysis per question.
 */
public class QuestionWrong {
	private List<Analysis> returnObject;
	public List<Analysis> getReturnObject() {
		return returnObject;
	}
	public void setReturnObject(List<Analysis> returnObject) {
		this.returnObject = returnObject;
	}

}
