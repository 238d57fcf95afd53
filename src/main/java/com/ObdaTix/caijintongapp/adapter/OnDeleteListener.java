package com.ObdaTix.caijintongapp.adapter;

/**
 * receives the adapter position of the row whose delete view was tapped
 */
public abstract interface OnDeleteListener {
  public abstract void onDelete(int index);
}
