/*
 * Parses a collect-list reply from JSON into a list of ListCategory and posts it to
 * CollectActivity's handler as Message.obj.
 */
package com.ObdaTix.caijintongapp.activity;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.util.List;

final class CollectListResponseListener
  implements Response.Listener
{
  final CollectActivity activity;

  CollectListResponseListener(CollectActivity paramCollectActivity)
  {
    this.activity = paramCollectActivity;
  }

  @Override
  public final void onResponse(Object paramObject)
  {
    String str = (String)paramObject;
    // A reply of exactly "[]" sends no message, so an empty page leaves the current list
    // untouched.
    if (!"[]".equals(str))
    {
      // The raw List goes straight into the message; the handler must cast it back to read the
      // items.
      List localList = JSON.parseArray(str, ListCategory.class);
      Message localMessage = this.activity.handler.obtainMessage();
      localMessage.obj = localList;
      this.activity.handler.sendMessage(localMessage);
    }
  }
}
