/*
 * Callback interface with one no-argument method, signalling that an action happened.
 */
package com.ObdaTix.caijintongapp.listener;

public interface OnActionListener {
    public void onAction();
}
