/*
 * Fills DetailActivity from the news-detail reply. It parses the reply into a ListCategory stored
 * on the activity, sets up share content and shows the star matching the collect state. It also
 * shows and stores the comment count.
 */
package com.ObdaTix.caijintongapp.activity;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.ListCategory;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

final class DetailResponseListener
  implements Response.Listener
{
  final DetailActivity activity;

  DetailResponseListener(DetailActivity paramDetailActivity)
  {
    this.activity = paramDetailActivity;
  }

  @Override
  public final void onResponse(Object paramObject)
  {
    String str = (String)paramObject;
    this.activity.news = JSON.parseObject(str, ListCategory.class);

    // A reply that parses to null skips every view update, but the share click listener at the end
    // is still set.
    if (this.activity.news != null)
    {
      DetailActivity.initShareContent(this.activity);
      // Only an exact match of the collected-status text shows the filled star and calls
      // markCollected. Any other value, null included, shows the empty star.
      if ("已收藏".equals(this.activity.news.getIsCollect()))
      {
        this.activity.collectIcon.setImageResource(R.drawable.staron);
        DetailActivity.markCollected(this.activity);
      } else {
        this.activity.collectIcon.setImageResource(R.drawable.star);
      }
      this.activity.commentCountView.setText(this.activity.news.getCommentCount() + "");
      // The count is kept on the activity as well as shown, so later code can change it without
      // parsing the view's text.
      this.activity.commentCount = this.activity.news.getCommentCount();
    }
    this.activity.shareIcon.setOnClickListener(new DetailShareClickListener(this));
  }
}
