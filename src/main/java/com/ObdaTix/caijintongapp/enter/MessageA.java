/*
 * Serializable page of messages: returnObject holds the MessageObject items, with index and total
 * as plain ints beside them, the same three-field layout as Photos. Nothing here checks that total
 * matches the list size.
 */
package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;
import java.util.List;

public class MessageA implements Serializable {

	private static final long serialVersionUID = 9157181904937886983L;
	private int index;
	private List<MessageObject> returnObject;
	private int total;
	public int getIndex() {
		return index;
	}
	public List<MessageObject> getReturnObject() {
		return returnObject;
	}
	public int getTotal() {
		return total;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public void setReturnObject(List<MessageObject> returnObject) {
		this.returnObject = returnObject;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	
}
