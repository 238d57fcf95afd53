package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.util.ToastUtil;
import com.android.volley.VolleyError;

/**
 * 
 *SubjectiveQuestionListActivity.java 获取数据失败监听
 */
final class SubjectiveQuestionListErrorListener implements com.android.volley.Response.ErrorListener {
    final SubjectiveQuestionListActivity activity;

    SubjectiveQuestionListErrorListener(SubjectiveQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A failed load-more gives its page back, so the next one asks it again.
        if (this.activity.pageIndex > 1) {
            this.activity.pageIndex--;
        }
        ToastUtil.showShort("加载失败，请重试");
    }
}
