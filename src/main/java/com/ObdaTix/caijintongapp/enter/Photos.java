/*
 * Serializable page of Photo items: returnObject is the list, with index and total as plain ints.
 * The setter keeps the caller's List reference, so later changes to that list show through the
 * getter.
 */
package com.ObdaTix.caijintongapp.enter;

import java.io.Serializable;
import java.util.List;

public class Photos implements Serializable {
	private static final long serialVersionUID = -6740679392642708397L;
	private int index;
	private List<Photo> returnObject;
	private int total;
	public int getIndex() {
		return index;
	}
	public List<Photo> getReturnObject() {
		return returnObject;
	}
	public int getTotal() {
		return total;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public void setReturnObject(List<Photo> returnObject) {
		this.returnObject = returnObject;
	}
	public void setTotal(int total) {
		this.total = total;
	}
}
