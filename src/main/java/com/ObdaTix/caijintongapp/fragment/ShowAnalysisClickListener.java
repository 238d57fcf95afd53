/*
 * Switches a SubjectiveFragment from its answer panel to its analysis panel on a tap, and also
 * shows the extra view the fragment hides when it is created.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.view.View;

final class ShowAnalysisClickListener
  implements View.OnClickListener
{
  final SubjectiveFragment subjectiveFragment;

  ShowAnalysisClickListener(SubjectiveFragment paramSubjectiveFragment)
  {
    subjectiveFragment = paramSubjectiveFragment;
  }

  @Override
  public final void onClick(View paramView)
  {
    subjectiveFragment.answerLayout.setVisibility(View.GONE);
    subjectiveFragment.analysisLayout.setVisibility(View.VISIBLE);
    subjectiveFragment.visibleView.setVisibility(View.VISIBLE);
  }
}
