package com.ObdaTix.caijintongapp.myview;

/**
 * Declares only a count of icons. No icon accessor is part of this contract.
 */
public abstract interface IconProvider {
	/** @return The count of icons */
	public abstract int getCount();
}
