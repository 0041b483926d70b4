/*
 * Builds the noodle-choice screen used inside the gameplay scene: a background, a centred caption
 * and four noodle sprites all go on a back layer, with an empty front layer above. The
 * constructor's order matters: layers, then sprites, then populateLayers and attachLayers, which
 * dereference what the first two steps made. Each noodle sprite registers itself as a scene touch
 * area when attached and unregisters when detached. On finger-up, any of the four plays sound 0,
 * reports a screen view and asks the parent scene to switch from this entity to its cook-noodle
 * entity.
 */
package com.quararel.noodlemaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import com.quararel.noodlemaker.AppConsts;
import com.quararel.noodlemaker.ApplicationController;
import com.quararel.noodlemaker.SceneGamePlay;
import com.quararel.noodlemaker.identifiers.TpChooseNoodle;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.input.touch.TouchEvent;

public class EntityChooseNoodle extends CustomEntity {
	private final String TAG = "EntityChooseNoodle";
	// .. layers
	CustomEntity layerBack, layerFront;
	
	// .. create variables
	SceneGamePlay mParentScene;
	/**
	 * Cached singleton that supplies the texture regions, the vertex buffer manager and the getX
	 * scaling used for the animation offsets.
	 */
	ApplicationController appController = ApplicationController.getInstance();
	CustomSprite mBg, txtSprite, noodleTomato, noodleCheese, noodleGarlic, noodleChicken;
	

	public EntityChooseNoodle(SceneGamePlay pParentScene) {
		mParentScene = pParentScene;
		
		initializeLayers();
		initializeLayersComponents();
	
		// populateLayers adds every sprite by reference, so calling it before
		// initializeLayersComponents would throw NullPointerException.
		populateLayers();
		attachLayers();
	}

	public void initializeLayers()
	{
		layerBack = new CustomEntity();
		// layerFront stays empty here, but it is attached after layerBack, so anything later added
		// to it draws on top.
		layerFront = new CustomEntity();
	}

	public void initializeLayersComponents()
	{
		
		mBg = new CustomSprite(0f, 0f, appController.getTpTextureChooseNoodle().get(TpChooseNoodle.CHOOSENOODLEBG_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		
	
		
		txtSprite = new CustomSprite(0, 620, appController.getTpTextureChooseNoodle().get(TpChooseNoodle.BTNTEXT_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		// The size is halved before centring because the x calculation reads the new width; with a
		// hypothetical GAME_WIDTH of 480 and a halved width of 200, x = (480 - 200) / 2 = 140.
		txtSprite.setSize(txtSprite.getWidth()/2, txtSprite.getHeight()/2);
		txtSprite.setX((AppConsts.GAME_WIDTH - txtSprite.getWidth())/2);
		
		// The four noodle sprites form a two-by-two grid: x is 70 or 270, and y is near 130 or
		// near 380.
		noodleTomato = new CustomSprite(70, 130, appController.getTpTextureChooseNoodle().get(TpChooseNoodle.NOODLETOMATO_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
	        {
	           // Register touch area on scene
	        	mParentScene.registerTouchArea(this);
	            super.onAttached();
	        }

	        @Override
	        public void onDetached()
	        {
	           // UnRegister touch area on scene
	            mParentScene.unregisterTouchArea(this);
	            super.onDetached();
	        }
	        @Override
	    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	    		// Acting only on ACTION_UP makes one tap trigger once instead of on down, move and
	    		// up.
	    		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
	    			mParentScene.playSound(0);
	    			appController.generateGAScreenView("EntityCookNoodle");
	    			// The outer EntityChooseNoodle, not the touched sprite, is passed as the
	    			// entity to switch away from.
	    			mParentScene.setEntityVisibility(EntityChooseNoodle.this, mParentScene.entityCookNoodle);
	    		}
	    		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	    	}
		};
		
		
		
		// Same touch behaviour as the tomato sprite, at (70, 380).
		noodleCheese = new CustomSprite(70, 380, appController.getTpTextureChooseNoodle().get(TpChooseNoodle.NOODLECHEESE_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
	        {
	           // Register touch area on scene
	        	mParentScene.registerTouchArea(this);
	            super.onAttached();
	        }

	        @Override
	        public void onDetached()
	        {
	           // UnRegister touch area on scene
	            mParentScene.unregisterTouchArea(this);
	            super.onDetached();
	        }
	        @Override
	    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	    		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
	    			mParentScene.playSound(0);
	    			appController.generateGAScreenView("EntityCookNoodle");
	    			mParentScene.setEntityVisibility(EntityChooseNoodle.this, mParentScene.entityCookNoodle);
	    		}
	    		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	    	}
		};
		
		
		
		// Same touch behaviour as the tomato sprite, at (270, 140).
		noodleGarlic = new CustomSprite(270, 140, appController.getTpTextureChooseNoodle().get(TpChooseNoodle.NOODLEGARLIC_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
	        {
	           // Register touch area on scene
	        	mParentScene.registerTouchArea(this);
	            super.onAttached();
	        }

	        @Override
	        public void onDetached()
	        {
	           // UnRegister touch area on scene
	            mParentScene.unregisterTouchArea(this);
	            super.onDetached();
	        }
	        @Override
	    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	    		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
	    			mParentScene.playSound(0);
	    			appController.generateGAScreenView("EntityCookNoodle");
	    			mParentScene.setEntityVisibility(EntityChooseNoodle.this, mParentScene.entityCookNoodle);
	    		}
	    		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	    	}
		};
	 
		// Same touch behaviour as the tomato sprite, at (270, 390).
		noodleChicken = new CustomSprite(270, 390, appController.getTpTextureChooseNoodle().get(TpChooseNoodle.NOODLECHICKEN_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
	        {
	           // Register touch area on scene
	        	mParentScene.registerTouchArea(this);
	            super.onAttached();
	        }

	        @Override
	        public void onDetached()
	        {
	           // UnRegister touch area on scene
	            mParentScene.unregisterTouchArea(this);
	            super.onDetached();
	        }
	        @Override
	    	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	    		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
	    			mParentScene.playSound(0);
	    			appController.generateGAScreenView("EntityCookNoodle");
	    			mParentScene.setEntityVisibility(EntityChooseNoodle.this, mParentScene.entityCookNoodle);
	    		}
	    		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	    	}
		};
		
		
			
		
		// The current coordinates are captured as the animation's base, so the loop's
		// MoveXModifiers keep resetting x around them; a later setX on these sprites is
		// overwritten every cycle.
		itemAnimation(noodleCheese, noodleCheese.getX(), noodleCheese.getY());
		itemAnimation(noodleGarlic, noodleGarlic.getX(), noodleGarlic.getY());
		itemAnimation(noodleChicken, noodleChicken.getX(), noodleChicken.getY());
		itemAnimation(noodleTomato, noodleTomato.getX(), noodleTomato.getY());
		
	}

	public void populateLayers()
	{
		layerBack.attachChild(mBg);
		layerBack.attachChild(txtSprite);
		layerBack.attachChild(noodleTomato);
		layerBack.attachChild(noodleCheese);
		layerBack.attachChild(noodleGarlic);
		layerBack.attachChild(noodleChicken);
	}

	public void attachLayers()
	{
		this.attachChild(layerBack);
		this.attachChild(layerFront);
	}

	/**
	 * One cycle is six steps of 0.1 s, 0.6 s in all: shrink to 97%, nudge left by getX(2) and
	 * back, grow to 100%, nudge right and back. LoopEntityModifier with no count repeats it
	 * indefinitely.
	 */
	public void itemAnimation(final CustomSprite pSprite, float pX, float pY) {
		pSprite.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(
						new ScaleModifier(0.1f, 1f, 0.97f),
						new MoveXModifier(0.1f, pX, pX - appController.getX(2)),
						new MoveXModifier(0.1f, pX - appController.getX(2), pX),
						new ScaleModifier(0.1f, 0.97f, 1f),
						new MoveXModifier(0.1f, pX, pX + appController.getX(2)), 
						new MoveXModifier(0.1f, pX + appController.getX(2), pX)
						)
						)
				);
	}

}
