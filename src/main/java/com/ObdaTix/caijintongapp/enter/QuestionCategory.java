package com.ObdaTix.caijintongapp.enter;

/**
 * A question bank or practice set: id, name and the screen it opens with (typeui 1 objective, 2 reading, 3 subjective).
 */
public class QuestionCategory {
	private int categoryid;
	private String name;
	private int typeui;
	public int getCategoryid() {
		return categoryid;
	}
	public String getName() {
		return name;
	}
	public int getTypeui() {
		return typeui;
	}
	public void setCategoryid(int categoryid) {
		this.categoryid = categoryid;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTypeui(int typeui) {
		this.typeui = typeui;
	}

}
