/*
 * Sends the activity's userInfo to the server in a POST request as ten form fields.
 */
package com.ObdaTix.caijintongapp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存个人信息的请求
 */
final class UserInfoSaveRequest extends StringRequest {
    final UserInfoActivity activity;

    UserInfoSaveRequest(UserInfoActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected final Map<String, String> getParams() {
        // Values are read when Volley builds the body, so edits made to userInfo after
        // construction but before sending are included.
        Map<String, String> params = new HashMap();
        // Face is the small-face path as stored, including any random query suffix added on load
        // or upload.
        params.put("Face", activity.userInfo.getSmallFace());
        params.put("NickName", activity.userInfo.getNickName());
        // Sex and Age are converted to text with String.valueOf before being sent.
        params.put("Sex", String.valueOf(activity.userInfo.getSex()));
        params.put("Age", String.valueOf(activity.userInfo.getAge()));
        params.put("City", activity.userInfo.getCity());
        params.put("Intro", String.valueOf(activity.userInfo.getIntro()));
        params.put("Province", activity.userInfo.getProvince());
        params.put("School", activity.userInfo.getSchool());
        params.put("UserID", activity.userInfo.getUserID());
        params.put("ProfessionStatus", activity.userInfo.getProfessionStatus());
        return params;
    }
}
