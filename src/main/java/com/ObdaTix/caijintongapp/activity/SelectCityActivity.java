/*
 * Shows the cities of one province and returns the chosen province and city to the screen that
 * launched it. onCreate reads the province index and name from the launching intent and maps the
 * index to one of 32 city string-array resources. It then binds those names to a LocationAdapter.
 * A tap on a row puts the province name and that row's city into a result intent with RESULT_OK
 * and closes the screen.
 */
package com.ObdaTix.caijintongapp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.adapter.LocationAdapter;

@SuppressLint("NewApi")
public class SelectCityActivity extends BaseHeaderActivity implements AdapterView.OnItemClickListener {

	protected TextView headerTitle;
	protected ListView listView;

	LocationAdapter adapter;
	/**
	 * Holds the same array the adapter displays, so onItemClick can index it directly by row
	 * position.
	 */
	String[] cities;
	int provinceIndex;
	String provinceName;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_location_layout);

		listView = (ListView)findViewById(R.id.listview);

		// A missing "item" extra reads as 0, so the first province's city list is used.
		provinceIndex = getIntent().getIntExtra("item", 0);
		provinceName = getIntent().getStringExtra("province");

		// The title view is found in the action bar's custom view, not in this activity's own
		// layout.
		headerTitle = (TextView) getActionBar().getCustomView().findViewById(R.id.tv_head_item);
		headerTitle.setText(provinceName);
		headerTitle.setVisibility(View.VISIBLE);

		int id = 0;
		// The index picks the array whose suffix matches it. For example, index 5 loads
		// location_level_2_5. Any value outside 0 to 31, including a negative one, falls back to
		// location_level_2_0.
		switch (provinceIndex) {
			case 0: id = R.array.location_level_2_0; break;
			case 1: id = R.array.location_level_2_1; break;
			case 2: id = R.array.location_level_2_2; break;
			case 3: id = R.array.location_level_2_3; break;
			case 4: id = R.array.location_level_2_4; break;
			case 5: id = R.array.location_level_2_5; break;
			case 6: id = R.array.location_level_2_6; break;
			case 7: id = R.array.location_level_2_7; break;
			case 8: id = R.array.location_level_2_8; break;
			case 9: id = R.array.location_level_2_9; break;
			case 10: id = R.array.location_level_2_10; break;
			case 11: id = R.array.location_level_2_11; break;
			case 12: id = R.array.location_level_2_12; break;
			case 13: id = R.array.location_level_2_13; break;
			case 14: id = R.array.location_level_2_14; break;
			case 15: id = R.array.location_level_2_15; break;
			case 16: id = R.array.location_level_2_16; break;
			case 17: id = R.array.location_level_2_17; break;
			case 18: id = R.array.location_level_2_18; break;
			case 19: id = R.array.location_level_2_19; break;
			case 20: id = R.array.location_level_2_20; break;
			case 21: id = R.array.location_level_2_21; break;
			case 22: id = R.array.location_level_2_22; break;
			case 23: id = R.array.location_level_2_23; break;
			case 24: id = R.array.location_level_2_24; break;
			case 25: id = R.array.location_level_2_25; break;
			case 26: id = R.array.location_level_2_26; break;
			case 27: id = R.array.location_level_2_27; break;
			case 28: id = R.array.location_level_2_28; break;
			case 29: id = R.array.location_level_2_29; break;
			case 30: id = R.array.location_level_2_30; break;
			case 31: id = R.array.location_level_2_31; break;
			default:
				id = R.array.location_level_2_0;
				break;
		}
		// The loaded array is kept in cities as well as handed to the adapter, so both agree on
		// what each row holds.
		cities = getResources().getStringArray(id);
		adapter = new LocationAdapter(getApplicationContext(), cities, false);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.putExtra("location_PROVINCE", provinceName);
		// cities[position] relies on the list rows lining up one to one with the cities array that
		// was given to the adapter.
		intent.putExtra("location_CITY", cities[position]);
		// With request code 100, SelectProvinceActivity receives this result and forwards it
		// unchanged to its own caller.
		setResult(RESULT_OK, intent);
		finish();
	}
}
