package com.ObdaTix.caijintongapp.activity;

import android.support.v4.app.Fragment;

import com.ObdaTix.caijintongapp.fragment.InstitutionFragment;

public final class InstitutionPagerAdapter extends android.support.v4.app.o
{
  final InstitutionActivity activity;
  private String[] titles;

  public InstitutionPagerAdapter(InstitutionActivity paramInstitutionActivity, android.support.v4.app.h paramh, String[] paramArrayOfString)
  {
    super(paramh);
    this.activity = paramInstitutionActivity;
    this.titles = paramArrayOfString;
  }

  @Override
  public final Fragment a(int paramInt)
  {
    return InstitutionFragment.newInstance(paramInt, this.activity.company);
  }

  @Override
  public final int b()
  {
    return this.titles.length;
  }

  @Override
  public final CharSequence b(int paramInt)
  {
    return this.titles[paramInt];
  }
}
