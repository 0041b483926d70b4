/* Stand-in for the AndEngine engine (not the engine itself): a camera with velocity limits (kept only). */
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {
	/**
	 * Never read here; AndEngine's SmoothCamera limits its moves and zooms with these.
	 */
	private final float mMaxVelocityX, mMaxVelocityY, mMaxZoomFactorChange;

	public SmoothCamera(final float pX, final float pY, final float pWidth, final float pHeight, final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
		mMaxVelocityX = pMaxVelocityX;
		mMaxVelocityY = pMaxVelocityY;
		mMaxZoomFactorChange = pMaxZoomFactorChange;
	}
}
