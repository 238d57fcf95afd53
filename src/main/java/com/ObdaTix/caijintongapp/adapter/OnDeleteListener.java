/*
 * Callback given the index of a WrongQuestionAdapter row whose delete control was tapped.
 */
package com.ObdaTix.caijintongapp.adapter;

public interface OnDeleteListener {
  void onDelete(int index);
}
