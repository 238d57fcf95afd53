package com.ObdaTix.caijintongapp.activity;

import android.os.Message;

import com.ObdaTix.caijintongapp.enter.Photo;
import com.ObdaTix.caijintongapp.enter.Photos;
import com.alibaba.fastjson.JSON;

import java.util.List;

final class PhotoResponseListener implements com.android.volley.Response.Listener {
    final PhotoActivity activity;

    PhotoResponseListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // The response is cast to String, so any other response type throws ClassCastException.
        Photos obj = JSON.parseObject((String) response, Photos.class);
        List<Photo> cs = obj.getReturnObject();

        // The list goes to the handler, which appends it to the photos on the main thread.
        Message message = activity.handler
                .obtainMessage();
        message.obj = cs;
        activity.handler.sendMessage(message);
    }
}
