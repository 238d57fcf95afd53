package com.ObdaTix.caijintongapp.fragment;

final class RefreshCompleteRunnable implements Runnable {

    final StrategyFragment fragment;

    RefreshCompleteRunnable(final StrategyFragment f) {
        this.fragment = f;
    }

    @Override
    public final void run() {
        fragment.refreshLayout.autoRefresh();
    }
}
