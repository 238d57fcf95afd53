/*
 * Shows the top-level region list from the location_level_1 array and returns a province and city
 * pair to its caller. Tapping one of the first four rows returns that name as both province and
 * city. The last two rows each return their name with a fixed city string. Any other row opens
 * SelectCityActivity with request code 100, and onActivityResult passes that result straight back
 * up before closing.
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
public class SelectProvinceActivity extends BaseHeaderActivity implements AdapterView.OnItemClickListener {

	protected ListView listView;
	protected TextView titleView;

	LocationAdapter adapter;
	String[] provinces;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 100 is handled. The result code and data are forwarded unchanged, so
		// backing out of the city list (RESULT_CANCELED) also closes this screen.
		if(requestCode == 100 ){
			setResult(resultCode, data);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView = (TextView)getActionBar().getCustomView().findViewById(R.id.tv_head_item);
		titleView.setText("选择地区");
		titleView.setVisibility(View.VISIBLE);

		setContentView(R.layout.activity_select_location_layout);
		listView = (ListView)findViewById(R.id.listview);

		provinces = getResources().getStringArray(R.array.location_level_1);
		// The true flag marks this as the province-level list for LocationAdapter, while the city
		// screen passes false.
		adapter = new LocationAdapter(getApplicationContext(), provinces, true);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// These four rows skip the city step. For example, position 2 sends provinces[2] as both
		// extras.
		if (position == 0 || position ==1 || position == 2 || position == 3) {
			Intent intent = new Intent();
			intent.putExtra("location_PROVINCE", provinces[position]);
			intent.putExtra("location_CITY", provinces[position]);
			setResult(RESULT_OK, intent);
			finish();
		} else if (position == provinces.length - 1) {
			Intent intent = new Intent();
			intent.putExtra("location_PROVINCE", provinces[position]);
			intent.putExtra("location_CITY", "澳门特别行政区");
			setResult(RESULT_OK, intent);
			finish();
		} else if (position == provinces.length - 2) {
			Intent intent = new Intent();
			intent.putExtra("location_PROVINCE", provinces[position]);
			intent.putExtra("location_CITY", "香港特别行政区");
			setResult(RESULT_OK, intent);
			finish();
		} else {
			Intent intent = new Intent(this, SelectCityActivity.class);
			// The position becomes provinceIndex in SelectCityActivity and picks
			// location_level_2_<position>. For example, row 10 loads location_level_2_10, so the
			// two resource lists must share ordering.
			intent.putExtra("item", position);
			intent.putExtra("province", provinces[position]);
			startActivityForResult(intent, 100);
		}
	}
}
