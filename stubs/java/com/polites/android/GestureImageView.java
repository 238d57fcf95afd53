// Replacement for Jason Polites' gesture-imageview (served by no registry here): a plain ImageView that shows
// its image whole, centred; the callers use only ImageView's members (setImageBitmap, setImageResource,
// setOnClickListener). Pinch-zoom is not rebuilt.
package com.polites.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GestureImageView extends ImageView {
	public GestureImageView(Context context) {
		this(context, null);
	}

	public GestureImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GestureImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setScaleType(ScaleType.FIT_CENTER);
	}
}
