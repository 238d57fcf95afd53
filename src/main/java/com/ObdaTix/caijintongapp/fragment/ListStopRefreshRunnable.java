package com.ObdaTix.caijintongapp.fragment;

final class ListStopRefreshRunnable implements Runnable {
    final HomeFragment fragment;

    ListStopRefreshRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.ptrFrame.autoRefresh();
    }
}
