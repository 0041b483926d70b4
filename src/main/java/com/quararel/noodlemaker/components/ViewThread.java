/*
 * Renders the Panel on its own thread. While the volatile flag is true, it locks the surface
 * canvas, has the Panel draw and posts the canvas in a finally block; a null canvas skips that
 * frame.
 */
package com.quararel.noodlemaker.components;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Draws the Panel on its surface, frame after frame, until told to stop.
 */
public class ViewThread extends Thread {
	private final Panel mPanel;
	private final SurfaceHolder mHolder;
	private volatile boolean mRun = false;

	public ViewThread(Panel pPanel) {
		mPanel = pPanel;
		mHolder = pPanel.getHolder();
	}

	public void setRunning(boolean pRun) {
		mRun = pRun;
	}

	@Override
	public void run() {
		while (mRun) {
			Canvas canvas = mHolder.lockCanvas();
			if (canvas != null) {
				try {
					mPanel.doDraw(canvas);
				} finally {
					mHolder.unlockCanvasAndPost(canvas);
				}
			}
		}
	}
}
