package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;

import java.util.TimerTask;

final class WelcomeTimerTask extends TimerTask {
    final WelcomeActivity activity;

    WelcomeTimerTask(WelcomeActivity welcomeactivity) {
        activity = welcomeactivity;
    }

    @Override
    public final void run() {
        Intent intent1 = null;  //声明意图对象
        if (activity.firstLaunch) {
            //初始化意图对象
            intent1 = new Intent(activity, MainActivity.class);
        } else {
            //初始化意图对象
            intent1 = new Intent(activity, NavigationActivity.class);
            //设置“flag”为true
            activity.prefs.putBoolean("flag", true);
        }
        //启动intent1指定的Activity
        activity.startActivity(intent1);
        //销毁WelcomeActivity
        activity.finish();
    }
}
