/*
 * Opens InstitutionActivity for the company picked in the horizontal company list, passing that
 * company's id to the new screen.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ObdaTix.caijintongapp.activity.InstitutionActivity;
import com.ObdaTix.caijintongapp.enter.Company;

import java.util.List;

final class CompanyItemSelectedListener implements AdapterView.OnItemSelectedListener {
	private final List companies;
	final CompanyListResponseListener listener;

	CompanyItemSelectedListener(CompanyListResponseListener companylistresponselistener, List list) {
		listener = companylistresponselistener;
		companies = list;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
		Intent intent = new Intent(listener.fragment.getActivity(), InstitutionActivity.class);
		Bundle bundle = new Bundle();
		// Position i indexes the list the adapter was built from, so position 3 picks the fourth
		// Company parsed from the reply.
		Company company = (Company)companies.get(i);
		bundle.putString("companyId", company.getCompanyId());
		// The id is not a top-level extra; it sits in a Bundle stored under the extra "bundle".
		intent.putExtra("bundle", bundle);
		listener.fragment.getActivity().startActivity(intent);
	}

	/**
	 * Clearing the selection does nothing.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> adapterview) {
	}
}
