/*
 * Callback told which message row's delete control was tapped.
 */
package com.ObdaTix.caijintongapp.adapter;

public interface MessageDeleteListener {
	void onDelete(int position);
}
