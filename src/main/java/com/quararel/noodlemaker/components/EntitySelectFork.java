/*
 * Builds the fork-selection screen of the gameplay scene from two layers. The back layer holds the
 * background and the title. The front layer holds six tappable fork sprites plus a pan and a
 * cooked-noodle preview. The constructor creates the layers, builds the sprites, fills the layers,
 * attaches them, then resets the scene's shared ID_CHOSEN_FORK to -1. On release, each fork writes
 * its index 0 to 5 into that field, hands the scene over to the garnish entity, passes the index
 * along, and shows a stickee ad unit if none is showing. initializeSelectedPan swaps the pan
 * texture using the same 0 to 5 order.
 */
package com.quararel.noodlemaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import com.quararel.noodlemaker.AppConsts;
import com.quararel.noodlemaker.ApplicationController;
import com.quararel.noodlemaker.SceneGamePlay;
import com.quararel.noodlemaker.identifiers.TpDrain;
import com.quararel.noodlemaker.identifiers.TpGarnish;
import com.quararel.noodlemaker.identifiers.TpSelectFork;
import com.ironsource.mobilcore.MobileCore;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

public class EntitySelectFork extends CustomEntity {

	/**
	 * Back-reference used by every fork handler for sound, touch-area registration, the shared
	 * ID_CHOSEN_FORK field and the switch to the garnish entity.
	 */
	SceneGamePlay mParentScene;
	private final String TAG = "EntitySelectFork";
	/**
	 * layerBack is attached before layerFront in attachLayers, so the forks, pan and noodle draw
	 * over the background.
	 */
	CustomEntity layerBack;
	CustomEntity layerFront;
	CustomSprite mBg;
	CustomSprite mBgFront;
	CustomSprite txtSelectFork;
	CustomSprite forkBlue;
	CustomSprite forkBrown;
	CustomSprite forkGreen;
	CustomSprite forkPink;
	CustomSprite forkRed;
	CustomSprite forkYellow;
	/**
	 * Field initializers run before the constructor body, so the singleton is already set when
	 * initializeLayersComponents asks it for textures.
	 */
	ApplicationController appController = ApplicationController.getInstance();
	/**
	 * The pan's texture is replaced by initializeSelectedPan. noodleCooked is attached after it,
	 * so the noodle draws on top of the pan.
	 */
	CustomSprite selectedPan;
	CustomSprite noodleCooked;
	
	
	/**
	 * populateLayers needs both the layers and the sprites to exist, so the first three calls
	 * cannot be reordered. actionOnInit runs last, so no fork counts as chosen until one is
	 * tapped.
	 */
	public EntitySelectFork(SceneGamePlay pParentScene) {
		mParentScene = pParentScene;
		initializeLayers();
		initializeLayersComponents();
		populateLayers();
		attachLayers();
		actionOnInit();
		
	}
	
	public void initializeLayers(){
		layerBack = new CustomEntity();
		layerFront = new CustomEntity();
	}

	public void initializeLayersComponents(){
		
		// deepCopy gives this sprite its own region object rather than the one held in the drain
		// texture map.
		mBg = new CustomSprite(0, 0, appController.getTpTextureDrainNoodle().get(TpDrain.BG_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager());
		mBgFront = new CustomSprite(0, 64, appController.getTpTextureSelectFork().get(TpSelectFork.BGFRONT_ID) , appController.getActivityGameplay().getVertexBufferObjectManager());
		// Centers horizontally with x = (GAME_WIDTH - width) / 2. For example, a 400-wide sprite
		// on a 480-wide game gets x = 40.
		mBgFront.setX((AppConsts.GAME_WIDTH - mBgFront.getWidth()) / 2);

		txtSelectFork = new CustomSprite(0, 30, appController.getTpTextureSelectFork().get(TpSelectFork.BTNTEXT_ID) , appController.getActivityGameplay().getVertexBufferObjectManager());
		// The title is halved before it is centered, so the centering uses the halved width.
		// Swapping these two lines would shift the title off center.
		txtSelectFork.setSize(txtSelectFork.getWidth() / 2, txtSelectFork.getHeight() / 2);
		txtSelectFork.setX((AppConsts.GAME_WIDTH - txtSelectFork.getWidth()) / 2);
		

		// The forks form a grid of three columns at x 78, 188 and 301 and two rows at y 110 and
		// 280. Indices run row by row: blue 0, brown 1, green 2, pink 3, red 4, yellow 5. These
		// match the cases in initializeSelectedPan.
		forkBlue = new CustomSprite(78, 110, appController.getTpTextureSelectFork().get(TpSelectFork.FORKBLUE_ID) , appController.getActivityGameplay().getVertexBufferObjectManager()) {
			// Registering here and unregistering in onDetached keeps the scene's touch areas in
			// step with whether the fork is in the scene graph.
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();

			}

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only the release acts, so pressing and holding does nothing. Down and move
				// events go straight to super.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					
					mParentScene.playSound(0);//play Button Sound
					// The index is stored on the scene before the garnish entity is initialized,
					// and initializeSelectedFork then reads it back from this field.
					mParentScene.ID_CHOSEN_FORK = 0;
					
					// generate GA tracker view
					appController.generateGAScreenView("EntityGarnishNoodle");
					
					// Passes this entity and the garnish entity to the scene's
					// setEntityVisibility, which moves the player on from fork selection.
					mParentScene.setEntityVisibility(EntitySelectFork.this, mParentScene.entityGarnishNoodle);
					mParentScene.entityGarnishNoodle.initializeSelectedFork(mParentScene.ID_CHOSEN_FORK);
					// The stickee is loaded, shown and positioned only when none is showing, so
					// repeated taps do not reload it.
					if (!MobileCore.isStickeeShowing()) {
						MobileCore.loadAdUnit(MobileCore.AD_UNITS.STICKEEZ, MobileCore.AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.showStickee(appController.getActivityGameplay(), MobileCore.AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.setStickeezPosition(MobileCore.EStickeezPosition.MIDDLE_LEFT);
					}
					// for track ads and networks
					appController.getActivityGameplay().adsAndNetworksInitialization(appController.getActivityGameplay().CBENDLOOP);
					

				}
				// The handler returns whatever super returns instead of a fixed true.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		
		// Same flow as the blue fork with index 1. Here the ad calls come first and
		// initializeSelectedFork runs last.
		forkBrown = new CustomSprite(188, 110, appController.getTpTextureSelectFork().get(TpSelectFork.FORKBROWN_ID)  , appController.getActivityGameplay().getVertexBufferObjectManager()) {
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();

			}

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					
					mParentScene.playSound(0);//play Button Sound
					mParentScene.ID_CHOSEN_FORK = 1;
					
					// generate GA tracker view
					appController.generateGAScreenView("EntityGarnishNoodle");
					mParentScene.setEntityVisibility(EntitySelectFork.this, mParentScene.entityGarnishNoodle);
					
					// for track ads and networks
					appController.getActivityGameplay().adsAndNetworksInitialization(appController.getActivityGameplay().CBENDLOOP);
					
					if (!MobileCore.isStickeeShowing()) {
						MobileCore.loadAdUnit(MobileCore.AD_UNITS.STICKEEZ, MobileCore.AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.showStickee(appController.getActivityGameplay(), MobileCore.AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.setStickeezPosition(MobileCore.EStickeezPosition.MIDDLE_LEFT);
					} 
					
					mParentScene.entityGarnishNoodle.initializeSelectedFork(mParentScene.ID_CHOSEN_FORK);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		// Same flow with index 2, in the same order as the brown fork.
		forkGreen = new CustomSprite(301, 110, appController.getTpTextureSelectFork().get(TpSelectFork.FORKGREEN_ID) , appController.getActivityGameplay().getVertexBufferObjectManager()) {
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();

			}

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					
					mParentScene.playSound(0);//play Button Sound
					mParentScene.ID_CHOSEN_FORK = 2;
					
					// generate GA tracker view
					appController.generateGAScreenView("EntityGarnishNoodle");
					mParentScene.setEntityVisibility(EntitySelectFork.this, mParentScene.entityGarnishNoodle);
					appController.getActivityGameplay().adsAndNetworksInitialization(appController.getActivityGameplay().CBENDLOOP);
					
					// show ads
					if (!MobileCore.isStickeeShowing()) {
						MobileCore.loadAdUnit(MobileCore.AD_UNITS.STICKEEZ, MobileCore.AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.showStickee(appController.getActivityGameplay(), MobileCore.AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.setStickeezPosition(MobileCore.EStickeezPosition.MIDDLE_LEFT);
					}
					
					mParentScene.entityGarnishNoodle.initializeSelectedFork(mParentScene.ID_CHOSEN_FORK);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		// Same flow with index 3, the first fork of the second row.
		forkPink = new CustomSprite(78, 280, appController.getTpTextureSelectFork().get(TpSelectFork.FORKPINK_ID) , appController.getActivityGameplay().getVertexBufferObjectManager()) {
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();

			}

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					
					mParentScene.playSound(0);//play Button Sound
					mParentScene.ID_CHOSEN_FORK = 3;
					
					// generate GA tracker view
					appController.generateGAScreenView("EntityGarnishNoodle");
					mParentScene.setEntityVisibility(EntitySelectFork.this, mParentScene.entityGarnishNoodle);
					appController.getActivityGameplay().adsAndNetworksInitialization(appController.getActivityGameplay().CBENDLOOP);
					
					// show ads
					if (!MobileCore.isStickeeShowing()) {
						MobileCore.loadAdUnit(MobileCore.AD_UNITS.STICKEEZ, MobileCore.AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.showStickee(appController.getActivityGameplay(), MobileCore.AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.setStickeezPosition(MobileCore.EStickeezPosition.MIDDLE_LEFT);
					} 
					mParentScene.entityGarnishNoodle.initializeSelectedFork(mParentScene.ID_CHOSEN_FORK);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		// Same flow with index 4.
		forkRed = new CustomSprite(188, 280, appController.getTpTextureSelectFork().get(TpSelectFork.FORKRED_ID) , appController.getActivityGameplay().getVertexBufferObjectManager()) {
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();

			}

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					
					mParentScene.playSound(0);//play Button Sound
					mParentScene.ID_CHOSEN_FORK = 4;
					
					// generate GA tracker view
					appController.generateGAScreenView("EntityGarnishNoodle");
					mParentScene.setEntityVisibility(EntitySelectFork.this, mParentScene.entityGarnishNoodle);
					appController.getActivityGameplay().adsAndNetworksInitialization(appController.getActivityGameplay().CBENDLOOP);
					
					// show ads
					if (!MobileCore.isStickeeShowing()) {
						MobileCore.loadAdUnit(MobileCore.AD_UNITS.STICKEEZ, MobileCore.AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.showStickee(appController.getActivityGameplay(), MobileCore.AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.setStickeezPosition(MobileCore.EStickeezPosition.MIDDLE_LEFT);
					} 
					mParentScene.entityGarnishNoodle.initializeSelectedFork(mParentScene.ID_CHOSEN_FORK);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		// Same flow with index 5, the last grid cell.
		forkYellow = new CustomSprite(301, 280, appController.getTpTextureSelectFork().get(TpSelectFork.FORKYELLOW_ID) , appController.getActivityGameplay().getVertexBufferObjectManager()) {
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();

			}

			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					
					mParentScene.playSound(0);//play Button Sound
					mParentScene.ID_CHOSEN_FORK = 5;
					
					// generate GA tracker view
					appController.generateGAScreenView("EntityGarnishNoodle");
					mParentScene.setEntityVisibility(EntitySelectFork.this, mParentScene.entityGarnishNoodle);
					appController.getActivityGameplay().adsAndNetworksInitialization(appController.getActivityGameplay().CBENDLOOP);
					
					// show ads
					if (!MobileCore.isStickeeShowing()) {
						MobileCore.loadAdUnit(MobileCore.AD_UNITS.STICKEEZ, MobileCore.AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.showStickee(appController.getActivityGameplay(), MobileCore.AD_UNIT_TRIGGER.DEFAULT);
						MobileCore.setStickeezPosition(MobileCore.EStickeezPosition.MIDDLE_LEFT);
					} 
					mParentScene.entityGarnishNoodle.initializeSelectedFork(mParentScene.ID_CHOSEN_FORK);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		
		// Shrinks every fork to 60 percent after construction. For example, a 100x150 region
		// becomes 60x90. The x and y passed to the constructor are left unchanged.
		forkBlue.setSize(forkBlue.getWidth() * 0.6f, forkBlue.getHeight() * 0.6f);
		forkBrown.setSize(forkBrown.getWidth() * 0.6f, forkBrown.getHeight() * 0.6f);
		forkGreen.setSize(forkGreen.getWidth() * 0.6f, forkGreen.getHeight() * 0.6f);
		forkPink.setSize(forkPink.getWidth() * 0.6f, forkPink.getHeight() * 0.6f);
		forkRed.setSize(forkRed.getWidth() * 0.6f, forkRed.getHeight() * 0.6f);
		forkYellow.setSize(forkYellow.getWidth() * 0.6f, forkYellow.getHeight() * 0.6f);
		
		// The pan starts with the blue texture, matching case 0 of initializeSelectedPan. It sits
		// at y 495 and is centered by width, as x = GAME_WIDTH / 2 - width / 2.
		selectedPan = new CustomSprite(0, 495, appController.getTpTextureGarnishNoodle().get(TpGarnish.PANBLUE_ID).deepCopy() , appController.getActivityGameplay().getVertexBufferObjectManager());
		selectedPan.setX((AppConsts.GAME_WIDTH / 2) - (selectedPan.getWidth()/2));
		// The noodle sits 40 units above the pan at y 455 and is centered the same way.
		noodleCooked = new CustomSprite(0, 455, appController.getTpTextureSelectFork().get(TpSelectFork.NOODLECOOKED_ID).deepCopy() , appController.getActivityGameplay().getVertexBufferObjectManager());
		noodleCooked.setX((AppConsts.GAME_WIDTH / 2) - (noodleCooked.getWidth()/2));
		
	}
	
	/**
	 * Attachment order is draw order within each layer. The title draws over both backgrounds, and
	 * the noodle draws last, over the pan.
	 */
	public void populateLayers(){
		layerBack.attachChild(mBg);
		layerBack.attachChild(mBgFront);
		layerBack.attachChild(txtSelectFork);
		
		// Attaching each fork invokes its onAttached override, which registers it as a touch area,
		// so the forks become tappable here.
		layerFront.attachChild(forkBlue);
		layerFront.attachChild(forkBrown);
		layerFront.attachChild(forkGreen);
		layerFront.attachChild(forkPink);
		layerFront.attachChild(forkRed);
		layerFront.attachChild(forkYellow);
		layerFront.attachChild(selectedPan);
		layerFront.attachChild(noodleCooked);
	}
	
	
	/**
	 * Both layers become children of this entity, so hiding or showing this entity covers the
	 * whole screen.
	 */
	public void attachLayers(){
		attachChild(layerBack);
		attachChild(layerFront);
	}
	
	/**
	 * Sets -1, a value outside the 0 to 5 fork indices, so the shared field reads as "no fork
	 * chosen" until a tap.
	 */
	public void actionOnInit(){
		mParentScene.ID_CHOSEN_FORK = -1;
	}
	
	/**
	 * Maps pId 0 to 5 onto the pan textures in the same order as the fork indices. Any other
	 * value, such as the -1 set by actionOnInit, matches no case and leaves the texture unchanged.
	 * Each case assigns a fresh deepCopy of the region.
	 */
	public void initializeSelectedPan(int pId){
		switch(pId){
		case 0:
			selectedPan.customSetTextureRegion(appController.getTpTextureGarnishNoodle().get(TpGarnish.PANBLUE_ID).deepCopy());
			break;
		case 1:
			selectedPan.customSetTextureRegion(appController.getTpTextureGarnishNoodle().get(TpGarnish.PANBROWN_ID).deepCopy());
			break;
		case 2:
			selectedPan.customSetTextureRegion(appController.getTpTextureGarnishNoodle().get(TpGarnish.PANGREEN_ID).deepCopy());
			break;
		case 3:
			selectedPan.customSetTextureRegion(appController.getTpTextureGarnishNoodle().get(TpGarnish.PANPINK_ID).deepCopy());
			break;
		case 4:
			selectedPan.customSetTextureRegion(appController.getTpTextureGarnishNoodle().get(TpGarnish.PANRED_ID).deepCopy());
			break;
		case 5:
			selectedPan.customSetTextureRegion(appController.getTpTextureGarnishNoodle().get(TpGarnish.PANYELLOW_ID).deepCopy());
			break;
		}
		
	}

}
