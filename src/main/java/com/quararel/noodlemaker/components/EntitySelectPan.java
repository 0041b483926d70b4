/*
 * Shows the pan-choice screen: a background, a centred caption and six pan sprites, each of which
 * records its pan id on the parent scene when released. The constructor fixes the call order: the
 * layers are created, then the sprites, then the sprites are attached to the layers, and last the
 * layers are attached to this entity. A release on any pan swaps this screen for the fork screen
 * and hands the id to both the fork and garnish entities. The scene's chosen-pan field is shared
 * state, and it is reset to -1 at construction until a pan is tapped.
 */
package com.quararel.noodlemaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import com.quararel.noodlemaker.AppConsts;
import com.quararel.noodlemaker.ApplicationController;
import com.quararel.noodlemaker.SceneGamePlay;
import com.quararel.noodlemaker.identifiers.TpSelectPan;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

public class EntitySelectPan extends CustomEntity
{
	private final String TAG = "EntitySelectPan";
	/**
	 * Must be set before populateLayers runs, because attaching each pan calls its onAttached,
	 * which registers the pan as a touch area on this scene.
	 */
	SceneGamePlay mParentScene;
	ApplicationController appController;
	/**
	 * The back layer holds the non-interactive art and the front layer holds the tappable pans;
	 * the back layer is attached first so it is drawn beneath.
	 */
	CustomEntity layerBack, layerFront;
	CustomSprite mBg;
	CustomSprite panBlue, panBrown, panGreen, panPink, panRed, panYellow;
	CustomSprite txtSelectPan;

	/**
	 * The steps below depend on each other: populateLayers needs the sprites from
	 * initializeLayersComponents, and those need layers and appController already assigned.
	 */
	public EntitySelectPan(SceneGamePlay pParentScene)
	{
		appController = ApplicationController.getInstance();
		mParentScene = pParentScene;

		initializeLayers();
		initializeLayersComponents();
		populateLayers();
		attachLayers();

		actionOnInit();
	}

	public void initializeLayers()
	{
		layerBack = new CustomEntity();
		layerFront = new CustomEntity();
	}

	public void initializeLayersComponents()
	{
		mBg = new CustomSprite(0, 0, appController.getTpTextureSelectPan().get(TpSelectPan.BG_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		txtSelectPan = new CustomSprite(0, 620, appController.getTpTextureSelectPan().get(TpSelectPan.BTNTEXT_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		// The caption is shown at half its texture size and then centred horizontally, so x =
		// (GAME_WIDTH - halfWidth) / 2; for example, a 400-wide texture becomes 200 wide and sits
		// 100 units left of the screen centre.
		txtSelectPan.setSize(txtSelectPan.getWidth()/2, txtSelectPan.getHeight()/2);
		txtSelectPan.setX((AppConsts.GAME_WIDTH - txtSelectPan.getWidth())/2);
		
		// The pans form a two-column grid (x 42 and 277) of three rows (y 135, 280, 440), with ids
		// 0 to 5 in the order blue, brown, green, pink, red, yellow.
		panBlue = new CustomSprite(42, 135, appController.getTpTextureSelectPan().get(TpSelectPan.PANBLUE_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{
				// The sprite is touchable only while attached, and it is unregistered in
				// onDetached so a removed pan no longer receives touches.
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached()
			{
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				// Acts only on release, so a press or a drag on the pan alone changes nothing.
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					mParentScene.playSound(0);
					// The id is stored before the two initializeSelectedPan calls below, which
					// read it back from the scene.
					mParentScene.ID_CHOSEN_PAN = 0;
					appController.generateGAScreenView("EntitySelectFork");
					// Hides this screen and shows the fork-selection entity in its place.
					mParentScene.setEntityVisibility(EntitySelectPan.this, mParentScene.entitySelectFork);
					mParentScene.entityGarnishNoodle.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
					mParentScene.entitySelectFork.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
				}
				
				// The superclass result is returned for every action, including the release
				// handled above.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		
		// Top-right cell, id 1; otherwise identical to the blue pan.
		panBrown = new CustomSprite(277, 135, appController.getTpTextureSelectPan().get(TpSelectPan.PANBROWN_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached()
			{
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					mParentScene.playSound(0);
					mParentScene.ID_CHOSEN_PAN = 1;
					appController.generateGAScreenView("EntitySelectFork");
					mParentScene.setEntityVisibility(EntitySelectPan.this, mParentScene.entitySelectFork);
					mParentScene.entityGarnishNoodle.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
					mParentScene.entitySelectFork.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
				}
			
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		
		// Middle-left cell, id 2.
		panGreen = new CustomSprite(42, 280, appController.getTpTextureSelectPan().get(TpSelectPan.PANGREEN_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached()
			{
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					mParentScene.playSound(0);
					mParentScene.ID_CHOSEN_PAN = 2;
					appController.generateGAScreenView("EntitySelectFork");
					mParentScene.setEntityVisibility(EntitySelectPan.this, mParentScene.entitySelectFork);
					mParentScene.entityGarnishNoodle.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
					mParentScene.entitySelectFork.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		
		// Middle-right cell, id 3; its sound is played through the controller's gameplay scene
		// rather than mParentScene.
		panPink = new CustomSprite(277, 280, appController.getTpTextureSelectPan().get(TpSelectPan.PANPINK_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached()
			{
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					appController.getSceneGamePlay().playSound(0);
					mParentScene.ID_CHOSEN_PAN = 3;
					appController.generateGAScreenView("EntitySelectFork");
					mParentScene.setEntityVisibility(EntitySelectPan.this, mParentScene.entitySelectFork);
					mParentScene.entityGarnishNoodle.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
					mParentScene.entitySelectFork.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		
		// Bottom-left cell, id 4.
		panRed = new CustomSprite(42, 440, appController.getTpTextureSelectPan().get(TpSelectPan.PANRED_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached()
			{
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					mParentScene.playSound(0);
					mParentScene.ID_CHOSEN_PAN = 4;
					appController.generateGAScreenView("EntitySelectFork");
					mParentScene.setEntityVisibility(EntitySelectPan.this, mParentScene.entitySelectFork);
					mParentScene.entityGarnishNoodle.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
					mParentScene.entitySelectFork.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		
		// Bottom-right cell, id 5.
		panYellow = new CustomSprite(277, 440, appController.getTpTextureSelectPan().get(TpSelectPan.PANYELLOW_ID), appController.getActivityGameplay().getVertexBufferObjectManager())
		{
			@Override
			public void onAttached()
			{
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}

			@Override
			public void onDetached()
			{
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
				{
					mParentScene.playSound(0);
					mParentScene.ID_CHOSEN_PAN = 5;
					appController.generateGAScreenView("EntitySelectFork");
					mParentScene.setEntityVisibility(EntitySelectPan.this, mParentScene.entitySelectFork);
					mParentScene.entityGarnishNoodle.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
					mParentScene.entitySelectFork.initializeSelectedPan(mParentScene.ID_CHOSEN_PAN);
				}
				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
	}

	/**
	 * Adding the pans to layerFront triggers their onAttached, so touch registration happens here,
	 * during construction.
	 */
	public void populateLayers()
	{
		layerBack.attachChild(mBg);
		layerBack.attachChild(txtSelectPan);
		layerFront.attachChild(panBlue);
		layerFront.attachChild(panBrown);
		layerFront.attachChild(panGreen);
		layerFront.attachChild(panPink);
		layerFront.attachChild(panRed);
		layerFront.attachChild(panYellow);
	}

	public void attachLayers()
	{
		this.attachChild(layerBack);
		this.attachChild(layerFront);
	}

	/**
	 * Sets -1 as the no-pan-chosen value, which stays until a pan is released.
	 */
	public void actionOnInit()
	{
		mParentScene.ID_CHOSEN_PAN = -1;
	}
}
