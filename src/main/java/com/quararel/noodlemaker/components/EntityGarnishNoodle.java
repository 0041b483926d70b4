/*
 * Builds the garnishing step of the noodle game as one AndEngine entity that SceneGamePlay holds.
 * It shows a background, the chosen pan, noodle and fork, and three category buttons that each
 * slide in a panel of five ingredient buttons, plus Menu, Eat and Make-again buttons. The
 * constructor runs a fixed chain of layers, sprites, ingredient buttons, layer filling, attaching
 * and reset, because each step uses objects the one before created. Each ingredient tap appends a
 * new GarnishedItem to mListDressedItems and places it over the noodle at a random offset, and
 * actionOnInit detaches and forgets them all. Eat takes two screen captures in sequence through
 * nested callbacks, while Make again resets this step and the scene's other step entities.
 */
package com.quararel.noodlemaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import android.app.ProgressDialog;

import com.quararel.noodlemaker.AppConsts;
import com.quararel.noodlemaker.ApplicationController;
import com.quararel.noodlemaker.GamePrefs;
import com.quararel.noodlemaker.SceneGamePlay;
import com.quararel.noodlemaker.identifiers.TpDrain;
import com.quararel.noodlemaker.identifiers.TpGarnish;
import com.quararel.noodlemaker.identifiers.TpSelectFork;
import com.quararel.noodlemaker.utility.Utility;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.modifier.ease.EaseBounceOut;

/**
 * Each sprite that reacts to touch is an anonymous CustomSprite subclass. It registers itself with
 * mParentScene in onAttached and unregisters in onDetached, so it takes touches only while it sits
 * in the scene graph.
 */
public class EntityGarnishNoodle extends CustomEntity {

	private final String TAG = "EntityGarnishingNoodle";
	
	/**
	 * Shared singleton that supplies every texture region, the gameplay activity with its vertex
	 * buffer manager, the engine, the sibling step entities and the analytics calls used below.
	 */
	ApplicationController appController = ApplicationController.getInstance();

	/**
	 * Receives every touch-area registration, plays the tap sounds, and is the scene handed to
	 * Utility.save for both Eat captures.
	 */
	SceneGamePlay mParentScene;
	/**
	 * One generator serves all garnish offsets, so each tap draws a new position.
	 */
	Random mRandomGenerator;
	
	/**
	 * Layers are attached in attachLayers in a fixed order. In AndEngine a later child draws over
	 * an earlier one, so background, then pan and noodle, then sauces, then the category buttons
	 * and panels.
	 */
	CustomEntity layerBack;
	CustomEntity layerFront;
	CustomEntity layerMainCategory;
	/**
	 * The three panel layers are shown by setX(0) and hidden by moving them to GAME_WIDTH or
	 * further right. The category toggles test for exactly x == 0, so any hidden offset counts as
	 * closed.
	 */
	CustomEntity layerSubCategoryMeat;
	CustomEntity layerSubCategoryVegi;
	CustomEntity layerSubCategorySauce;
	

	/**
	 * Holds only sauce garnishes. It sits between layerFront and layerMainCategory, so sauces draw
	 * over the noodle but under the category buttons and panels.
	 */
	CustomEntity layerTempSauceItems;
	/**
	 * Every garnish added since the last actionOnInit, in tap order. Eat walks it to hide the
	 * garnishes for the second capture, actionAfterFailedCapture walks it to show them again, and
	 * actionOnInit empties it.
	 */
	ArrayList<CustomSprite> mListDressedItems;

	CustomSprite mBg;
	CustomSprite mBgFront;

	CustomSprite btnMenu;
	CustomSprite btnEat;
	CustomSprite btnMakeAgain;
	CustomSprite txtGarnish;
	CustomSprite mainCategoryMeat;
	CustomSprite mainCategoryVegi;
	CustomSprite mainCategorySauce;
	CustomSprite btnNoodleMaker2;
	/**
	 * The three selected-item sprites are positioned from each other: the noodle is centred, then
	 * the fork is offset from the noodle, and every garnish position is derived from the noodle's
	 * x, y, width and height at tap time.
	 */
	CustomSprite selectedFork;
	CustomSprite selectedNoodle;
	CustomSprite selectedPan;

	CustomSprite subCategorySaucePineApple;
	CustomSprite subCategorySauceGreenChilli;
	CustomSprite subCategorySauceMayo;
	CustomSprite subCategorySauceMustard;
	CustomSprite subCategorySauceTomato;
	CustomSprite subCategoryVegiRedChilli;
	CustomSprite subCategoryVegiCelery;
	CustomSprite subCategoryVegiMushroom;
	CustomSprite subCategoryVegiOnion;
	CustomSprite subCategoryVegiTomato;
	CustomSprite subCategoryMeat1;
	CustomSprite subCategoryMeat2;
	CustomSprite subCategoryMeat3;
	CustomSprite subCategoryMeat4;
	CustomSprite subCategoryMeat5;
	
	
	/**
	 * Created on the UI thread inside the Eat handler and dismissed by whichever capture callback
	 * finishes the chain, success or failure.
	 */
	ProgressDialog progressDialog;
	
	
	
	/**
	 * The call order matters. Layers must exist before populateLayers fills them, all sprites and
	 * mListDressedItems must exist before populateLayers and actionOnInit touch them, and
	 * attachLayers must follow populateLayers so children are already in place.
	 */
	public EntityGarnishNoodle(SceneGamePlay pParentScene) {
		
		this.mParentScene  = pParentScene;
		mRandomGenerator = new Random();
		
		initializeLayers(); 
		
		initializeLayersComponents();
		
		initializeSubCategoryItems();
				
		populateLayers();
		
		attachLayers();
		
		actionOnInit();
		
	}

	/**
	 * Creates empty container entities only; their contents come in populateLayers and their draw
	 * order in attachLayers.
	 */
	public void initializeLayers() {
		
		layerBack = new CustomEntity();
		layerFront = new CustomEntity();
		layerMainCategory = new CustomEntity();
		layerSubCategoryMeat = new CustomEntity();
		layerSubCategoryVegi = new CustomEntity();
		layerSubCategorySauce = new CustomEntity();
		
		layerTempSauceItems = new CustomEntity();

	}
	
	/**
	 * Builds the background, header, buttons, category buttons and selected pan, noodle and fork,
	 * and creates the empty garnish list that every ingredient tap appends to.
	 */
	public void initializeLayersComponents() {
		
		// deepCopy hands each sprite its own copy of the shared texture region rather than the
		// instance held by the controller.
		mBg = new CustomSprite(0, 0, appController.getTpTextureDrainNoodle().get(TpDrain.BG_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager());
		mBgFront = new CustomSprite(0, 64, appController.getTpTextureSelectFork().get(TpSelectFork.BGFRONT_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager());
		// Centring must follow construction because it uses the sprite's width, known only once
		// the region is set.
		mBgFront.setX((AppConsts.GAME_WIDTH - mBgFront.getWidth()) / 2);
		
		txtGarnish = new CustomSprite(0, 10, appController.getTpTextureGarnishNoodle().get(TpGarnish.BTNTEXT_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
		// Halving comes before centring, so the x uses the new width. For example, a 200-wide
		// title becomes 100 wide and lands at (GAME_WIDTH - 100) / 2.
		txtGarnish.setSize(txtGarnish.getWidth()/2,txtGarnish.getHeight()/2);
		txtGarnish.setX((AppConsts.GAME_WIDTH - txtGarnish.getWidth()) / 2);
		
		
		// Menu button: leaves gameplay for the main menu scene, stops animations on the step
		// entities and switches music.
		btnMenu = new CustomSprite(10, 5, appController.getTpTextureGarnishNoodle().get(TpGarnish.BTNMENU_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts only on ACTION_UP, so one tap fires once on release; down and move events
				// just pass to super.
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
										
					mParentScene.playSound(0);
					
					// Ads initialisation is passed the activity's CBMAINMENU value before the
					// engine's scene is swapped to the main menu and the screen view is logged.
					appController.getActivityGameplay().adsAndNetworksInitialization(appController.getActivityGameplay().CBMAINMENU);
					appController.getGameEngine().setScene(appController.getSceneMainMenu());
					appController.generateGAScreenView("SceneMainMenu");
					
					// Clears registered modifiers on five of the step entities, so any running
					// animations stop before the player leaves the scene.
					appController.getSceneGamePlay().entityChooseNoodle.clearEntityModifiers();
					appController.getSceneGamePlay().entityCookNoodle.clearEntityModifiers();
					appController.getSceneGamePlay().entityGarnishNoodle.clearEntityModifiers();
					appController.getSceneGamePlay().entitySelectPan.clearEntityModifiers();
					appController.getSceneGamePlay().entityDrainNoodle.clearEntityModifiers();

					// The music switch pauses track 1 and resumes track 0 with looping, only when
					// GamePrefs reports music on. Any exception is printed and swallowed, so a
					// music failure cannot undo the scene change already made.
					try {
						if(GamePrefs.isMusicOn()){
							appController.getArrayMusic()[1].pause();
							appController.getArrayMusic()[0].resume();
							appController.getArrayMusic()[0].setLooping(true);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}				
				// Unlike the category and ingredient buttons, the action buttons return super's
				// result instead of always claiming the touch.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		// The width and height scale differently, 0.7 and 0.52, so the art is squashed vertically.
		btnMenu.setSize(btnMenu.getWidth()*0.7f, btnMenu.getHeight()*0.52f);
		
		
		btnNoodleMaker2 = new CustomSprite(10, 5, appController.getTextureBtnNoodleMaker2(), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(0);
					
				}				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		btnNoodleMaker2.setSize(btnNoodleMaker2.getWidth()*0.7f, btnNoodleMaker2.getHeight()*0.52f);
		
		
		// Eat button: hides the controls, shows a wait dialog and saves two captures in a chain,
		// then opens EatingDialog. Any failure restores the garnish screen.
		btnEat = new CustomSprite(300, 5, appController.getTpTextureGarnishNoodle().get(TpGarnish.BTNEAT_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(0);
					appController.generateGAScreenView("SceneEating");
					
					// The action and category buttons and the title are hidden so neither capture
					// includes them. The fork and pan stay visible.
					btnEat.setVisible(false);
					btnMakeAgain.setVisible(false);
					btnMenu.setVisible(false);
					
					mainCategoryMeat.setVisible(false);
					mainCategoryVegi.setVisible(false);
					mainCategorySauce.setVisible(false);
					
					txtGarnish.setVisible(false);
					
					// Panels are hidden by sliding them to GAME_WIDTH rather than by visibility,
					// the same way the category toggles close them.
					layerSubCategoryMeat.setX(AppConsts.GAME_WIDTH);
					layerSubCategoryVegi.setX(AppConsts.GAME_WIDTH);
					layerSubCategorySauce.setX(AppConsts.GAME_WIDTH);
					
					// Android dialogs must be created on the UI thread, so the dialog is posted
					// there instead of being built inside this touch handler. The four-argument
					// show makes it indeterminate.
					appController.getActivityGameplay().runOnUiThread(new Runnable() {
			            public void run() {
			            	progressDialog = ProgressDialog.show(appController.getActivityGameplay(), "Please Wait....", "Preparing Your Noodles!!!", true); 
			            }
			        });
					
					/**
					 * Save the garnished noodle first, then the pan with the noodle and garnishes hidden.
					 */
					
						ScreenCapture.IScreenCaptureCallback onsavingFirstFile = new ScreenCapture.IScreenCaptureCallback() {
							
							// Fires if the first capture fails; nothing has been hidden beyond the
							// controls yet, and the shared restore shows those again.
							@Override
							public void onScreenCaptureFailed(final String pFilePath,
									final Exception pException) {
								actionAfterFailedCapture();
							}
							
							@Override
							public void onScreenCaptured(final String pFilePath) {
							
								// Runs only after capture "a" succeeded, so the first image keeps
								// every garnish. Hiding them here is what the second image relies
								// on.
								for(int i=0;i<mListDressedItems.size();i++){
									mListDressedItems.get(i).setVisible(false);
								}
								
								selectedNoodle.setVisible(false);
								
								// The second save starts inside the first callback, so the two
								// captures never overlap and "b" always follows "a".
								Utility.save(mParentScene, appController.getActivityGameplay(), AppConsts.GAME_WIDTH, AppConsts.GAME_HEIGHT, new ScreenCapture.IScreenCaptureCallback() {
									
									private EatingDialog dial;

									@Override
									public void onScreenCaptured(String pFilePath) {
										// Both images exist at this point; the wait dialog closes
										// before EatingDialog opens, and the dialog instance is
										// kept in the callback's field.
										progressDialog.dismiss();
										dial = new EatingDialog(appController.getActivityGameplay());
										dial.show();
									}
									
									@Override
									public void onScreenCaptureFailed(String pFilePath, Exception pException) {
										// Failure of the second capture also lands in the shared
										// restore, which shows again the garnishes and noodle
										// hidden just before it.
										actionAfterFailedCapture();
									}
								}, "b");
							}
						};
					
					// Starts the chain; the callback defined above handles the result of this
					// first save, tagged "a".
					Utility.save(mParentScene, appController.getActivityGameplay(), AppConsts.GAME_WIDTH, AppConsts.GAME_HEIGHT, onsavingFirstFile, "a");
					
				}				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		// Scaled before centring so the centre uses the reduced width. For example, a 200-wide
		// button becomes 170 wide and sits at GAME_WIDTH/2 - 85.
		btnEat.setSize(btnEat.getWidth() * .85f, btnEat.getHeight() * .85f);
		btnEat.setX(AppConsts.GAME_WIDTH/2 - btnEat.getWidth()/2);
		
		// Make-again button: returns the whole flow to the choose-noodle step and resets every
		// later step, this one included.
		btnMakeAgain = new CustomSprite(300, 5, appController.getTpTextureGarnishNoodle().get(TpGarnish.BTNMAKEAGAIN_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(0);	
					
					// Stops animations on the step entities before they are repositioned and
					// re-initialised, so old modifiers cannot move them afterwards.
					appController.getSceneGamePlay().entityChooseNoodle.clearEntityModifiers();
					appController.getSceneGamePlay().entityCookNoodle.clearEntityModifiers();
					appController.getSceneGamePlay().entityGarnishNoodle.clearEntityModifiers();
					appController.getSceneGamePlay().entitySelectPan.clearEntityModifiers();
					appController.getSceneGamePlay().entityDrainNoodle.clearEntityModifiers();
					
					appController.generateGAEvent(AppConsts.GA_CATEGORY, AppConsts.GA_CATEGORY, "EntityChooseNoodle", null);
					// The choose-noodle step gets updates again and is placed at x = 0, in view.
					// The later steps are parked at -GAME_WIDTH, off the left edge.
					appController.getSceneGamePlay().entityChooseNoodle.setIgnoreUpdate(false);
					appController.getSceneGamePlay().entityChooseNoodle.setX(0);
					
					// The scene's chosen-pan id is reset to -1 before the pan step is
					// re-initialised.
					appController.getSceneGamePlay().ID_CHOSEN_PAN = -1;
					
					appController.getSceneGamePlay().entityCookNoodle.setIgnoreUpdate(false);
					// The cook step runs actionOnInit before its setX, while the other steps move
					// first. Both orders leave them at -GAME_WIDTH once the handler ends.
					appController.getSceneGamePlay().entityCookNoodle.actionOnInit();
					appController.getSceneGamePlay().entityCookNoodle.setX(-AppConsts.GAME_WIDTH);
					
					appController.getSceneGamePlay().entityDrainNoodle.setIgnoreUpdate(false);
					appController.getSceneGamePlay().entityDrainNoodle.setX(-AppConsts.GAME_WIDTH);
					appController.getSceneGamePlay().entityDrainNoodle.actionOnInit();
					
					appController.getSceneGamePlay().entitySelectPan.setIgnoreUpdate(false);
					appController.getSceneGamePlay().entitySelectPan.setX(-AppConsts.GAME_WIDTH);
					appController.getSceneGamePlay().entitySelectPan.actionOnInit();
					
					appController.getSceneGamePlay().entitySelectFork.setIgnoreUpdate(false);
					appController.getSceneGamePlay().entitySelectFork.setX(-AppConsts.GAME_WIDTH);
					appController.getSceneGamePlay().entitySelectFork.actionOnInit();
					
					// This entity resets itself from inside its own button handler. actionOnInit
					// detaches all garnishes and makes the hidden controls visible again.
					appController.getSceneGamePlay().entityGarnishNoodle.setIgnoreUpdate(false);
					appController.getSceneGamePlay().entityGarnishNoodle.setX(-AppConsts.GAME_WIDTH);
					appController.getSceneGamePlay().entityGarnishNoodle.actionOnInit();
					
				}				
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		btnMakeAgain.setSize(btnMakeAgain.getWidth()*0.95f, btnMakeAgain.getHeight()*0.9f);
		// Right-aligned: the button's width plus the value of appController.getX(10) is kept clear
		// of the right edge.
		btnMakeAgain.setX(AppConsts.GAME_WIDTH - btnMakeAgain.getWidth() - appController.getX(10));

///////////////////////////------------------Main Categories
		
		mainCategoryVegi = new CustomSprite(45, 70, appController.getTpTextureGarnishNoodle().get(TpGarnish.BTNVEGI_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Category buttons toggle their panel on release and always return true, so the
				// scene treats every touch on them as handled.
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					mParentScene.playSound(0);
					// Opens when x is not 0, which covers both GAME_WIDTH and the GAME_WIDTH * 5
					// left by actionOnInit. For example, a first tap after reset moves the panel
					// from 5*GAME_WIDTH to 0, and a second tap sends it to GAME_WIDTH.
					if(layerSubCategoryVegi.getX()!=0){
						layerSubCategoryVegi.setX(0);
						// Grows the panel from scale 0 to 1 over 0.7 seconds with a bouncing ease
						// each time it opens.
						layerSubCategoryVegi.registerEntityModifier(new ScaleModifier(0.7f,0f,1f,EaseBounceOut.getInstance()));
						// Closing the other two panels keeps at most one panel on screen. The meat
						// and sauce buttons below mirror this.
						layerSubCategoryMeat.setX(AppConsts.GAME_WIDTH);
						layerSubCategorySauce.setX(AppConsts.GAME_WIDTH);
					}else{
						layerSubCategoryVegi.setX(AppConsts.GAME_WIDTH);
					}
				}		
				return true;
			}
		};
		
		mainCategoryMeat = new CustomSprite(175, 70, appController.getTpTextureGarnishNoodle().get(TpGarnish.BTNMEAT_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					mParentScene.playSound(0);
					// Same toggle as the vegi button, applied to the meat panel, with the vegi and
					// sauce panels sent off.
					if(layerSubCategoryMeat.getX()!=0){
						layerSubCategoryMeat.setX(0);
						layerSubCategoryMeat.registerEntityModifier(new ScaleModifier(0.7f,0f,1f,EaseBounceOut.getInstance()));
						layerSubCategoryVegi.setX(AppConsts.GAME_WIDTH);
						layerSubCategorySauce.setX(AppConsts.GAME_WIDTH);
					}else{
						layerSubCategoryMeat.setX(AppConsts.GAME_WIDTH);
					}
				}		
				return true;
			}
		};
		
		mainCategorySauce = new CustomSprite(305, 70, appController.getTpTextureGarnishNoodle().get(TpGarnish.BTNSAUCE_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(0);	
					
					// Same toggle again for the sauce panel, closing the meat and vegi panels.
					if(layerSubCategorySauce.getX()!=0){
						layerSubCategorySauce.setX(0);
						layerSubCategorySauce.registerEntityModifier(new ScaleModifier(0.7f,0f,1f,EaseBounceOut.getInstance()));
						layerSubCategoryMeat.setX(AppConsts.GAME_WIDTH);
						layerSubCategoryVegi.setX(AppConsts.GAME_WIDTH);
					}else{
						layerSubCategorySauce.setX(AppConsts.GAME_WIDTH);
					}
				}			
				return true;
			}
		};
		// Each category button gets its own modifier instance from Utility, so the three animate
		// independently.
		mainCategoryMeat.registerEntityModifier(Utility.getInstance().zoomInOutModifier());
		mainCategoryVegi.registerEntityModifier(Utility.getInstance().zoomInOutModifier());
		mainCategorySauce.registerEntityModifier(Utility.getInstance().zoomInOutModifier());
		
		
////////////////////////////-------------------Selected Stuffs.
		
		selectedPan = new CustomSprite(0, 495, appController.getTpTextureGarnishNoodle().get(TpGarnish.PANYELLOW_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager());
		// Centred using the width of the region given at construction, before
		// initializeSelectedPan swaps in the index-0 region.
		selectedPan.setX(AppConsts.GAME_WIDTH/2 - selectedPan.getWidth()/2);
		
		selectedNoodle = new CustomSprite(0, 455, appController.getTpTextureSelectFork().get(TpSelectFork.NOODLECOOKED_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager());
		// The noodle is centred first because the fork's x and every garnish offset are measured
		// from it.
		selectedNoodle.setX(AppConsts.GAME_WIDTH/2 - selectedNoodle.getWidth()/2);
		
		selectedFork = new CustomSprite(0, 370, appController.getTpTextureSelectFork().get(TpSelectFork.FORKBLUE_ID).deepCopy(), appController.getActivityGameplay().getVertexBufferObjectManager());
		// The fork is placed 55 percent along the noodle. For example, a noodle at x 100 that is
		// 200 wide puts the fork at 210.
		selectedFork.setX(selectedNoodle.getX() +  selectedNoodle.getWidth() * 0.55f);
		
		// Index 0 selects the first entry of each switch, replacing the regions the pan and fork
		// were built with.
		initializeSelectedPan(0);
		initializeSelectedFork(0);
		
		
////////////////////////////-------------------Garnishes added to the noodle.
		
		mListDressedItems = new ArrayList<CustomSprite>();
		
		
	}
	
	/**
	 * Creates the fifteen ingredient buttons: five sauces, five vegetables and five meats. Each
	 * tap adds a new garnish sprite over the noodle and never removes an earlier one.
	 */
	public void initializeSubCategoryItems() {
		
		subCategorySaucePineApple = new CustomSprite(85, 210, appController.getTpTextureGarnishNoodle().get(TpGarnish.SAUCEPINEAPPLE_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Each release adds one more garnish; there is no limit, so repeated taps stack
				// any number of items in mListDressedItems.
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					// The garnish uses a separate sauce texture from the button's own. A new
					// GarnishedItem is made each time, so no region or sprite is shared between
					// items.
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.SAUCESUBPINEAPPLE_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					// Shrunk to 60 percent before positioning. The position depends only on the
					// noodle, so the size step does not change where it lands.
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					// The offset is below a third of the noodle's size: (int) binds to getWidth
					// before the division. For example, a 300-wide noodle gives nextInt(100), an x
					// offset of 0 to 99, and nextInt throws if the bound drops below 1.
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()/3),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/3));
					// Sauce items go into layerTempSauceItems, which draws under the category
					// buttons and panels.
					layerTempSauceItems.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));
				}
				return true;
			}
		};
		
		// Same sauce behaviour as the pineapple button with its own sub-texture; only the button
		// position differs.
		subCategorySauceGreenChilli = new CustomSprite(210, 210, appController.getTpTextureGarnishNoodle().get(TpGarnish.SAUCEGREENCHILLI_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);	
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.SAUCESUBGREENCHILLI_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()/3),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/3));
					layerTempSauceItems.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));
				}
				return true;
			}
		};
		
		// Same sauce behaviour with the mayo sub-texture.
		subCategorySauceMayo = new CustomSprite(350, 210, appController.getTpTextureGarnishNoodle().get(TpGarnish.SAUCEMAYO_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.SAUCESUBMAYO_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() *0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() *0.6f);
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()/3),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/3));
					layerTempSauceItems.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));
				}
				return true;
			}
		};
		
		// Same sauce behaviour with the mustard sub-texture.
		subCategorySauceMustard = new CustomSprite(85, 300, appController.getTpTextureGarnishNoodle().get(TpGarnish.SAUCEMUSTARD_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.SAUCESUBMUSTARD_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()/3),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/3));
					layerTempSauceItems.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));
				}
				return true;
			}
		};
		
		// Same sauce behaviour with the tomato sub-texture.
		subCategorySauceTomato = new CustomSprite(210, 300, appController.getTpTextureGarnishNoodle().get(TpGarnish.SAUCETOMATO_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.SAUCESUBTOMATO_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()/3),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/3));
					layerTempSauceItems.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));
				}
				return true;
			}
		};
		
		// Vegetable buttons differ from sauces in three ways: the garnish reuses the button's own
		// texture, it is positioned before resizing, and it is attached to this entity instead of
		// the sauce layer.
		subCategoryVegiRedChilli = new CustomSprite(70, 225, appController.getTpTextureGarnishNoodle().get(TpGarnish.VEGIREDCHILLO_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.VEGIREDCHILLO_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					// The vegetable range is half the noodle's size. For example, a 300 by 120
					// noodle gives x offsets of 0 to 149 and y offsets of 0 to 59.
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()/2),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/2));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					// Attaching to this entity appends after all seven layers, so vegetable and
					// meat garnishes draw over every layer, including the panels and category
					// buttons.
					EntityGarnishNoodle.this.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));			
				}
				return true;
			}
		};
		
		// Same vegetable behaviour as red chilli with the celery texture.
		subCategoryVegiCelery = new CustomSprite(195, 225, appController.getTpTextureGarnishNoodle().get(TpGarnish.VEGICELERY_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.VEGICELERY_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()/2),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/2));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					EntityGarnishNoodle.this.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));			
				}
				return true;
			}
		};
		
		// Same vegetable behaviour with the mushroom texture.
		subCategoryVegiMushroom = new CustomSprite(325, 210, appController.getTpTextureGarnishNoodle().get(TpGarnish.VEGIMUSHROOM_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.VEGIMUSHROOM_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()/2),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/2));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					EntityGarnishNoodle.this.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));			
				}
				return true;
			}
		};
		
		// Same vegetable behaviour with the onion texture.
		subCategoryVegiOnion = new CustomSprite(70, 330, appController.getTpTextureGarnishNoodle().get(TpGarnish.VEGIONION_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.VEGIONION_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()/2),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/2));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					EntityGarnishNoodle.this.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));			
				}
				return true;
			}
		};
		
		// Same vegetable behaviour with the tomato texture.
		subCategoryVegiTomato = new CustomSprite(195, 330, appController.getTpTextureGarnishNoodle().get(TpGarnish.VEGITOMATO_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.VEGITOMATO_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()/2),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/2));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					EntityGarnishNoodle.this.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));			
				}
				return true;
			}
		};
		
		
		// Meat buttons follow the vegetable pattern but spread x over the whole noodle width and y
		// over a third of its height.
		subCategoryMeat1 = new CustomSprite(70, 210, appController.getTpTextureGarnishNoodle().get(TpGarnish.MEAT1_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.MEAT1_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					// For example, a 300 by 120 noodle gives x offsets of 0 to 299 and y offsets
					// of 0 to 39, so meat can land up to a full noodle width right of its left
					// edge.
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/3));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					EntityGarnishNoodle.this.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));			
				}
				return true;
			}
		};
		
		// Same meat behaviour as meat 1 with the MEAT2 texture.
		subCategoryMeat2 = new CustomSprite(195, 210, appController.getTpTextureGarnishNoodle().get(TpGarnish.MEAT2_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.MEAT2_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/3));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					EntityGarnishNoodle.this.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));			
				}
				return true;
			}
		};
		
		// Same meat behaviour with the MEAT3 texture.
		subCategoryMeat3 = new CustomSprite(325, 210, appController.getTpTextureGarnishNoodle().get(TpGarnish.MEAT3_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.MEAT3_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/3));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					EntityGarnishNoodle.this.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));			
				}
				return true;
			}
		};
		
		// Same meat behaviour with the MEAT4 texture.
		subCategoryMeat4 = new CustomSprite(70, 315, appController.getTpTextureGarnishNoodle().get(TpGarnish.MEAT4_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.MEAT4_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/3));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					EntityGarnishNoodle.this.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));			
				}
				return true;
			}
		};
		
		// Same meat behaviour with the MEAT5 texture. Its position matches the sauce tomato
		// button, but the two live in different panels that are never open together.
		subCategoryMeat5 = new CustomSprite(210, 300, appController.getTpTextureGarnishNoodle().get(TpGarnish.MEAT5_ID), appController.getActivityGameplay().getVertexBufferObjectManager()){
			@Override
			public void onAttached() {
				mParentScene.registerTouchArea(this);
				super.onAttached();
			}
			@Override
			public void onDetached() {
				mParentScene.unregisterTouchArea(this);
				super.onDetached();
			}
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					
					mParentScene.playSound(1);
					
					mListDressedItems.add(new GarnishedItem(mParentScene, 0, 0, appController.getTpTextureGarnishNoodle().get(TpGarnish.MEAT5_ID),appController.getActivityGameplay().getVertexBufferObjectManager()));
					mListDressedItems.get(mListDressedItems.size() - 1).setPosition(selectedNoodle.getX() + mRandomGenerator.nextInt((int) selectedNoodle.getWidth()),  selectedNoodle.getY() + mRandomGenerator.nextInt((int) selectedNoodle.getHeight()/3));
					mListDressedItems.get(mListDressedItems.size() - 1).setSize(mListDressedItems.get(mListDressedItems.size() - 1).getWidth() * 0.6f, mListDressedItems.get(mListDressedItems.size() - 1).getHeight() * 0.6f);
					EntityGarnishNoodle.this.attachChild(mListDressedItems.get(mListDressedItems.size() - 1));			
				}
				return true;
			}
		};

		
		// The buttons shrink to 70 percent after creation; the garnishes made from them are scaled
		// separately to 60 percent of their own texture size.
		subCategorySaucePineApple.setSize(subCategorySaucePineApple.getWidth()*0.7f, subCategorySaucePineApple.getHeight()*0.7f);
		subCategorySauceGreenChilli.setSize(subCategorySauceGreenChilli.getWidth()*0.7f, subCategorySauceGreenChilli.getHeight()*0.7f);
		subCategorySauceMayo.setSize(subCategorySauceMayo.getWidth()*0.7f, subCategorySauceMayo.getHeight()*0.7f);
		subCategorySauceMustard.setSize(subCategorySauceMustard.getWidth()*0.7f, subCategorySauceMustard.getHeight()*0.7f);
		subCategorySauceTomato.setSize(subCategorySauceTomato.getWidth()*0.7f, subCategorySauceTomato.getHeight()*0.7f);
		
		// Only the width is reduced for this one button; its height keeps the texture's value.
		subCategoryVegiTomato.setWidth(subCategoryVegiTomato.getWidth()*0.7f);
		
		subCategoryMeat1.setSize(subCategoryMeat1.getWidth()*0.7f, subCategoryMeat1.getHeight()*0.7f);
		subCategoryMeat2.setSize(subCategoryMeat2.getWidth()*0.7f, subCategoryMeat2.getHeight()*0.7f);
		subCategoryMeat3.setSize(subCategoryMeat3.getWidth()*0.7f, subCategoryMeat3.getHeight()*0.7f);
		subCategoryMeat4.setSize(subCategoryMeat4.getWidth()*0.7f, subCategoryMeat4.getHeight()*0.7f);
		subCategoryMeat5.setSize(subCategoryMeat5.getWidth()*0.7f, subCategoryMeat5.getHeight()*0.7f);
		
	}
	
	/**
	 * Places every sprite into its layer. The panels start at x = GAME_WIDTH, which fails the x ==
	 * 0 test, so each one opens on its first category tap.
	 */
	public void populateLayers() {
		layerBack.attachChild(mBg);
		layerBack.attachChild(mBgFront);
		layerBack.attachChild(btnMenu);
		layerBack.attachChild(btnEat);
		layerBack.attachChild(btnMakeAgain);
		
		layerFront.attachChild(selectedFork);
		layerFront.attachChild(selectedPan);
		layerFront.attachChild(selectedNoodle);
		
		layerMainCategory.attachChild(mainCategoryVegi);
		layerMainCategory.attachChild(mainCategoryMeat);
		layerMainCategory.attachChild(mainCategorySauce);
		
		layerSubCategorySauce.attachChild(subCategorySaucePineApple);
		layerSubCategorySauce.attachChild(subCategorySauceGreenChilli);
		layerSubCategorySauce.attachChild(subCategorySauceMayo);
		layerSubCategorySauce.attachChild(subCategorySauceMustard);
		layerSubCategorySauce.attachChild(subCategorySauceTomato);
		
		layerSubCategoryVegi.attachChild(subCategoryVegiRedChilli);
		layerSubCategoryVegi.attachChild(subCategoryVegiCelery);
		layerSubCategoryVegi.attachChild(subCategoryVegiMushroom);
		layerSubCategoryVegi.attachChild(subCategoryVegiOnion);
		layerSubCategoryVegi.attachChild(subCategoryVegiTomato);
		
		layerSubCategoryMeat.attachChild(subCategoryMeat1);
		layerSubCategoryMeat.attachChild(subCategoryMeat2);
		layerSubCategoryMeat.attachChild(subCategoryMeat3);
		layerSubCategoryMeat.attachChild(subCategoryMeat4);
		layerSubCategoryMeat.attachChild(subCategoryMeat5);
		// These offsets are replaced by GAME_WIDTH * 5 when the constructor calls actionOnInit
		// next.
		layerSubCategoryMeat.setX(AppConsts.GAME_WIDTH);
		layerSubCategoryVegi.setX(AppConsts.GAME_WIDTH);
		layerSubCategorySauce.setX(AppConsts.GAME_WIDTH);
	}
	
	/**
	 * Maps the indices 0 to 5 to six pan colour regions, each passed as a fresh deepCopy. Any
	 * other value leaves the current region in place.
	 */
	public void initializeSelectedPan(int nType) {
		
		switch (nType) {
		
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

		default:
			break;
		}
		
	}

	/**
	 * Same mapping for the fork's six colour regions; values outside 0 to 5 change nothing.
	 */
	public void initializeSelectedFork(int nType) {
		
		switch (nType) {
		
		case 0:
			selectedFork.customSetTextureRegion(appController.getTpTextureSelectFork().get(TpSelectFork.FORKBLUE_ID).deepCopy());
			break;
		case 1:
			selectedFork.customSetTextureRegion(appController.getTpTextureSelectFork().get(TpSelectFork.FORKBROWN_ID).deepCopy());
			break;
		case 2:
			selectedFork.customSetTextureRegion(appController.getTpTextureSelectFork().get(TpSelectFork.FORKGREEN_ID).deepCopy());
			break;
		case 3:
			selectedFork.customSetTextureRegion(appController.getTpTextureSelectFork().get(TpSelectFork.FORKPINK_ID).deepCopy());
			break;
		case 4:
			selectedFork.customSetTextureRegion(appController.getTpTextureSelectFork().get(TpSelectFork.FORKRED_ID).deepCopy());
			break;
		case 5:
			selectedFork.customSetTextureRegion(appController.getTpTextureSelectFork().get(TpSelectFork.FORKYELLOW_ID).deepCopy());	
			break;

		default:
			break;
		}
		
	}

	/**
	 * The attach order fixes the draw order. Garnishes attached later by taps append after these
	 * seven layers.
	 */
	public void attachLayers() {	
		attachChild(layerBack);
		attachChild(layerFront);
		attachChild(layerTempSauceItems);
		attachChild(layerMainCategory);
		attachChild(layerSubCategoryMeat);
		attachChild(layerSubCategoryVegi);
		attachChild(layerSubCategorySauce);
	}
	
	/**
	 * Resets the step for a new round. It runs from the constructor and from Make again, and
	 * requires mListDressedItems and all buttons to exist.
	 */
	public void actionOnInit() {
		// Parks all three panels far right; any x other than 0 still reads as closed to the
		// category toggles.
		layerSubCategoryMeat.setX(AppConsts.GAME_WIDTH * 5);
		layerSubCategoryVegi.setX(AppConsts.GAME_WIDTH * 5);
		layerSubCategorySauce.setX(AppConsts.GAME_WIDTH * 5);
		btnEat.setVisible(true);
		btnMakeAgain.setVisible(true);
		btnMenu.setVisible(true);
		
		mainCategoryMeat.setVisible(true);
		mainCategoryVegi.setVisible(true);
		mainCategorySauce.setVisible(true);
		
		// The noodle and title are shown again because Eat hides them, and the noodle is hidden
		// further during the second capture.
		selectedNoodle.setVisible(true);
		txtGarnish.setVisible(true);
		
		// Each garnish is detached from whichever parent holds it before the list is cleared.
		// Clearing first would lose the only references to the attached sprites.
		for(int i=0;i<mListDressedItems.size(); i++){		
			appController.detachSafely(mListDressedItems.get(i));
		}
		mListDressedItems.clear();
		
	}
	
	/**
	 * Closes the progress dialog and shows again what Eat hid, so a failed capture leaves the
	 * player on the garnish step.
	 */
	public void actionAfterFailedCapture() {
		// Reverses what Eat hid. The panels stay at GAME_WIDTH, so the player reopens one with a
		// category tap.
		progressDialog.dismiss();
		btnEat.setVisible(true);
		btnMakeAgain.setVisible(true);
		btnMenu.setVisible(true);
		
		mainCategoryMeat.setVisible(true);
		mainCategoryVegi.setVisible(true);
		mainCategorySauce.setVisible(true);
		
		selectedNoodle.setVisible(true);
		txtGarnish.setVisible(true);
		
		// Makes all garnishes visible again, which undoes the hiding done before the second
		// capture; after a first-capture failure they are already visible.
		for(int i=0;i<mListDressedItems.size();i++){
			mListDressedItems.get(i).setVisible(true);
		}
	}
	
	/**
	 * Make sure screen is clean before taking SS.
	 */
	public void makeScreenReadyForScreenShot() {
	
		// Hides the category buttons and, by visibility, all three panels; actionAfterScreenShot
		// reverses exactly these six changes.
		mainCategoryVegi.setVisible(false);
		mainCategoryMeat.setVisible(false);
		mainCategorySauce.setVisible(false);	
		

		// Panels are hidden by visibility here rather than by x offset, so their open or closed
		// position is kept while they are hidden.
		layerSubCategoryMeat.setVisible(false);
		layerSubCategoryVegi.setVisible(false);
		layerSubCategorySauce.setVisible(false);
		
		
	}
	
	/**
	 * Shows the same six entities again. A panel becomes visible at whatever x it had, so a closed
	 * panel stays off screen.
	 */
	public void actionAfterScreenShot() {
		mainCategoryVegi.setVisible(true);
		mainCategoryMeat.setVisible(true);
		mainCategorySauce.setVisible(true);	
		

		layerSubCategoryMeat.setVisible(true);
		layerSubCategoryVegi.setVisible(true);
		layerSubCategorySauce.setVisible(true);
		
		
	}
	
}
