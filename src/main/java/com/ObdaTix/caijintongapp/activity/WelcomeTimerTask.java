/*
 * Leaves the welcome screen when the timer fires: it picks the next activity from firstLaunch and
 * then finishes WelcomeActivity.
 */
package com.ObdaTix.caijintongapp.activity;

import android.content.Intent;

import java.util.TimerTask;

final class WelcomeTimerTask extends TimerTask {
    final WelcomeActivity activity;

    WelcomeTimerTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = null;  //声明意图对象
        // When firstLaunch is true, MainActivity opens; otherwise NavigationActivity opens and the
        // flag preference is set to true.
        if (activity.firstLaunch) {
            //初始化意图对象
            intent = new Intent(activity, MainActivity.class);
        } else {
            //初始化意图对象
            intent = new Intent(activity, NavigationActivity.class);
            //设置“flag”为true
            activity.prefs.putBoolean("flag", true);
        }
        //启动intent指定的Activity
        activity.startActivity(intent);
        //销毁WelcomeActivity
        activity.finish();
    }
}
