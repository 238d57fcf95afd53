/*
 * Callback that hands one string result back to whoever registered it.
 */
package com.ObdaTix.caijintongapp.listener;

public interface OnResultListener {
    public void onResult(String result);
}
