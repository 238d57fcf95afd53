/*
 * Shows one image in a zoomable gesture view, loading it from the path stored under to_string in
 * the bundle extra named bundle; tapping the image closes the activity.
 */
package com.ObdaTix.caijintongapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.util.CommonUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.polites.android.GestureImageView;

public class ImageViewActivity extends Activity implements View.OnClickListener {
	private GestureImageView imageView;
	
	private ImageLoader imageLoader;
	
	private String imagePath;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case  R.id.img_item:
			this.finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_item);

		imageView = (GestureImageView) findViewById(R.id.img_item);
		imageView.setOnClickListener(this);
		imageLoader = ImageLoader.getInstance();
		// The caller must pass a bundle extra named bundle; without it getBundleExtra returns null
		// and this line throws.
		imagePath = getIntent().getBundleExtra("bundle").getString("to_string");

		// A local drawable is shown first and stays until the loader displays the image from the
		// path.
		imageView.setImageResource(R.drawable.a_correct);
		Log.i("MainActivity", imagePath);
		imageLoader.displayImage(imagePath, imageView , CommonUtil.getDisplayOptions(), null);

	}
}
