/*
 * Opens InstitutionActivity for the company selected in the institution list. It passes its
 * companyId in a Bundle under the "bundle" extra.
 */
package com.ObdaTix.caijintongapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ObdaTix.caijintongapp.activity.InstitutionActivity;
import com.ObdaTix.caijintongapp.enter.Company;

import java.util.List;

final class CityBankSelectListener  implements AdapterView.OnItemSelectedListener {
	final CityBankListListener parent;
	private final List companies;
	CityBankSelectListener(CityBankListListener cityBankListListener, List companies){
		this.parent = cityBankListListener;
		this.companies = companies;
	}
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// Fires on selection change rather than tap. position indexes the list shared with the
		// adapter, and the fragment must still be attached for getActivity to be non-null.
		Intent intent = new Intent(this.parent.fragment.getActivity(), InstitutionActivity.class);
		Bundle mBundle = new Bundle();
		Company company = (Company) this.companies.get(position);
		mBundle.putString("companyId", company.getCompanyId());
		intent.putExtra("bundle", mBundle);
		this.parent.fragment.getActivity().startActivity(intent);
	}
	@Override       public final void onNothingSelected(AdapterView<?> parent) {}
}
