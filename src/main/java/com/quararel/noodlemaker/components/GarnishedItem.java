/*
 * A garnish sprite that pops in with a bounce when attached and can be dragged by touch. It tracks
 * the last scene-space touch point so that each move shifts the sprite by the finger's change in
 * position. It registers itself with the parent scene's touch areas while attached.
 */
package com.quararel.noodlemaker.components;

import CustomClasses.CustomSprite;

import com.quararel.noodlemaker.AppConsts;
import com.quararel.noodlemaker.SceneGamePlay;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class GarnishedItem extends CustomSprite
{
	SceneGamePlay mParentScene;
	
	/**
	 * The previous touch point in scene coordinates, updated on every touch event.
	 */
	float prevX, prevY;
	
	public GarnishedItem(SceneGamePlay pParentScene, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mParentScene = pParentScene;
	}
	
	@Override
	public void onAttached()
	{
		mParentScene.registerTouchArea(this);
		// Scales from 0 to 1 over 0.3 seconds with a bounce ease each time the sprite is attached.
		this.registerEntityModifier(new ScaleModifier(0.3f,0, 1.0f, EaseBounceOut.getInstance()));
		super.onAttached();
	}
	
	@Override
	public void onDetached()
	{
		mParentScene.unregisterTouchArea(this);
		super.onDetached();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		// Scene coordinates are used because local coordinates shift as the sprite moves.
		final float[] curentTouchAreaGlobal	= this.convertLocalToSceneCoordinates(pTouchAreaLocalX, pTouchAreaLocalY);
		
		float tempDistanceX, tempDistanceY;
		
		switch (pSceneTouchEvent.getAction())
		{
			case TouchEvent.ACTION_DOWN:
			{
				mParentScene.playSound(1);
				break;
			}
			case TouchEvent.ACTION_UP:
			{
				break;
			}
			case TouchEvent.ACTION_MOVE:
			{
				// Because DOWN also records prev, the first move is measured from the press point;
				// e.g. prev (100,500) and touch (110,520) move the sprite by (10,20).
				tempDistanceX = curentTouchAreaGlobal[0] - prevX;
				tempDistanceY = curentTouchAreaGlobal[1] - prevY;
				// only allow dragging within the lower half of the screen
				if (this.getY() + tempDistanceY > AppConsts.GAME_HEIGHT/2)
				{
					this.setPosition(this.getX() + tempDistanceX, this.getY() + tempDistanceY);
				}
				break;
			}
			default:
				break;
		}
		
		prevX = curentTouchAreaGlobal[0];
		prevY = curentTouchAreaGlobal[1];
		
		// Always consumes the touch, whatever its action.
		return true;
	}
}
