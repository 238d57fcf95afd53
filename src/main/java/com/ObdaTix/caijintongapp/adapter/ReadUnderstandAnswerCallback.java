package com.ObdaTix.caijintongapp.adapter;

import com.ObdaTix.caijintongapp.listener.OnResultListener;

/**
 * Implementation of <code>com.ObdaTix.caijintongapp.listener.OnResultListener</code>
 * @see com.ObdaTix.caijintongapp.listener.OnResultListener
 */
final class ReadUnderstandAnswerCallback implements OnResultListener {

    /// Parent adapter
    final PageFragmentAdapter owner;
    /// Integer argument to represent value of position
    private final int position;

    /**
     * Constructor that takes in value to set the position and parent adapter
     * @param owner
     * @param position
     */
    ReadUnderstandAnswerCallback(PageFragmentAdapter owner, int position){
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onResult(String s) {
        // An empty result keeps the pager locked; any other value, null included, removes the
        // touch blocker.
        if(!"".equals(s)){
            owner.viewPager.setOnTouchListener(null);
        }
        // The shared callback fires on every result, empty or not, whenever one is set.
        if(owner.callback != null){
            owner.callback.onAction();
        }
    }

}
