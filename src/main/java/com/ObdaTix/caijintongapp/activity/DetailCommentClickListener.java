package com.ObdaTix.caijintongapp.activity;

import android.view.View;

final class DetailCommentClickListener
  implements View.OnClickListener
{
  final DetailResponseListener parent;

  DetailCommentClickListener(DetailResponseListener paramDetailResponseListener)
  {
    this.parent = paramDetailResponseListener;
  }

  @Override
  public final void onClick(View paramView)
  {
    DetailActivity.showSharePopup(this.parent.activity, this.parent.activity.news);
  }
}
