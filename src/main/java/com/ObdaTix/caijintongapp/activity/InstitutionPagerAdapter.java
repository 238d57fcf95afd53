/*
 * Supplies the institution screen's pages: one page per title, each an InstitutionFragment built
 * from its position and the activity's company.
 */
package com.ObdaTix.caijintongapp.activity;

import android.support.v4.app.Fragment;

import com.ObdaTix.caijintongapp.fragment.InstitutionFragment;

public final class InstitutionPagerAdapter extends android.support.v4.app.FragmentPagerAdapter
{
  final InstitutionActivity activity;
  private String[] titles;

  public InstitutionPagerAdapter(InstitutionActivity paramInstitutionActivity, android.support.v4.app.FragmentManager fragmentManager, String[] titles)
  {
    super(fragmentManager);
    this.activity = paramInstitutionActivity;
    this.titles = titles;
  }

  @Override
  public final Fragment getItem(int paramInt)
  {
    // company is read when the pager first asks for a page, so it should be loaded before the
    // adapter is attached. Fragments that have already been made are reused, so a later company
    // change does not reach them.
    return InstitutionFragment.newInstance(paramInt, this.activity.company);
  }

  @Override
  public final int getCount()
  {
    // The title count fixes the page count: three titles give positions 0 to 2.
    return this.titles.length;
  }

  @Override
  public final CharSequence getPageTitle(int paramInt)
  {
    return this.titles[paramInt];
  }
}
