/*
 * Places children in rows, left to right, moving to a new row when the next child does not fit.
 * Measuring and layout follow the same wrapping rule, so each child lands where it was measured.
 * Children set to GONE take no space, and there is a spacing gap between children and between
 * rows.
 */
package com.ObdaTix.caijintongapp.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link ViewGroup} that places its children left to right and starts a new line when the next
 * child does not fit (tags, labels).
 */
public class WordWrapView extends ViewGroup {
	/** Space between children and between lines, in dp */
	private static final int SPACING_DP = 8;
	private final int spacing;

	public WordWrapView(Context context) {
		this(context, null);
	}

	public WordWrapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		spacing = (int) (SPACING_DP * context.getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
		// With an unspecified width nothing wraps, so all children stay on one row.
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			maxWidth = Integer.MAX_VALUE;
		}
		int lineWidth = maxWidth - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = 0;
		int lineHeight = 0;
		int usedWidth = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int w = child.getMeasuredWidth();
			// The check x > 0 stops a new row being started before the first child of a row. A
			// child wider than the row sits alone on its row instead of leaving an empty one.
			if (x > 0 && x + w > lineWidth) {
				// next line
				x = 0;
				y += lineHeight + spacing;
				lineHeight = 0;
			}
			x += w;
			// usedWidth leaves out the gap after the last child. With a row width of 100, a
			// spacing of 8 and three children 40 wide, the second child ends at 88, the third
			// moves to a new row, and usedWidth is 88.
			usedWidth = Math.max(usedWidth, x);
			x += spacing;
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
		int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
		int height = resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The row width here is the width actually given, which can differ from the width
		// measured. Rows then break where this width says.
		int lineWidth = r - l - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int y = 0;
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			if (x > 0 && x + w > lineWidth) {
				x = 0;
				y += lineHeight + spacing;
				lineHeight = 0;
			}
			int left = getPaddingLeft() + x;
			int top = getPaddingTop() + y;
			child.layout(left, top, left + w, top + h);
			x += w + spacing;
			lineHeight = Math.max(lineHeight, h);
		}
	}
}
