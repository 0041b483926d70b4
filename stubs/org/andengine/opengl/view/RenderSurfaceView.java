/* Stand-in for the AndEngine engine (not the engine itself): the view that would show the engine. It
 * draws nothing; it turns its touches into TouchEvents in scene coordinates (view pixels scaled to
 * the camera's size) and hands them to the engine.
 */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setRenderer(final Engine pEngine) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		if (mEngine == null) {
			return false;
		}
		final Camera camera = mEngine.getCamera();
		final float scaleX = getWidth() == 0 ? 1 : camera.getWidth() / getWidth();
		final float scaleY = getHeight() == 0 ? 1 : camera.getHeight() / getHeight();
		mEngine.onTouchEvent(new TouchEvent(pEvent.getActionMasked(), pEvent.getX() * scaleX, pEvent.getY() * scaleY));
		return true;
	}
}
