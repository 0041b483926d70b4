/*
 * Sprite placed and sized in design units, which are converted to screen pixels by the ratio of
 * screen size to standard size. The three constructors differ only in where the design size comes
 * from: it is given explicitly, taken from the texture region, or taken from the region and
 * multiplied by factors. After construction, the scale helpers size the sprite relative to its
 * converted size. The texture region can be swapped without changing the size.
 */
package CustomClasses;

import com.quararel.noodlemaker.AppConsts;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class CustomSprite extends Sprite {
	CustomItemData itemData;
	float defaultWidth, defaultHeight;

	public CustomSprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.setMultiResWH(pWidth, pHeight);
		// Overwrites the raw position that the superclass applied.
		this.setPosition(getMWidth(pX), getMHeight(pY));

	}

	public CustomSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.setMultiResWH(this.getWidth(), this.getHeight());
		this.setPosition(getMWidth(pX), getMHeight(pY));
		// Runs after the resize, so the rotation center is the middle of the converted size, not
		// of the region's size.
		this.setRotationCenter(this.getWidth()/2, this.getHeight()/2);
	}

	public CustomSprite(float pX, float pY, ITextureRegion pTextureRegion, float widthPercent, float heightPercent, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		// The factors multiply the region size directly: 0.5 and 0.5 on a 200 by 100 region give a
		// 100 by 50 design size before conversion.
		this.setMultiResWH(this.getWidth() * widthPercent, this.getHeight() * heightPercent);
		this.setPosition(getMWidth(pX), getMHeight(pY));
	}

	public CustomItemData getItemData() {
		return itemData;
	}

	public void setItemData(CustomItemData itemData) {
		this.itemData = itemData;
	}

	public float getDefaultWidth() {
		return defaultWidth;
	}

	public void setDefaultWidth(float defaultWidth) {
		this.defaultWidth = defaultWidth;
	}

	public float getDefaultHeight() {
		return defaultHeight;
	}

	public void setDefaultHeight(float defaultHeight) {
		this.defaultHeight = defaultHeight;
	}

	@Override
	public void onAttached() {
		super.onAttached();
	}

	@Override
	public void onDetached() {
		// Children are detached before the superclass handles detachment, so they do not stay
		// attached to a sprite that has left the scene.
		this.detachChildren();
		super.onDetached();
	}

	@Override
	public boolean onAreaTouched(
			TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	@Override
	public void setPosition(float pX, float pY) {
		super.setPosition(pX, pY);
	}
	public float getMWidth(float pWidth)
	{
		// Equals pWidth times SCREEN_WIDTH over STANDARD_WIDTH, since the two factors of 100
		// cancel.
		float width = (pWidth * 100)/ AppConsts.STANDARD_WIDTH;
		return (width/100)*Camera.SCREEN_WIDTH;
	}
	public float getMHeight(float pHeight)
	{
		float height = (pHeight * 100)/AppConsts.STANDARD_HEIGHT;
		return (height/100)*Camera.SCREEN_HEIGHT;
	}
	public void setScaleW(float pWidth)
	{
		// The target width over the unscaled width; repeated calls with the same target leave the
		// scale unchanged.
		float widthScale =  getMWidth(pWidth) / this.getWidth();
		this.setScaleX(widthScale);
	}
	public void setScaleH(float pHeight)
	{
		float heightScale =  getMHeight(pHeight) / this.getHeight();
		this.setScaleY(heightScale);
	}
	public void setMultiResWH(float pWidth, float pHeight)
	{
		this.setSize(getMWidth(pWidth), getMHeight(pHeight));
	}
	/**
	 * The sprite shows the given region from now on.
	 */
	public void customSetTextureRegion(ITextureRegion pTextureRegion)
	{
		// Only the region is swapped; the width and height stay as they were.
		this.mTextureRegion = pTextureRegion;
	}
	public void setScaleWH(float dWidth, float dHeight)
	{
		this.setScaleCenter(0.0f, 0.0f);
		float widthScale =  getMWidth(dWidth) / this.getWidth();
		float heightScale =  getMHeight(dHeight) / this.getHeight();
		this.setScaleX(widthScale);
		this.setScaleY(heightScale);

	}
}
