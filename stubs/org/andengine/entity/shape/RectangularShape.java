/* Stand-in for the AndEngine engine (not the engine itself): an entity with a size, which can be a touch
 * area. Its rotation and scale centres start at its middle.
 */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity implements ITouchArea {
	protected float mWidth, mHeight;
	protected int mBlendFunctionSource, mBlendFunctionDestination;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
		setRotationCenter(pWidth / 2, pHeight / 2);
		setScaleCenter(pWidth / 2, pHeight / 2);
	}

	public float getWidth() { return mWidth; }

	public float getHeight() { return mHeight; }

	public void setWidth(final float pWidth) { mWidth = pWidth; }

	public void setHeight(final float pHeight) { mHeight = pHeight; }

	public void setSize(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidthScaled() { return mWidth * getScaleX(); }

	public float getHeightScaled() { return mHeight * getScaleY(); }

	/**
	 * Only stores the two factors, which nothing here reads; AndEngine applies them as the blend
	 * function when it draws the shape.
	 */
	public void setBlendFunction(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
		mBlendFunctionSource = pBlendFunctionSource;
		mBlendFunctionDestination = pBlendFunctionDestination;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
