package com.ObdaTix.caijintongapp.fragment;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.enter.User;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Random;

/**
 * Shows the fetched user's face image, nickname and intro, with placeholder text for empty fields.
 */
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
        // The suffix ranges from 1000 to 10999, giving for example "face.jpg?4821". A fresh URI
        // each time keeps the image loader's URI-keyed cache from serving an old face.
        stringbuffer.append("?" + (1000 + random.nextInt(10000)));
        user.setUser_image(stringbuffer.toString());
        ImageLoader imageloader = userFragment.imageLoader;
        String imageUrl = user.getUser_image();
        ImageView imageview = userFragment.faceView;
        DisplayImageOptions displayimageoptions = CommonUtil.getHeadDisplayOptions();
        imageloader.displayImage(imageUrl, imageview, displayimageoptions);
        // Only an exactly empty string gets the placeholder text.
        if ("".equals(user.getNickname())) {
            TextView textview = userFragment.nicknameView;
            textview.setText("还没有昵称");
        } else {
            TextView nicknameText = userFragment.nicknameView;
            String nickname = user.getNickname();
            nicknameText.setText(nickname);
        }
        if ("".equals(user.getIntro())) {
            TextView introText = userFragment.introView;
            introText.setText("我很懒，还没有添加简介！");
        } else {
            TextView introText = userFragment.introView;
            String intro = user.getIntro();
            introText.setText(intro);
        }
    }
}
