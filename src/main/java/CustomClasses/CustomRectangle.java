/*
 * Rectangle with the same design-to-screen helpers as the custom sprites, but its constructor
 * applies position and size as raw values; callers convert them with setMultiResWH and getMWidth
 * or getMHeight.
 */
package CustomClasses;

import com.quararel.noodlemaker.AppConsts;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class CustomRectangle extends Rectangle {
	
	CustomItemData itemData;
	
	public CustomRectangle(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
	}
	
	public CustomItemData getItemData() {
		return itemData;
	}

	public void setItemData(CustomItemData itemData) {
		this.itemData = itemData;
	}
	public float getMWidth(float pWidth)
	{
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
		// The converted target width is divided by the unscaled width, so the result ignores any
		// earlier scale.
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
	public void setScaleWH(float dWidth, float dHeight)
	{
		// Keeps the top-left corner fixed while scaling; both axes use the same ratio rule as
		// setScaleW and setScaleH.
		this.setScaleCenter(0.0f, 0.0f);
		float widthScale =  getMWidth(dWidth) / this.getWidth();
		float heightScale =  getMHeight(dHeight) / this.getHeight();
		this.setScaleX(widthScale);
		this.setScaleY(heightScale);

	}
}
