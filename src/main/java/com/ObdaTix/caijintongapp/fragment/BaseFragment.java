package com.ObdaTix.caijintongapp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 注意被final修饰的方法不能被Override
 */
public class BaseFragment extends Fragment{

	/**
	 * Each override only forwards to super.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * Overrides marked final, like this one, cannot be overridden by subclasses; put subclass work
	 * in the non-final ones.
	 */
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void b(Bundle savedInstanceState) {
		super.b(savedInstanceState);
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
	}

	@Override
	public void m() {
		super.m();
	}

	@Override
	public final void n() {
		super.n();
	}

	@Override
	public final void o() {
		super.o();
	}

	@Override
	public final void p() {
		super.p();
	}

	@Override
	public void q() {
		super.q();
	}

	@Override
	public final void r() {
		super.r();
	}

	@Override
	public final void t() {
		super.t();
	}

}
