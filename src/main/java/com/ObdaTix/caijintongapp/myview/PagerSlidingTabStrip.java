package com.ObdaTix.caijintongapp.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs for a {@link ViewPager}, one per page titled by the adapter's page title. A tap on
 * a tab selects its page; a line under the tabs follows the pager, and the row scrolls to keep
 * the current tab in sight.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
	/** Holds the tab views */
	final LinearLayout tabsContainer;
	/** The pager the tabs belong to */
	ViewPager pager;
	/** Told about every page change after the strip has handled it */
	ViewPager.OnPageChangeListener delegatePageListener;
	/** The page the pager shows, or scrolls away from */
	int currentPosition = 0;
	/** How far the pager has scrolled from {@link #currentPosition} to the next page, 0 to 1 */
	float currentPositionOffset = 0f;
	private int tabCount;
	private int lastScrollX = 0;
	private boolean scrollPending;
	private final Paint indicatorPaint = new Paint();
	private final int indicatorHeight;
	/** How far the current tab stays from the left edge when the row scrolls */
	private final int scrollOffset;
	private int tabPadding;
	private int tabTextSize;
	private int tabTextColor = 0xFF616161;
	/** Width of each tab, or 0 for tabs as wide as their titles */
	private int textViewWidth = 0;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setFillViewport(true);
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(tabsContainer);

		indicatorHeight = dp(2);
		scrollOffset = dp(52);
		tabPadding = dp(12);
		tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
				getResources().getDisplayMetrics());
		indicatorPaint.setAntiAlias(true);
		indicatorPaint.setStyle(Paint.Style.FILL);
		indicatorPaint.setColor(0xFF2BC8A0);
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	ViewPager.OnPageChangeListener newPageListener() {
		return new TabPageChangeListener(this);
	}

	View.OnClickListener newTabClickListener(int position) {
		return new TabClickListener(this, position);
	}

	StripSavedState newSavedState(Parcelable superState) {
		return new StripSavedState(superState);
	}

	/** Binds the tabs to the pager, one tab per page of its adapter */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		pager.setOnPageChangeListener(newPageListener());
		notifyDataSetChanged();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.delegatePageListener = listener;
	}

	/** Rebuilds the tabs from the pager's adapter */
	public void notifyDataSetChanged() {
		tabsContainer.removeAllViews();
		tabCount = pager.getAdapter().getCount();
		for (int i = 0; i < tabCount; i++) {
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setFocusable(true);
			tab.setOnClickListener(newTabClickListener(i));
			tabsContainer.addView(tab, i, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		updateTabStyles();
		currentPosition = pager.getCurrentItem();
		// the row scrolls to the current tab once the tabs are laid out
		scrollPending = true;
		requestLayout();
	}

	private void updateTabStyles() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
			tab.setTextColor(tabTextColor);
			if (textViewWidth > 0) {
				tab.getLayoutParams().width = textViewWidth;
				tab.requestLayout();
			}
		}
	}

	/** Gives every tab the same width */
	public void setTextViewWidth(int width) {
		this.textViewWidth = width;
		updateTabStyles();
	}

	/** Sets the space left and right of each tab's title */
	public void setTabPaddingLeftRight(int padding) {
		this.tabPadding = padding;
		updateTabStyles();
	}

	/** Sets the color of the tab titles */
	public void setTabTextColor(int color) {
		this.tabTextColor = color;
		updateTabStyles();
	}

	/** Scrolls the row so the tab at position, moved by offset pixels, is in sight */
	static void scrollToChild(PagerSlidingTabStrip strip, int position, int offset) {
		if (strip.tabCount == 0) {
			return;
		}
		int newScrollX = strip.tabsContainer.getChildAt(position).getLeft() + offset;
		if (position > 0 || offset > 0) {
			newScrollX -= strip.scrollOffset;
		}
		if (newScrollX != strip.lastScrollX) {
			strip.lastScrollX = newScrollX;
			strip.scrollTo(newScrollX, 0);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (scrollPending && tabCount > 0) {
			scrollPending = false;
			scrollToChild(this, currentPosition, 0);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (tabCount == 0 || currentPosition >= tabsContainer.getChildCount()) {
			return;
		}
		// the line lies under the current tab, moved toward the next one as the pager scrolls
		View current = tabsContainer.getChildAt(currentPosition);
		float left = current.getLeft();
		float right = current.getRight();
		if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
			View next = tabsContainer.getChildAt(currentPosition + 1);
			left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
			right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
		}
		int height = getHeight();
		canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		StripSavedState state = newSavedState(super.onSaveInstanceState());
		state.currentPosition = currentPosition;
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		StripSavedState savedState = (StripSavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		currentPosition = savedState.currentPosition;
		requestLayout();
	}
}
