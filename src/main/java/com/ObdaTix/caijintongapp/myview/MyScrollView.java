package com.ObdaTix.caijintongapp.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A {@link ScrollView} holding the state that its spring-back helpers
 * ({@link ScrollAnimationHandler}, {@link VerticalScrollDetector}) work on.
 */
public class MyScrollView extends ScrollView {
	/** The single child, moved by {@link #scrollOffset} while pulled past an edge */
	View contentView;
	/** How far the content is pulled: below 0 past the top, above 0 past the bottom */
	int scrollOffset;
	/** The amount the spring-back takes off {@link #scrollOffset} per step */
	int scrollStep;
	/** Whether the spring-back runs */
	boolean autoScrolling;

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
