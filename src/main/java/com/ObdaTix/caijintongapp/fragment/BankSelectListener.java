/*
 * Opens InstitutionActivity for the company selected in the area list. It passes its companyId in
 * a Bundle under the "bundle" extra.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ObdaTix.caijintongapp.activity.InstitutionActivity;
import com.ObdaTix.caijintongapp.enter.Company;

import java.util.List;

final class BankSelectListener  implements AdapterView.OnItemSelectedListener {
	final BankListListener parent;
	private final List companies;
	BankSelectListener(BankListListener bankListListener, List companies){
		this.parent = bankListListener;
		this.companies = companies;
	}
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// Runs on selection change, not on tap. position indexes the shared company list, and
		// getActivity must be non-null, so the fragment must be attached.
		Intent intent = new Intent(this.parent.fragment.getActivity(), InstitutionActivity.class);
		Bundle mBundle = new Bundle();
		Company company = (Company) this.companies.get(position);
		mBundle.putString("companyId", company.getCompanyId());
		intent.putExtra("bundle", mBundle);
		this.parent.fragment.getActivity().startActivity(intent);
	}
	@Override       public final void onNothingSelected(AdapterView<?> parent) {}
}
