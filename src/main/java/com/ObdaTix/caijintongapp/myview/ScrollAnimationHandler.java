package com.ObdaTix.caijintongapp.myview;

import android.os.Handler;
import android.os.Message;

/** A {@link Handler} which simulates scrolling of the assigned {@link MyScrollView} */
final class ScrollAnimationHandler extends Handler {
	/** The {@link MyScrollView} to scroll in a simulated way by this {@link Handler} instance */
	private final MyScrollView scrollView;

	/**
	 * Constructs a new {@link ScrollAnimationHandler}.
	 * 
	 * @param scrollView
	 *            The {@link MyScrollView} to scroll
	 */
	ScrollAnimationHandler(MyScrollView scrollView){
		this.scrollView = scrollView;
	}

	/** Performs one scrolling step and sends a simulation message to the message queue */
	@Override
	public void handleMessage(Message message) {
		// Only message 1 drives the loop. Once the offset reaches zero or auto-scrolling is off,
		// no further message is posted and the animation ends.
		if ((1 != message.what) || (this.scrollView.scrollOffset == 0) || (!this.scrollView.autoScrolling)) {
			return;
		}
		// Moves the offset toward zero, so scrollStep must share the offset's sign. Example:
		// offset 100, step 30 gives 70, 40, 10, then -20, which is clamped to 0.
		this.scrollView.scrollOffset -= this.scrollView.scrollStep;
		// stop at zero instead of overshooting it
		if (((this.scrollView.scrollStep < 0)
				&& (this.scrollView.scrollOffset > 0))
				|| ((this.scrollView.scrollStep > 0)
						&& (this.scrollView.scrollOffset < 0))) {
			this.scrollView.scrollOffset = 0;
		}
		this.scrollView.contentView.scrollTo(0,
				this.scrollView.scrollOffset);
		// The next step runs in 20 ms, about 50 steps per second.
		this.sendEmptyMessageDelayed(1, 20L);
	}
}
