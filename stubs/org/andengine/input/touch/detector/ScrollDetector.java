/* Stand-in for the AndEngine engine (not the engine itself): once a touch has moved more than 10 units it
 * reports the scroll's start, each later move's distance, and its end.
 */
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

public class ScrollDetector {
	public interface IScrollDetectorListener {
		void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}

	/**
	 * Fixed here with no setter; AndEngine's detector lets this trigger distance be changed.
	 */
	private static final float TRIGGER_SCROLL_DISTANCE_MIN = 10;

	private final IScrollDetectorListener mListener;
	private float mLastX, mLastY;
	private boolean mScrolling;

	public ScrollDetector(final IScrollDetectorListener pListener) {
		mListener = pListener;
	}

	public boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		final float dx = x - mLastX, dy = y - mLastY;
		final int pointer = pSceneTouchEvent.getPointerID();
		switch (pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				mScrolling = false;
				break;
			case TouchEvent.ACTION_MOVE:
				if (mScrolling) {
					mListener.onScroll(this, pointer, dx, dy);
				} else if (Math.abs(dx) > TRIGGER_SCROLL_DISTANCE_MIN || Math.abs(dy) > TRIGGER_SCROLL_DISTANCE_MIN) {
					mScrolling = true;
					mListener.onScrollStarted(this, pointer, dx, dy);
				} else {
					return true;
				}
				break;
			default:
				if (mScrolling) {
					mScrolling = false;
					mListener.onScrollFinished(this, pointer, dx, dy);
				}
				break;
		}
		mLastX = x;
		mLastY = y;
		return true;
	}
}
