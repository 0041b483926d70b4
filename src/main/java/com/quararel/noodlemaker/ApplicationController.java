/*
 * Holds, in one lazily created instance, what ActivityGamePlay loads or builds (engine, camera,
 * atlases, texture-pack region lists, fonts, music, sounds and the three scenes), so scenes and
 * components reach it through getInstance. Each field stays null until its setter runs, and
 * getters hand back the stored array or list itself, so a change made through one is seen by every
 * caller. The activity must be set first, because analytics, dialogs and detachSafely all use it.
 * getX and getY turn 480 by 800 design units into pixels, and the store helpers build market: URIs
 * that openStore sends as a view intent.
 */
package com.quararel.noodlemaker;

import CustomClasses.ICustomMethodCallback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Fields;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.entity.IEntity;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Single instance that joins the parts of the game: it holds what ActivityGamePlay loads and
 * creates (engine, camera, textures, fonts, audio and scenes), maps design units to screen
 * pixels, and sends analytics and store requests for the activity.
 */
public class ApplicationController {

	/**
	 * Created on the first getInstance call and kept for the life of the process; nothing in this
	 * class resets it.
	 */
	private static ApplicationController mInstance;

	private ActivityGamePlay mActivityGameplay;
	private SmoothCamera mGameCamera;
	private Engine mGameEngine;

	private BitmapTextureAtlas mAtlasAbstract;
	private BitmapTextureAtlas mAtlasBtnNoodleMaker2;
	private BitmapTextureAtlas mAtlasSound;
	private BitmapTextureAtlas mAtlasMusic;
	private BitmapTextureAtlas mTextureFont;
	private BitmapTextureAtlas mTextureFont2;
	private BitmapTextureAtlas mTextureFont3;
	private ITexture[] mArrayBitmaps;

	private TiledTextureRegion mTextureSound;
	private TiledTextureRegion mTextureMusic;
	private ITextureRegion mTextureBtnNoodleMaker2;

	private TexturePack[] mArrayTexturePacks;
	private ArrayList<ITextureRegion> mTpTextureMainMenu;
	private ArrayList<ITextureRegion> mTpTextureChooseNoodle;
	private ArrayList<ITextureRegion> mTpTextureCookNoodle;
	private ArrayList<ITextureRegion> mTpTextureGarnishNoodle;
	private ArrayList<ITextureRegion> mTpTextureEatNoodle;
	private ArrayList<ITextureRegion> mTpTextureSelectPan;
	private ArrayList<ITextureRegion> mTpTextureSelectFork;
	private ArrayList<ITextureRegion> mTpTextureDrainNoodle;

	private Font[] mArrayFont;
	private Music[] mArrayMusic;
	private Sound[] mArraySound;

	private SceneLoading mSceneLoading;
	private SceneMainMenu mSceneMainMenu;
	private SceneGamePlay mSceneGamePlay;

	/**
	 * Private, so getInstance is the only way to get an instance.
	 */
	private ApplicationController() {
	}

	/**
	 * Synchronized, so two threads calling it first at the same moment cannot each create an
	 * instance; later calls return the same object.
	 */
	public static synchronized ApplicationController getInstance() {
		if (mInstance == null) {
			mInstance = new ApplicationController();
		}
		return mInstance;
	}

	// ===========================================================
	// Design units to screen pixels
	// ===========================================================

	public float getX(float pValue) {
		// Scales by screen width over design width. On a 720 px wide screen, getX(240) = 240 * 720
		// / 480 = 360; at the default 480 it returns the value unchanged. GAME_WIDTH is read at
		// call time, so calls made before it is set use the default.
		return pValue * AppConsts.GAME_WIDTH / AppConsts.STANDARD_WIDTH;
	}

	public float getY(float pValue) {
		// Same scaling for height: on a 1280 px tall screen, getY(400) = 400 * 1280 / 800 = 640.
		return pValue * AppConsts.GAME_HEIGHT / AppConsts.STANDARD_HEIGHT;
	}

	// ===========================================================
	// Analytics, store pages, dialogs
	// ===========================================================

	public void generateGAScreenView(String pScreenName) {
		// Sends an app-view hit with the given screen name. It uses the stored activity as
		// context, so setActivityGameplay must have run first.
		EasyTracker.getInstance(mActivityGameplay).send(MapBuilder.createAppView().set(Fields.SCREEN_NAME, pScreenName).build());
	}

	public void generateGAEvent(String pCategory, String pAction, String pLabel, Long pValue) {
		// pValue is a boxed Long, so callers may pass null for an event with no value.
		EasyTracker.getInstance(mActivityGameplay).send(MapBuilder.createEvent(pCategory, pAction, pLabel, pValue).build());
	}

	/** The publisher is named by the second part of the package, for example quararel. */
	public void publisherPage(Activity pActivity) {
		// A package name with no dot leaves index 1 out of range, and indexing the split result
		// throws ArrayIndexOutOfBoundsException.
		openStore(pActivity, "market://search?q=pub:" + pActivity.getPackageName().split("\\.")[1]);
	}

	public void rateUs(Activity pActivity) {
		openStore(pActivity, "market://details?id=" + pActivity.getPackageName());
	}

	public void gamePage(Activity pActivity, String pPackageName) {
		// Same URI form as rateUs, but for any package passed in, such as another game's.
		openStore(pActivity, "market://details?id=" + pPackageName);
	}

	private void openStore(Activity pActivity, String pUri) {
		// If no installed app handles the market: scheme, startActivity throws
		// ActivityNotFoundException, which is not caught here.
		pActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pUri)));
	}

	/**
	 * The positive button calls customMethodCallback1 and the negative one customMethodCallback2.
	 */
	public AlertDialog getAlertDialog(int pTitleResId, String pMessage, String pPositiveText, String pNegativeText, final ICustomMethodCallback pCallback) {
		// Only builds the dialog; the caller must call show(). The title is a string resource id,
		// while the message and button labels are plain strings. pCallback must not be null,
		// because both listeners call it.
		return new AlertDialog.Builder(mActivityGameplay)
				.setTitle(pTitleResId)
				.setMessage(pMessage)
				.setPositiveButton(pPositiveText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface pDialog, int pWhich) {
						// Runs on the UI thread when the positive button is tapped; AlertDialog
						// dismisses itself after this listener returns.
						pCallback.customMethodCallback1();
					}
				})
				.setNegativeButton(pNegativeText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface pDialog, int pWhich) {
						// This dialog never calls customMethodCallback3.
						pCallback.customMethodCallback2();
					}
				})
				.create();
	}

	/** Detaches on the engine's update thread, between two updates of the scene. */
	public void detachSafely(final IEntity pEntity) {
		// Posts the detach instead of running it now. A call from a touch or update handler
		// therefore does not change a child list the engine is walking through. The entity stays
		// attached until the next update runs this Runnable.
		mActivityGameplay.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				pEntity.detachSelf();
			}
		});
	}

	// ===========================================================
	// Getters & setters
	// ===========================================================

	public ActivityGamePlay getActivityGameplay() { return mActivityGameplay; }
	/**
	 * Must run before any method that uses the activity; the other setters only store their value.
	 */
	public void setActivityGameplay(ActivityGamePlay pActivityGameplay) { mActivityGameplay = pActivityGameplay; }

	public SmoothCamera getGameCamera() { return mGameCamera; }
	public void setGameCamera(SmoothCamera pGameCamera) { mGameCamera = pGameCamera; }

	public Engine getGameEngine() { return mGameEngine; }
	public void setGameEngine(Engine pGameEngine) { mGameEngine = pGameEngine; }

	public BitmapTextureAtlas getAtlasAbstract() { return mAtlasAbstract; }
	public void setAtlasAbstract(BitmapTextureAtlas pAtlas) { mAtlasAbstract = pAtlas; }

	public BitmapTextureAtlas getAtlasBtnNoodleMaker2() { return mAtlasBtnNoodleMaker2; }
	public void setAtlasBtnNoodleMaker2(BitmapTextureAtlas pAtlas) { mAtlasBtnNoodleMaker2 = pAtlas; }

	public BitmapTextureAtlas getAtlasSound() { return mAtlasSound; }
	public void setAtlasSound(BitmapTextureAtlas pAtlas) { mAtlasSound = pAtlas; }

	public BitmapTextureAtlas getAtlasMusic() { return mAtlasMusic; }
	public void setAtlasMusic(BitmapTextureAtlas pAtlas) { mAtlasMusic = pAtlas; }

	public BitmapTextureAtlas getTextureFont() { return mTextureFont; }
	public void setTextureFont(BitmapTextureAtlas pAtlas) { mTextureFont = pAtlas; }

	public BitmapTextureAtlas getTextureFont2() { return mTextureFont2; }
	public void setTextureFont2(BitmapTextureAtlas pAtlas) { mTextureFont2 = pAtlas; }

	public BitmapTextureAtlas getTextureFont3() { return mTextureFont3; }
	public void setTextureFont3(BitmapTextureAtlas pAtlas) { mTextureFont3 = pAtlas; }

	public ITexture[] getArrayBitmaps() { return mArrayBitmaps; }
	public void setArrayBitmaps(ITexture[] pArrayBitmaps) { mArrayBitmaps = pArrayBitmaps; }

	public void setTextureSound(TiledTextureRegion pTextureSound) { mTextureSound = pTextureSound; }

	public void setTextureMusic(TiledTextureRegion pTextureMusic) { mTextureMusic = pTextureMusic; }

	public ITextureRegion getTextureBtnNoodleMaker2() { return mTextureBtnNoodleMaker2; }
	public void setTextureBtnNoodleMaker2(ITextureRegion pTextureRegion) { mTextureBtnNoodleMaker2 = pTextureRegion; }

	public TexturePack[] getArrayTexturePacks() { return mArrayTexturePacks; }
	public void setArrayTexturePacks(TexturePack[] pArrayTexturePacks) { mArrayTexturePacks = pArrayTexturePacks; }

	public ArrayList<ITextureRegion> getTpTextureMainMenu() { return mTpTextureMainMenu; }
	public void setTpTextureMainMenu(ArrayList<ITextureRegion> pList) { mTpTextureMainMenu = pList; }

	public ArrayList<ITextureRegion> getTpTextureChooseNoodle() { return mTpTextureChooseNoodle; }
	public void setTpTextureChooseNoodle(ArrayList<ITextureRegion> pList) { mTpTextureChooseNoodle = pList; }

	public ArrayList<ITextureRegion> getTpTextureCookNoodle() { return mTpTextureCookNoodle; }
	public void setTpTextureCookNoodle(ArrayList<ITextureRegion> pList) { mTpTextureCookNoodle = pList; }

	public ArrayList<ITextureRegion> getTpTextureGarnishNoodle() { return mTpTextureGarnishNoodle; }
	public void setTpTextureGarnishNoodle(ArrayList<ITextureRegion> pList) { mTpTextureGarnishNoodle = pList; }

	public void setTpTextureEatNoodle(ArrayList<ITextureRegion> pList) { mTpTextureEatNoodle = pList; }

	public ArrayList<ITextureRegion> getTpTextureSelectPan() { return mTpTextureSelectPan; }
	public void setTpTextureSelectPan(ArrayList<ITextureRegion> pList) { mTpTextureSelectPan = pList; }

	public ArrayList<ITextureRegion> getTpTextureSelectFork() { return mTpTextureSelectFork; }
	public void setTpTextureSelectFork(ArrayList<ITextureRegion> pList) { mTpTextureSelectFork = pList; }

	public ArrayList<ITextureRegion> getTpTextureDrainNoodle() { return mTpTextureDrainNoodle; }
	public void setTpTextureDrainNoodle(ArrayList<ITextureRegion> pList) { mTpTextureDrainNoodle = pList; }

	public Font[] getArrayFont() { return mArrayFont; }
	public void setArrayFont(Font[] pArrayFont) { mArrayFont = pArrayFont; }

	public Music[] getArrayMusic() { return mArrayMusic; }
	public void setArrayMusic(Music[] pArrayMusic) { mArrayMusic = pArrayMusic; }

	public Sound[] getArraySound() { return mArraySound; }
	public void setArraySound(Sound[] pArraySound) { mArraySound = pArraySound; }

	public SceneLoading getSceneLoading() { return mSceneLoading; }
	public void setSceneLoading(SceneLoading pSceneLoading) { mSceneLoading = pSceneLoading; }

	public SceneMainMenu getSceneMainMenu() { return mSceneMainMenu; }
	public void setSceneMainMenu(SceneMainMenu pSceneMainMenu) { mSceneMainMenu = pSceneMainMenu; }

	public SceneGamePlay getSceneGamePlay() { return mSceneGamePlay; }
	public void setSceneGamePlay(SceneGamePlay pSceneGamePlay) { mSceneGamePlay = pSceneGamePlay; }
}
