/*
 * Shows one image full screen in a zoomable GestureImageView, decoded from the byte array passed
 * as the "bitmap" extra. Tapping the image closes the screen.
 */
package com.ObdaTix.caijintongapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ObdaTix.caijintongapp.R;
import com.polites.android.GestureImageView;

/**
 * 显示单个图片
 */
public class ShowImageActivity extends Activity implements View.OnClickListener {

	private Bitmap bitmap;
	private LinearLayout layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_image);
		layout = (LinearLayout) findViewById(R.id.layout);
		layout.setOnClickListener(this);

		Intent intent = getIntent();
		if (intent != null) {
			// The "bitmap" extra must be present, since its length is read before decoding.
			byte[] bitmapBytes = intent.getByteArrayExtra("bitmap");
			bitmap = BitmapFactory
					.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
		}
		GestureImageView image = (GestureImageView) findViewById(R.id.zoom_image_view);
		// bitmap keeps the decoded image for as long as the activity exists.
		image.setImageBitmap(bitmap);
		
		image.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the image's id is matched, so taps that reach the outer layout fall through and
		// leave the screen open.
		switch (v.getId()) {
		case R.id.zoom_image_view:
			// 点击图片回到主界面
			Log.i("MainActivity", "点击事件OnClickListener");
			finish();
			break;
		}
	}
}
