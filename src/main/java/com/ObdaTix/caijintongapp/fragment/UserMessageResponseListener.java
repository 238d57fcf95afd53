/*
 * Updates the home screen's unread message badge from a JSON reply.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.view.View;

import com.ObdaTix.caijintongapp.enter.UserMessage;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class UserMessageResponseListener implements Response.Listener {
    final HomeFragment fragment;

    UserMessageResponseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // StringRequest delivers the body as a String, which fastjson parses into a UserMessage.
        String message = (String) response;
        UserMessage userMessage = JSON.parseObject(message, UserMessage.class);
        // The text "0" hides the badge; any other msg value is shown as the count, e.g. "3".
        if (!"0".equals(userMessage.getMsg())) {
            fragment.messageCountView.setText(userMessage.getMsg());
            fragment.messageCountView.setVisibility(View.VISIBLE);
        } else {
            fragment.messageCountView.setVisibility(View.GONE);
        }

    }
}
