/*
 * Shows the user page: onStart reads the saved user id from preferences and either shows the
 * logged-out text or requests the user's profile, and UserInfoResponseListener writes the reply
 * into the face, nickname and intro views. Taps on the face and the menu rows open the matching
 * activities and send users who are not logged in to LoginActivity. The logout button opens a
 * dialog whose confirm listener clears the preferences and reruns onStart. The header views
 * toggled here belong to the host activity, not to this fragment's layout.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.activity.CollectActivity;
import com.ObdaTix.caijintongapp.activity.LoginActivity;
import com.ObdaTix.caijintongapp.activity.SettingActivity;
import com.ObdaTix.caijintongapp.activity.UserCommentActivity;
import com.ObdaTix.caijintongapp.activity.UserInfoActivity;
import com.ObdaTix.caijintongapp.activity.UserInstitutionActivity;
import com.ObdaTix.caijintongapp.activity.UserJobActivity;
import com.ObdaTix.caijintongapp.app.MyApplication;
import com.ObdaTix.caijintongapp.util.PrefsHelper;
import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.nostra13.universalimageloader.core.ImageLoader;

public final class UserFragment extends Fragment implements View.OnClickListener {
    /**
     * These views are not private because LogoutConfirmListener and UserInfoResponseListener write
     * to faceView, nicknameView, introView and imageLoader.
     */
    protected ImageView faceView;
    protected TextView nicknameView;
    protected TextView introView;
    protected TextView collectView;
    protected TextView jobView;
    protected TextView commentView;
    protected TextView institutionView;
    protected TextView settingView;
    protected Button cancelButton;
    protected ImageLoader imageLoader;
    /**
     * A new helper is made on every onStart, so this field is null until the first onStart runs.
     */
    PrefsHelper prefs;
    /**
     * Cached by onStart and read by onClick; the empty string is treated as logged out.
     */
    private String userId;
    private View rootView;
    private TextView rightHeaderView;
    private ImageView userMenuImage;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                                   ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.activity_user, null);
        faceView = (ImageView) rootView.findViewById(R.id.img_user_face);
        nicknameView = (TextView) rootView.findViewById(R.id.tv_user_name);
        introView = (TextView) rootView.findViewById(R.id.tv_user_intro);
        collectView = (TextView) rootView.findViewById(R.id.tv_user_collect);
        jobView = (TextView) rootView.findViewById(R.id.tv_user_job);
        commentView = (TextView) rootView.findViewById(R.id.tv_user_comment);
        institutionView = (TextView) rootView.findViewById(R.id.tv_user_institution);
        settingView = (TextView) rootView.findViewById(R.id.tv_user_setting);
        cancelButton = (Button) rootView.findViewById(R.id.btn_user_cancel);
        faceView.setOnClickListener(this);
        collectView.setOnClickListener(this);
        jobView.setOnClickListener(this);
        commentView.setOnClickListener(this);
        institutionView.setOnClickListener(this);
        settingView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Looked up in the host activity's view tree, so the activity must already have these
        // views when this fragment's view is created.
        rightHeaderView = (TextView) getActivity().findViewById(R.id.tv_header_right);
        userMenuImage = (ImageView) getActivity().findViewById(R.id.img_main_user);
        imageLoader = ImageLoader.getInstance();
        return rootView;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Writes a fixed marker entry into the saved state; nothing in this class reads it back.
        bundle.putString("SlidingMenuFragment", "SlidingMenuFragment");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Preferences are re-read on every start, so a login or logout done on another screen
        // shows up when the user returns here.
        prefs = new PrefsHelper(getActivity().getApplicationContext());
        userId = prefs.getString("user_id");
        // Logged-out state: a not-logged-in message, an empty intro, the menu image shown and the
        // right header hidden.
        if ("".equals(userId)) {
            nicknameView.setText("你还没登录！");
            introView.setText("");
            userMenuImage.setVisibility(View.VISIBLE);
            rightHeaderView.setVisibility(View.GONE);
        } else {
            // The profile is fetched by GET, with the user id appended as the last path segment of
            // the ReadUser address.
            String format = String.format("%s%s", "http://service.example/api/ReadUser/", userId);
            // The reply fills the face, nickname and intro views.
            StringRequest stringrequest = new StringRequest(Request.Method.GET, format, new UserInfoResponseListener(this), new UserInfoErrorListener(this));
            MyApplication.getRequestQueue().add(stringrequest);
        }
        // Only a logged-in user whose "is" value is 2 gets the menu image hidden and the right
        // header shown; other logged-in users keep whatever visibility these views already had.
        if (!"".equals(prefs.getString("user_id"))
                && prefs.getInt("is") == 2) {
            userMenuImage.setVisibility(View.GONE);
            rightHeaderView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View view) {
        Intent intent = null;
        // Each branch picks one destination: the face, collect, job, comment and institution rows
        // fall back to LoginActivity while userId is empty, and settings opens whether or not the
        // user is logged in.
        switch (view.getId()) {
            default:
                break;
            case R.id.img_user_face:
                if ("".equals(userId)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    break;
                } else {
                    intent = new Intent(getActivity(), UserInfoActivity.class);
                    break;
                }
            case R.id.tv_user_collect:
                if ("".equals(userId)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    break;
                } else {
                    intent = new Intent(getActivity(), CollectActivity.class);
                    break;
                }
            case R.id.tv_user_job:
                if ("".equals(userId)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    break;
                } else {
                    intent = new Intent(getActivity(), UserJobActivity.class);
                    break;
                }
            case R.id.tv_user_comment:
                if ("".equals(userId)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    break;
                } else {
                    intent = new Intent(getActivity(), UserCommentActivity.class);
                    break;
                }
            case R.id.tv_user_institution:
                if ("".equals(userId)) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    break;
                } else {
                    intent = new Intent(getActivity(), UserInstitutionActivity.class);
                    break;
                }
            case R.id.tv_user_setting:
                intent = new Intent(getActivity(), SettingActivity.class);
                break;
            case R.id.btn_user_cancel:
                // The logout button never sets intent: when logged out it only shows a toast and
                // when logged in it shows the confirm dialog, so the start step below is skipped
                // either way.
                if ("".equals(userId)) {
                    ToastUtil.showShort("你还没登录！");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder
                            (getActivity());
                    builder.setTitle("信息确认").setMessage("确定退出！");
                    builder.setPositiveButton("确定", new LogoutConfirmListener(this));
                    builder.setNegativeButton("取消", new LogoutCancelListener(this));
                    builder.show();
                    break;
                }
        }
        if (null != intent) {
            // userId is the value cached by the last onStart() call. The extra is added only when it is
            // non-empty.
            if (!"".equals(userId)) {
                intent.putExtra("user_id", userId);
            }
            startActivity(intent);
        }
    }
}
