/* Stand-in for the AndEngine engine (not the engine itself): the view onto the scene. SCREEN_WIDTH and
 * SCREEN_HEIGHT hold the size of the camera made last.
 */
package org.andengine.engine.camera;

public class Camera {
	/**
	 * AndEngine's Camera has no such field; each constructor call here overwrites it.
	 */
	public static float SCREEN_WIDTH;
	public static float SCREEN_HEIGHT;

	private final float mX, mY, mWidth, mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
		SCREEN_WIDTH = pWidth;
		SCREEN_HEIGHT = pHeight;
	}

	public float getWidth() { return mWidth; }

	public float getHeight() { return mHeight; }
}
