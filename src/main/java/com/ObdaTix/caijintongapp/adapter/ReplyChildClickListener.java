package com.ObdaTix.caijintongapp.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ObdaTix.caijintongapp.activity.ReplyActivity;
import com.ObdaTix.caijintongapp.enter.Reply;

/**
 * Wrapper class for <code>android.view.View.OnClickListener</code>
 */
final class ReplyChildClickListener implements View.OnClickListener {

    /// Parent adapter
    final ReplyChildAdapter adapter;
    /// Reference to the reply instance
    private final Reply reply;

    /**
     * Constructor that takes in paramters to setup the reference to the parent adapter and reply instance
     * @param adapter
     * @param reply
     */
    ReplyChildClickListener(ReplyChildAdapter adapter, Reply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    public final void onClick(View v) {
        // There is no login check here, unlike top-level replies: the reply screen always opens.
        Intent intent = new Intent(adapter.context, ReplyActivity.class);
        intent.putExtra("CommentNo", "" + reply.getCommentNo());
        intent.putExtra("ParentId", "" + reply.getReplyNo());
        // SeqNo and to_newsno come from the parent reply held by the adapter, while ParentId is
        // this child's own reply number.
        intent.putExtra("SeqNo", adapter.replyNo);
        intent.putExtra("NickName", reply.getNickName());
        intent.putExtra("to_newsno", adapter.newsNo);
        Log.i("MainActivity",
                new StringBuilder().append(reply.getCommentNo())
                        .append("--").append(reply.getReplyNo())
                        .append("--").append(reply.getReplyNo())
                        .append("--").append(reply.getNickName())
                        .toString());
        adapter.context.startActivity(intent);
    }

}
