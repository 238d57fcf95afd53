/*
 * Builds a Volley POST form that calls the MessageIsReadCount operation for the HomeFragment's
 * user over a fixed list of three type codes.
 */
package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class MessageReadCountRequest extends StringRequest {
    final HomeFragment fragment;

    MessageReadCountRequest(HomeFragment homefragment, String url, Response.Listener<String> listener,
                            Response.ErrorListener errorListener) {
        // The parameters below form the POST body.
        super(Request.Method.POST, url, listener, errorListener);
        fragment = homefragment;
    }

    @Override
    protected final Map<String, String> getParams() {
        // Volley reads these when it builds the body, so userId is taken from the fragment at send
        // time; the type list goes as one comma-separated string, not as three fields.
        HashMap<String, String> hashmap = new HashMap<String, String>();
        hashmap.put("Apiname", "MessageIsReadCount");
        hashmap.put("UserId", fragment.userId);
        hashmap.put("Type", "186,187,188");
        return hashmap;
    }
}
