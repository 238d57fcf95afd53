/*
 * Drives the auto-scrolling banner: each message with what 0 moves the pager one page forward and
 * queues the next tick 3 seconds later, so one first message keeps the cycle going.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.os.Handler;
import android.os.Message;

final class BannerHandler extends Handler {
    final HomeFragment fragment;

    BannerHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 0:
                int currentIndex = fragment.bannerPager.getCurrentItem();//获取当前的页面index
                fragment.bannerPager.setCurrentItem(currentIndex + 1);//切换当前显示的页面
                fragment.messageHandler.sendEmptyMessageDelayed(0, 3000);//延时3s后再发送信号量
                break;
        }
    }
}
