/*
 * Appends a page list, posted as Message.obj, to ListActivity's categories and refreshes the
 * adapter on the handler's thread.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class ListMessageHandler extends Handler
{
  final ListActivity activity;

  ListMessageHandler(ListActivity paramListActivity)
  {
    this.activity = paramListActivity;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    // Items are always appended, never replaced, so each message adds to the pages already shown.
    List localList = (List)paramMessage.obj;
    this.activity.categories.addAll(localList);
    this.activity.adapter.notifyDataSetChanged();
  }
}
