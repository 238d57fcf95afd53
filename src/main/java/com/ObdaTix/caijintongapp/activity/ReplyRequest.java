/*
 * POST request that inserts a reply. getParams reads the comment number, user id, parent id,
 * content and sequence number from the activity when Volley sends it, so those fields must be set
 * before the request is queued.
 */
package com.ObdaTix.caijintongapp.activity;

import java.util.HashMap;
import java.util.Map;

final class ReplyRequest extends com.android.volley.toolbox.StringRequest {
    final ReplyActivity activity;

    ReplyRequest(ReplyActivity activity, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(Method.POST, url, listener,
                errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ApiName", "PostReplyInsert");
        map.put("CommentNo", activity.commentNo);
        map.put("UserId", activity.userId);
        map.put("ParentId", activity.parentId);
        map.put("Content", activity.content);
        map.put("SeqNo", activity.seqNo);
        return map;
    }

}
