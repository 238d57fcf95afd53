/*
 * Click handler that ReplyAdapter attaches to each top-level reply row, passing itself for its
 * context. It opens the login screen when the stored user_id is empty. Otherwise it opens the
 * reply screen, with the reply's comment, reply and news numbers as String extras.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ObdaTix.caijintongapp.activity.LoginActivity;
import com.ObdaTix.caijintongapp.activity.ReplyActivity;
import com.ObdaTix.caijintongapp.enter.Reply;
import com.ObdaTix.caijintongapp.util.PrefsHelper;

/**
 * Wrapper class for <code>android.view.View.OnClickListener</code>
 */
final class ReplyClickListener implements View.OnClickListener {

    /// Parent adapter
    final ReplyAdapter adapter;
    /// Reference to the reply instance
    private final Reply reply;

    /**
     * Constructor that takes in paramters to setup the reference to the parent adapter and reply instance
     * @param adapter
     * @param reply
     */
    ReplyClickListener(ReplyAdapter adapter, Reply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }


    @Override
    public final void onClick(View v) {
        Intent intent;
        // Only an exactly empty user_id counts as logged out, and on that path no extras are
        // attached.
        if ("".equals(new PrefsHelper(adapter.context).getString(
                "user_id"))) { // 未登录时跳转至登录界面
            intent = new Intent(adapter.context, LoginActivity.class);
        } else {
            intent = new Intent(adapter.context, ReplyActivity.class);

            // Concatenating onto an empty string sends each number as a String extra.
            intent.putExtra("CommentNo", "" + reply.getCommentNo());
            intent.putExtra("ParentId", "" + reply.getReplyNo());
            // ParentId and SeqNo both carry this reply's own number. ReplyChildClickListener
            // instead sends the parent reply's number as SeqNo.
            intent.putExtra("SeqNo", "" + reply.getReplyNo());
            intent.putExtra("NickName", reply.getNickName());
            intent.putExtra("to_newsno", "" + reply.getNewsNo());
            Log.i("MainActivity",
                    new StringBuilder().append(reply.getCommentNo())
                            .append("--").append(reply.getReplyNo())
                            .append("--").append(reply.getReplyNo())
                            .append("--").append(reply.getNickName())
                            .toString());
        }
        // Both branches end here, starting the chosen screen from the adapter's context.
        adapter.context.startActivity(intent);
    }

}
