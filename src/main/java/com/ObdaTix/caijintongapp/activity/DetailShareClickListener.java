/*
 * Click handler that opens DetailActivity's share popup for the news item of the activity reached
 * through its DetailResponseListener.
 */
package com.ObdaTix.caijintongapp.activity;

import android.view.View;

final class DetailShareClickListener
  implements View.OnClickListener
{
  final DetailResponseListener parent;

  DetailShareClickListener(DetailResponseListener paramDetailResponseListener)
  {
    this.parent = paramDetailResponseListener;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The news field is read at click time, so whatever item is loaded then gets shared.
    DetailActivity.showSharePopup(this.parent.activity, this.parent.activity.news);
  }
}
