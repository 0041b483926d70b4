/* Stand-in for the AndEngine engine (not the engine itself): reports a click for a down followed by an up
 * within 200 ms and 20 units of it.
 */
package org.andengine.input.touch.detector;

import android.os.SystemClock;

import org.andengine.input.touch.TouchEvent;

public class ClickDetector {
	public interface IClickDetectorListener {
		void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY);
	}

	/**
	 * Fixed here with no setter; AndEngine's detector lets this time limit be changed.
	 */
	private static final long TRIGGER_CLICK_MILLISECONDS_MAX = 200;
	private static final float TRIGGER_CLICK_DISTANCE_MAX = 20;

	private final IClickDetectorListener mListener;
	private long mDownTime = Long.MIN_VALUE;
	private float mDownX, mDownY;

	public ClickDetector(final IClickDetectorListener pListener) {
		mListener = pListener;
	}

	public boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		switch (pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				mDownTime = SystemClock.uptimeMillis();
				mDownX = pSceneTouchEvent.getX();
				mDownY = pSceneTouchEvent.getY();
				return true;
			case TouchEvent.ACTION_UP:
				final boolean click = mDownTime != Long.MIN_VALUE
						&& SystemClock.uptimeMillis() - mDownTime <= TRIGGER_CLICK_MILLISECONDS_MAX
						&& Math.abs(pSceneTouchEvent.getX() - mDownX) <= TRIGGER_CLICK_DISTANCE_MAX
						&& Math.abs(pSceneTouchEvent.getY() - mDownY) <= TRIGGER_CLICK_DISTANCE_MAX;
				mDownTime = Long.MIN_VALUE;
				if (click) {
					mListener.onClick(this, pSceneTouchEvent.getPointerID(), pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				}
				return click;
			default:
				return false;
		}
	}
}
