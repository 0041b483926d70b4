/*
 * A sprite carrying a CustomItemData, with a colour name looked up from an integer type id. Touch,
 * update and attach handling pass straight through to CustomSprite. On detach it logs, calls
 * removeItem, and then lets the superclass detach.
 */
package com.quararel.noodlemaker.components;

import CustomClasses.CustomItemData;
import CustomClasses.CustomSprite;

import android.util.Log;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ItemJewel extends CustomSprite
{
	private final String TAG = "ItemJewel";

	/**
	 * Passes an explicit width and height to the superclass and then attaches the item data.
	 */
	public ItemJewel(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, CustomItemData pItemData)
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.setItemData(pItemData);
	}
	
	/**
	 * Takes the texture before two percentage arguments and the vertex buffer manager last, a
	 * different argument order from the other constructor.
	 */
	public ItemJewel(float pX, float pY, ITextureRegion pTextureRegion, float widthPercent, float heightPercent, CustomItemData pCustomItemData, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, widthPercent, heightPercent, pVertexBufferObjectManager);
		this.setItemData(pCustomItemData);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}

	@Override
	public void onAttached()
	{
		super.onAttached();
	}

	@Override
	public void onDetached()
	{
		Log.v(TAG, "ItemJewel object self recycled to pool.");
		removeItem();
		super.onDetached();
	}
	
	public void removeItem()
	{
	}
	
	/**
	 * Ids 0 to 4 map to Red, Green, Blue, Purple and Yellow; any other value, including negative
	 * ones, returns "Garbage".
	 */
	public String getTypeName(int pTypeId)
	{
		String strTemp = "Garbage";
		switch(pTypeId)
		{
			case 0: strTemp = "Red"; break;
			case 1: strTemp = "Green"; break;
			case 2: strTemp = "Blue";break;
			case 3: strTemp = "Purple";break;
			case 4: strTemp = "Yellow";break;
		}
		return strTemp;
	}
}
