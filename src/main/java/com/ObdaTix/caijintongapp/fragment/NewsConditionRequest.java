package com.ObdaTix.caijintongapp.fragment;

import com.android.volley.q;
import com.android.volley.r;
import com.android.volley.toolbox.x;

import java.util.HashMap;
import java.util.Map;

final class NewsConditionRequest extends x {

    final StrategyFragment fragment;
    private final int pageIndex;
    private final String strType;

    NewsConditionRequest(final StrategyFragment fragment, final String url, final r listener, final q errlistener,
                         final int pageIndex, final String strType) {
        super(1, url, listener, errlistener);
        this.fragment = fragment;
        this.pageIndex = pageIndex;
        this.strType = strType;
    }

    @Override
    protected final Map<String, String> a() {
        Map<String, String> params = new HashMap<>();

        params.put("ApiName", "PostQueryNewsByConditionEx");
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "10");
        params.put("StrType", strType);
        params.put("IsRecommend", "1");
        return params;
    }
}
