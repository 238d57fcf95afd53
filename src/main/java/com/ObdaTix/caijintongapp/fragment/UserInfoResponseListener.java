/*
 * Parses the profile reply into a User and fills the user page: it loads the face image and falls
 * back to placeholder text for an empty nickname or intro.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.util.Log;

import com.ObdaTix.caijintongapp.enter.User;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

import java.util.Random;

final class UserInfoResponseListener implements Response.Listener<String> {
    final UserFragment userFragment;

    UserInfoResponseListener(UserFragment userfragment) {
        userFragment = userfragment;
    }

    @Override
    public final void onResponse(String response) {
        User user = JSON.parseObject(response, User.class);
        Log.i("MainActivity", user.getUser_image());
        // random query parameter appended to the image address
        Random random = new Random();
        StringBuffer stringbuffer = new StringBuffer(user.getUser_image());
        // Appends a number from 1000 to 10999, since nextInt(10000) gives 0 to 9999; a draw of 42
        // yields "?1042", so the address differs between loads and a cache keyed by it is unlikely
        // to reuse an older image.
        stringbuffer.append("?" + (1000 + random.nextInt(10000)));
        user.setUser_image(stringbuffer.toString());
        userFragment.imageLoader.displayImage(user.getUser_image(), userFragment.faceView,
                CommonUtil.getHeadDisplayOptions());
        if ("".equals(user.getNickname())) {
            userFragment.nicknameView.setText("还没有昵称");
        } else {
            userFragment.nicknameView.setText(user.getNickname());
        }
        if ("".equals(user.getIntro())) {
            userFragment.introView.setText("我很懒，还没有添加简介！");
        } else {
            userFragment.introView.setText(user.getIntro());
        }
    }
}
