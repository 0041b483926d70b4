/*
 * Builds the main menu scene: a background, a rocking logo, pulsing ingredient sprites, and three
 * buttons (play, more games, rate us), all on the back layer. The constructor needs a fixed order:
 * it creates the layers, builds and places the sprites, attaches the sprites to the back layer,
 * then attaches the layers to the scene. Pressing play switches the engine to the loading scene.
 * After one second the loading scene fades out, and the game then shows the gameplay scene, resets
 * its step entities if play has not begun, and swaps the music track. The back key opens a reused
 * exit confirmation dialog.
 */
package com.quararel.noodlemaker;

import CustomClasses.CustomEntity;
import CustomClasses.CustomScene;
import CustomClasses.CustomSprite;
import CustomClasses.ICustomMethodCallback;

import android.app.AlertDialog;
import android.util.Log;

import com.quararel.noodlemaker.identifiers.TpMainMenu;
import com.quararel.noodlemaker.utility.Utility;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseCircularOut;

public class SceneMainMenu extends CustomScene {
	/**
	 * Tag for the Log.i call in the scene touch listener, which logs touch positions.
	 */
	final String TAG = "SceneMainMenu";
	/**
	 * Shared application singleton. It supplies textures, the vertex buffer manager, scenes, the
	 * engine, music and analytics calls.
	 */
	ApplicationController appController;
	/**
	 * Attached after mLayerBack in attachLayers, so anything added here draws above the whole
	 * menu. Nothing is attached to it in this class.
	 */
	CustomEntity mLayerFront;
	CustomEntity mLayerBack;
	CustomSprite mBg;
	CustomSprite mAbsLogo;
	CustomSprite mFork;
	CustomSprite mOnion;
	CustomSprite mOnion1;
	CustomSprite mOnion2;
	CustomSprite mMushroom;
	CustomSprite mMushroom1;
	CustomSprite mMayo;
	CustomSprite mCelery;
	CustomSprite mCelery1;
	CustomSprite mCelery2;
	CustomSprite mCelery3;
	CustomSprite mPotato;
	CustomSprite mPotato1;
	CustomSprite mPotato2;
	CustomSprite mRedChilli;
	CustomSprite mRedChilli1;
	CustomSprite mBtnPlay;
	CustomSprite mBtnPlayMore;
	CustomSprite mBtnRateUs;
	
	/**
	 * Created once, on the first back press, and reused on later presses; only its message is
	 * reset each time.
	 */
	AlertDialog alertDialog;
	String dialogMsg;
	
	/**
	 * Order matters: the components need the layers to exist, populateLayers needs the sprites,
	 * and attaching the buttons is what registers their touch areas.
	 */
	public SceneMainMenu() {
		appController = ApplicationController.getInstance();
		initializeLayers();
		initializeLayersComponents();
		populateLayers();
		animate();
		attachLayers();
	}

	/**
	 * The back key never exits directly; it always goes through the confirmation dialog.
	 */
	@Override
	public void onBackPressed() {
		dialog();
	}

	@Override
	public void initializeLayers() {
		mLayerFront = new CustomEntity();
		mLayerBack = new CustomEntity();
	}

	@Override
	public void initializeLayersComponents() {
		mBg = new CustomSprite(0, 0, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUBG_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		// Centering the rotation pivot makes any rotation or scale act around the sprite's middle
		// rather than its top-left corner.
		mBg.setRotationCenter(mBg.getWidth() / 2, mBg.getHeight()/ 2);
		
		mAbsLogo = new CustomSprite(20, 95, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENULOGO_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mAbsLogo.setRotationCenter(mAbsLogo.getWidth() / 2, mAbsLogo.getHeight()/ 2);
		// Loops forever: a 2-second swing from -10 to 10 degrees, then a 2-second swing back, so
		// each full rock takes 4 seconds with circular ease-out.
		mAbsLogo.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(2, -10, 10, EaseCircularOut.getInstance()), new RotationModifier(2, 10, -10, EaseCircularOut.getInstance()))));
		mFork = new CustomSprite(215, 380, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUFORK_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mFork.setRotationCenter(mFork.getWidth() / 2, mFork.getHeight()/ 2);
		
		mRedChilli = new CustomSprite(30, 355, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUREDCHILLI_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mRedChilli.setRotationCenter(mRedChilli.getWidth() / 2, mRedChilli.getHeight()/ 2);
		// Each ingredient sprite registers its own zoomInOutModifier from Utility, so every piece
		// pulses independently.
		mRedChilli.registerEntityModifier(Utility.getInstance().zoomInOutModifier());

		mRedChilli1 = new CustomSprite(250, 350, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUREDCHILLI1_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mRedChilli1.setRotationCenter(mRedChilli1.getWidth() / 2, mRedChilli1.getHeight()/ 2);
		mRedChilli1.registerEntityModifier(Utility.getInstance().zoomInOutModifier());

		// The celery and mushroom sprites each wrap their region in deepCopy(), so each sprite
		// holds its own region instance. The other sprites use the region returned by get()
		// directly. The constructor coordinates (300, 450) are replaced by the setPosition calls
		// at the end of this method.
		mCelery = new CustomSprite(300, 450, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUCELERY_ID).deepCopy(),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mCelery.setRotationCenter(mCelery.getWidth() / 2, mCelery.getHeight()/ 2);
		mCelery.registerEntityModifier(Utility.getInstance().zoomInOutModifier());

		mCelery1 = new CustomSprite(300, 450, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUCELERY_ID).deepCopy(),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mCelery1.setRotationCenter(mCelery1.getWidth() / 2, mCelery1.getHeight()/ 2);
		mCelery1.registerEntityModifier(Utility.getInstance().zoomInOutModifier());

		mCelery2 = new CustomSprite(300, 450, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUCELERY_ID).deepCopy(),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mCelery2.setRotationCenter(mCelery2.getWidth() / 2, mCelery2.getHeight()/ 2);
		mCelery2.registerEntityModifier(Utility.getInstance().zoomInOutModifier());

		mCelery3 = new CustomSprite(300, 450, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUCELERY_ID).deepCopy(),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mCelery3.setRotationCenter(mCelery3.getWidth() / 2, mCelery3.getHeight()/ 2);
		mCelery3.registerEntityModifier(Utility.getInstance().zoomInOutModifier());
				
		mMayo = new CustomSprite(300, 450, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUMAYO_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mMayo.setRotationCenter(mMayo.getWidth() / 2, mMayo.getHeight()/ 2);
		mMayo.registerEntityModifier(Utility.getInstance().zoomInOutModifier());

		mMushroom = new CustomSprite(300, 450, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUMUSHROOM_ID).deepCopy(),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mMushroom.setRotationCenter(mMushroom.getWidth() / 2, mMushroom.getHeight()/ 2);
		mMushroom.registerEntityModifier(Utility.getInstance().zoomInOutModifier());

		mMushroom1 = new CustomSprite(300, 450, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUMUSHROOM_ID).deepCopy(),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mMushroom1.setRotationCenter(mMushroom1.getWidth() / 2, mMushroom1.getHeight()/ 2);
		mMushroom1.registerEntityModifier(Utility.getInstance().zoomInOutModifier());

		// The onion and potato sprites start at (80, 90); these coordinates are overwritten later,
		// as with the celery.
		mOnion = new CustomSprite(80, 90, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUONION_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mOnion.setRotationCenter(mOnion.getWidth() / 2, mOnion.getHeight()/ 2);
		mOnion.registerEntityModifier(Utility.getInstance().zoomInOutModifier());

		mOnion1 = new CustomSprite(80, 90, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUONION1_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mOnion1.setRotationCenter(mOnion1.getWidth() / 2, mOnion1.getHeight()/ 2);
		mOnion1.registerEntityModifier(Utility.getInstance().zoomInOutModifier());

		mOnion2 = new CustomSprite(80, 90, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUONION2_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mOnion2.setRotationCenter(mOnion2.getWidth() / 2, mOnion2.getHeight()/ 2);
		mOnion2.registerEntityModifier(Utility.getInstance().zoomInOutModifier());

		mPotato = new CustomSprite(80, 90, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUPOTATO_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mPotato.setRotationCenter(mPotato.getWidth() / 2, mPotato.getHeight()/ 2);
		mPotato.registerEntityModifier(Utility.getInstance().zoomInOutModifier());
				
		mPotato1 = new CustomSprite(80, 90, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUPOTATO1_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mPotato1.setRotationCenter(mPotato1.getWidth() / 2, mPotato1.getHeight()/ 2);
		mPotato1.registerEntityModifier(Utility.getInstance().zoomInOutModifier());

		mPotato2 = new CustomSprite(80, 90, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUPOTATO2_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager());
		mPotato2.setRotationCenter(mPotato2.getWidth() / 2, mPotato2.getHeight()/ 2);		
		mPotato2.registerEntityModifier(Utility.getInstance().zoomInOutModifier());
		
		// Anonymous subclass so the button can hook attach, detach and touch. Its touch area is
		// live only while it is attached, because onAttached registers it with this scene and
		// onDetached removes it.
		mBtnPlay = new CustomSprite(260, 640, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUPLAY_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager()) {

					@Override
					public void onAttached() {
						// registerTouchArea belongs to the enclosing scene. Without it,
						// onAreaTouched would never be called for this sprite.
						registerTouchArea(this);
						mBtnPlay.registerEntityModifier(Utility.getInstance().zoomInOutModifier());
						super.onAttached();
					}

					@Override
					public void onDetached() {
						unregisterTouchArea(this);
						super.onDetached();
					}

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						// Play acts on ACTION_DOWN, on the first press, while the other two
						// buttons wait for ACTION_UP.
						if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
							appController.getSceneGamePlay().playSound(0);
							appController.generateGAEvent(AppConsts.GA_CATEGORY, AppConsts.GA_ACTION, "mBtnPlay", null);

							// The loading scene is shown right away. The timer below is registered
							// on that scene, so it counts while the loading scene is the active
							// one, and after 1 second it starts the fade.
							appController.getGameEngine().setScene(appController.getSceneLoading());
							appController.getSceneLoading().registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {
								
								@Override
								public void onTimePassed(TimerHandler pTimerHandler) {
									// Full opacity is restored before the fade-out, so the fade
									// starts from a visible loading screen even if an earlier fade
									// left it transparent.
									appController.getSceneLoading().setAlpha(1);
									appController.getSceneLoading().registerEntityModifier(new FadeOutModifier(AppConsts.FADEOUTTIME_LOADINGSCENE, 
											new IEntityModifier.IEntityModifierListener() {
										
										@Override
										public void onModifierStarted(IModifier<IEntity> pModifier,
												IEntity pItem) {
										}
										
										@Override
										public void onModifierFinished(IModifier<IEntity> pModifier,
												IEntity pItem) {
											// The gameplay scene is shown only once the fade has
											// finished, so the loading screen fully disappears
											// first.
											appController.getGameEngine().setScene(appController.getSceneGamePlay());
											appController.getActivityGameplay().adsAndNetworksInitialization(appController.getActivityGameplay().AD_SHOW_CHARTBOOST_STATIC);

											// Gameplay not started yet: show the noodle choice and reset the other steps
											if(appController.getSceneGamePlay().entityChooseNoodle.getX()==-AppConsts.GAME_WIDTH){
												appController.generateGAScreenView("EntityChooseNoodle");
												appController.getSceneGamePlay().entityChooseNoodle.setIgnoreUpdate(false);
												appController.getSceneGamePlay().entityChooseNoodle.setX(0);
												appController.getSceneGamePlay().ID_CHOSEN_PAN = -1;
												appController.getSceneGamePlay().entityCookNoodle.setIgnoreUpdate(false);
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
												appController.getSceneGamePlay().entityGarnishNoodle.setIgnoreUpdate(false);
												appController.getSceneGamePlay().entityGarnishNoodle.setX(-AppConsts.GAME_WIDTH);
												appController.getSceneGamePlay().entityGarnishNoodle.actionOnInit();
											}
											// The music swap happens only when music is enabled:
											// track 0 is paused, the mainMenuMusic flag is
											// cleared, and track 1 resumes and loops.
											if(GamePrefs.isMusicOn()){
												appController.getArrayMusic()[0].pause();
												AppConsts.mainMenuMusic = false;
												appController.getArrayMusic()[1].resume();
												appController.getArrayMusic()[1].setLooping(true);
											}
										}
									}));
								}
							}));
						}
						// Whatever the action, the result comes from the superclass, so this
						// override does not decide whether the event is consumed.
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
		};
		// Enlarges the play button by 20 percent; for example, 100x50 becomes 120x60. This must
		// come before the centering at the end of the method, which uses the enlarged width.
		mBtnPlay.setSize(mBtnPlay.getWidth()*1.2f, mBtnPlay.getHeight()*1.2f);
		// Same attach and detach touch-area handling as the play button; it opens the publisher
		// page and logs an analytics event.
		mBtnPlayMore = new CustomSprite(260, 640, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUPLAYMORE_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager()) {

					@Override
					public void onAttached() {
						registerTouchArea(this);
						mBtnPlayMore.registerEntityModifier(Utility.getInstance().zoomInOutModifier());
						super.onAttached();
					}

					@Override
					public void onDetached() {
						unregisterTouchArea(this);
						super.onDetached();
					}

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						// Acting on ACTION_UP means a press that ends on the button opens the page
						// once, not once per touch phase.
						if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
							appController.publisherPage(appController.getActivityGameplay());
							appController.generateGAEvent(AppConsts.GA_CATEGORY, AppConsts.GA_ACTION, "mBtnMoreGames", null);
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
		};
		
		// Rate-us button: same structure as the more-games button, but it calls rateUs.
		mBtnRateUs = new CustomSprite(260, 640, appController.getTpTextureMainMenu().get(TpMainMenu.RATE_US_ID),
				appController.getActivityGameplay().getVertexBufferObjectManager()) {

					@Override
					public void onAttached() {
						registerTouchArea(this);
						mBtnRateUs.registerEntityModifier(Utility.getInstance().zoomInOutModifier());
						super.onAttached();
					}

					@Override
					public void onDetached() {
						unregisterTouchArea(this);
						super.onDetached();
					}

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
							appController.rateUs(appController.getActivityGameplay());
							appController.generateGAEvent(AppConsts.GA_CATEGORY, AppConsts.GA_ACTION, "mBtnRateUs", null);
						}
						return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					}
		};

		// Logs the coordinates of every press after converting them through appController.getX and
		// getY. This is useful for choosing values for the setPosition calls below.
		this.setOnSceneTouchListener(new IOnSceneTouchListener() {
			
			@Override
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					Log.i(TAG, "pos : (" + appController.getX(pSceneTouchEvent.getX()) + " , " + appController.getY(pSceneTouchEvent.getY()) + ")");
				}
				// Returning false leaves the event unconsumed.
				return false;
			}
		});
		
		// Final layout: the coordinates go through appController.getX and getY. The exceptions are
		// the play button's x, centered from GAME_WIDTH; the rate-us button's x, a fixed 10; and
		// the more-games button's x.
		mAbsLogo.setPosition(appController.getX(30), appController.getY(45));
		// Horizontal centering: if GAME_WIDTH were 480 and the enlarged button 120 wide, x = 240 -
		// 60 = 180.
		mBtnPlay.setPosition(AppConsts.GAME_WIDTH / 2 - mBtnPlay.getWidth() / 2,appController.getY(340));
		mBtnRateUs.setPosition(10, appController.getY(0));
		// Right-aligned: x is GAME_WIDTH minus the button's width minus a margin from
		// appController.getY(10), so the button's right edge sits that margin in from the screen
		// edge.
		mBtnPlayMore.setPosition(AppConsts.GAME_WIDTH - mBtnPlayMore.getWidth() - appController.getY(10), appController.getY(10));
		mFork.setPosition(appController.getX(280), appController.getY(310));
		mMayo.setPosition(appController.getX(100), appController.getY(440));
		mCelery.setPosition(appController.getX(230), appController.getY(443));
		mPotato.setPosition(appController.getX(194), appController.getY(443));
		mOnion.setPosition(appController.getX(115), appController.getY(445));
		mOnion1.setPosition(appController.getX(302), appController.getY(473));
		mCelery1.setPosition(appController.getX(283), appController.getY(461));
		mCelery2.setPosition(appController.getX(165), appController.getY(550));
		mCelery3.setPosition(appController.getX(352), appController.getY(535));
		mMushroom.setPosition(appController.getX(205), appController.getY(490));
		mMushroom1.setPosition(appController.getX(75), appController.getY(480));
		mPotato1.setPosition(appController.getX(110), appController.getY(485));
		mPotato2.setPosition(appController.getX(270), appController.getY(510));
		mOnion2.setPosition(appController.getX(85), appController.getY(520));
		mRedChilli.setPosition(appController.getX(165), appController.getY(420));
		mRedChilli1.setPosition(appController.getX(115), appController.getY(535));
	}

	@Override
	public void populateLayers() {
		// Attach order sets the draw order: the background is first and stays at the bottom, the
		// logo and buttons come next, and the ingredients are attached last so they draw over
		// them. Attaching the three buttons here triggers their onAttached, which registers touch
		// areas and pulse modifiers.
		mLayerBack.attachChild(mBg);
		mLayerBack.attachChild(mAbsLogo);
		mLayerBack.attachChild(mBtnPlay);
		mLayerBack.attachChild(mBtnPlayMore);
		mLayerBack.attachChild(mBtnRateUs);
		mLayerBack.attachChild(mFork);
		mLayerBack.attachChild(mMayo);
		mLayerBack.attachChild(mCelery);
		mLayerBack.attachChild(mPotato);
		mLayerBack.attachChild(mOnion);
		mLayerBack.attachChild(mOnion1);
		mLayerBack.attachChild(mCelery1);
		mLayerBack.attachChild(mCelery2);
		mLayerBack.attachChild(mCelery3);
		mLayerBack.attachChild(mMushroom);
		mLayerBack.attachChild(mMushroom1);
		mLayerBack.attachChild(mPotato1);
		mLayerBack.attachChild(mPotato2);
		mLayerBack.attachChild(mOnion2);
		mLayerBack.attachChild(mRedChilli);
		mLayerBack.attachChild(mRedChilli1);
	}

	@Override
	public void attachLayers() {
		// The back layer goes first so the front layer renders on top of it.
		attachChild(mLayerBack);
		attachChild(mLayerFront);
	}

	public void animate() {
	}

	/**
	 * Called from onBackPressed. The message is reassigned and pushed on every call, and the
	 * dialog is built only when alertDialog is still null.
	 */
	public void dialog(){
		dialogMsg = "Are you sure you want to exit?";
		if(alertDialog == null){
			// The first callback is the Yes choice and the second is No, judging by their bodies;
			// the third does nothing.
			alertDialog = appController.getAlertDialog(R.string.app_name, dialogMsg, "Yes", "No", new ICustomMethodCallback() {
				
				@Override
				public void customMethodCallback1() {
					// Finishes the gameplay activity, then cancels the dialog. Any exception from
					// cancel is printed and swallowed, so closing still goes ahead.
					appController.getActivityGameplay().finish();
					try{
						alertDialog.cancel();
					} catch(Exception e){
						e.printStackTrace();
					}
				}
				
				@Override
				public void customMethodCallback2() {
					try{
						// No only closes the dialog; the scene stays as it was.
						alertDialog.cancel();
					} catch(Exception e){
						e.printStackTrace();
					}
				}

				@Override
				public void customMethodCallback3() {
				}
			});
		}
		alertDialog.setMessage(dialogMsg);
		// show() is posted through runOnUiThread because Android dialogs must be shown from the UI
		// thread, while this method runs from the scene's back-key handling.
		appController.getActivityGameplay().runOnUiThread(new Runnable() {

	        @Override
	        public void run() {
				alertDialog.show();
	        }
		});
	}
}
