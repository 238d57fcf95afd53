package com.ObdaTix.caijintongapp.enter;

/**
 * One school from the school-name suggestions.
 */
public class School {
	private String name;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

}
