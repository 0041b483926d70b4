/*
 * Boots an AndEngine game in fixed portrait at the device's pixel size and loads every texture,
 * font, music track and sound into the shared ApplicationController. A loading scene stays up
 * until the GPU reports each texture as loaded, and then it fades into the main menu. The startup
 * runs in order: onCreateEngineOptions, then onCreateResources builds the objects, then
 * onCreateScene registers update handlers that poll load state and chain loadTextureAtlasResources
 * and loadTexturePackerResources. The activity also hosts a banner view and several interstitial
 * networks that fall back on one another (Chartboost, then AdMob or Airpush, then MobileCore). The
 * lifecycle and ad callbacks pause and resume music track 0 or 1 so sound stops while an ad is on
 * screen.
 */
package com.quararel.noodlemaker;

import CustomClasses.CustomScene;
import CustomClasses.PoolManager;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.quararel.noodlemaker.utility.Utility;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;
import com.pqsjeymw.tlosmluh285486.AdConfig;
import com.pqsjeymw.tlosmluh285486.AdListener;
import com.pqsjeymw.tlosmluh285486.Main;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.fragments.compatibility.LayoutGameFragment;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;

public class ActivityGamePlay extends LayoutGameFragment implements AdListener
{
	/**
	 * Log tag shared by the activity and the Chartboost delegate.
	 */
	private final String TAG = "ActivityGamePlay";
	
	/**
	 * Shared singleton that holds the engine, scenes and every loaded resource. It is assigned in
	 * onCreateEngineOptions, and every later method reads it, so that method must run first.
	 */
	ApplicationController appController;
	
	/**
	 * Counts how many entries of arrayBitmaps have been confirmed as loaded to hardware, one per
	 * frame at most. It is reset to 0 in onCreateResources and advanced by the second
	 * loading-scene update handler.
	 */
	int indexTextureAtlas;
	/**
	 * Same counter as indexTextureAtlas but for arrayTexturePacks. Reaching the pack array length
	 * ends the loading scene.
	 */
	int indexTexturePacks;
	
	/**
	 * Atlas for the loading-screen background only. It is sent to the GPU straight away in
	 * onCreateResources so the loading scene can show it before the heavier resources load.
	 */
	BitmapTextureAtlas loading_atlas_bg;
	ITextureRegion loading_texture_bg;
	
	//Admob
	private AdView _ad;
	/**
	 * Created in RequestAdmobInterstitial from onCreate and read by displayInterstitial on the UI
	 * thread.
	 */
	private InterstitialAd admobInterstitial;
	private com.google.android.gms.ads.AdListener interListner;
	/**
	 * Close button over the banner. A click hides the banner container for 30 seconds.
	 */
	private ImageView btnCloseAd;
	LinearLayout layoutContainerAdMob;
	
	/**
	 * Selector values for the switch in adsAndNetworksInitialization. Each must stay distinct from
	 * the others because they are used as case labels.
	 */
	final int AD_CHARTBOOSTID = 1;
	final int AD_TAPJOY = 5;
	
	/*
	 * Possible Id : MainMenu, Static, GameLoopEnd
	 */
	public final int CBENDLOOP = 2, CBMAINMENU = 4;
	
	/**
	 * Selects Airpush setup in adsAndNetworksInitialization.
	 */
	final int AD_AIRPUSH = 10;
	/**
	 * Selects MobileCore setup in adsAndNetworksInitialization.
	 */
	final int MC = 12;
	/**
	 * Selects the Chartboost "Static" location, with Airpush as its fallback.
	 */
	public final int AD_SHOW_CHARTBOOST_STATIC = 11;
	/**
	 * Set only when the AD_AIRPUSH case runs with a network connection. Otherwise it stays null,
	 * and displayAirpushAd's catch absorbs the exception from calling it.
	 */
	public Main airpushMain;
	DisplayMetrics displayMetrics;
	
	/**
	 * Reads the real screen size in pixels and uses it for both the camera and the
	 * RatioResolutionPolicy, so one scene unit equals one screen pixel. For example, a 720x1280
	 * screen gives a 720x1280 camera with no letterboxing.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() 
	{
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics( displayMetrics );
		
		// These globals are written here before any scene or resource code reads them, including
		// appController.getX used for font sizes.
		AppConsts.GAME_WIDTH = displayMetrics.widthPixels;
		AppConsts.GAME_HEIGHT = displayMetrics.heightPixels;
		
		appController = ApplicationController.getInstance();
		appController.setActivityGameplay( this );
		
		// Preferences must be ready before any code asks GamePrefs.isMusicOn.
		GamePrefs.InitializePrefs( this );
		
		appController.setGameCamera( new SmoothCamera( 0, 0, AppConsts.GAME_WIDTH, AppConsts.GAME_HEIGHT, 0.0f, 0.0f, 1.0f ) );
		
		Log.i( TAG, "Game_Width : " + AppConsts.GAME_WIDTH );
		Log.i( TAG, "Game_Height : " + AppConsts.GAME_HEIGHT );
		
		// The first argument turns on full-screen mode. The camera passed here is the one stored
		// on appController so scenes can reach it.
		final EngineOptions engineOptions = new EngineOptions( true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy( AppConsts.GAME_WIDTH, AppConsts.GAME_HEIGHT ), appController.getGameCamera() );
		engineOptions.getAudioOptions().setNeedsMusic( true );
		engineOptions.getAudioOptions().setNeedsSound( true );
		engineOptions.getRenderOptions().setDithering( true );
		
		return engineOptions;
	}
	
	/**
	 * Creates every texture, font, music and sound object but sends only the loading background to
	 * the GPU here. The rest is loaded later by the update handlers in onCreateScene. The asset
	 * base paths are set first because each createFromAsset call below resolves names against
	 * them.
	 */
	@Override
	public void onCreateResources( OnCreateResourcesCallback pOnCreateResourcesCallback ) 
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath( "gfx/" );
		MusicFactory.setAssetBasePath( "mfx/" );
		SoundFactory.setAssetBasePath( "mfx/" );
		FontFactory.setAssetBasePath( "font/" );
		
		// Stored so the rest of the code can reach the music and sound managers and the texture
		// manager through appController.
		appController.setGameEngine( mEngine );

		// Resets the load-progress counters that the loading-scene handlers poll.
		indexTextureAtlas = 0;
		indexTexturePacks = 0;
		
		loading_atlas_bg = new BitmapTextureAtlas( getTextureManager(), 480, 800, TextureOptions.DEFAULT );
		// Loaded immediately so the first update handler in onCreateScene can see
		// isLoadedToHardware turn true.
		appController.getActivityGameplay().getTextureManager().loadTexture( loading_atlas_bg );
		
		// The atlases below are only allocated here. loadTextureAtlasResources sends them to the
		// GPU later.
		appController.setAtlasAbstract( new BitmapTextureAtlas( getTextureManager(), 1024, 1024, TextureOptions.DEFAULT ) );
		appController.setAtlasBtnNoodleMaker2( new BitmapTextureAtlas( getTextureManager(), 360, 165, TextureOptions.DEFAULT ) );
		appController.setAtlasSound( new BitmapTextureAtlas( getTextureManager(), 200, 200, TextureOptions.BILINEAR_PREMULTIPLYALPHA ) );
		appController.setAtlasMusic( new BitmapTextureAtlas( getTextureManager(), 200, 200, TextureOptions.BILINEAR_PREMULTIPLYALPHA ) );
		
		appController.setTextureFont( new BitmapTextureAtlas( getTextureManager(), 1024, 1024, TextureOptions.DEFAULT ) );
		appController.setTextureFont2( new BitmapTextureAtlas( getTextureManager(), 1024, 1024, TextureOptions.DEFAULT ) );
		appController.setTextureFont3( new BitmapTextureAtlas( getTextureManager(), 512, 512, TextureOptions.DEFAULT ) );
		
		// This seven-entry order is the order in which the loading handler checks
		// isLoadedToHardware. The three font textures come first, and they also back fonts 1 to 3
		// in arrayFont.
		appController.setArrayBitmaps( new ITexture [] 
		{	
			appController.getTextureFont(),
			appController.getTextureFont2(),
			appController.getTextureFont3(),
			appController.getAtlasAbstract(),
			appController.getAtlasBtnNoodleMaker2(),
			appController.getAtlasSound(),
			appController.getAtlasMusic(),
		} );
		
		//loadingScene bg
		loading_texture_bg = BitmapTextureAtlasTextureRegionFactory.createFromAsset( loading_atlas_bg, this, "loading_bg.png", 0, 0 );
		
		//main menu btnSounds & btnMusic
		appController.setTextureSound( BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( appController.getAtlasSound(), this, "btnSounds.png", 0, 0, 2, 1 ) );
		// The sound and music button images are cut into a 2-column, 1-row tiled region, giving
		// two tiles each.
		appController.setTextureMusic( BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( appController.getAtlasMusic(), this, "btnMusic.png", 0, 0, 2, 1 ) );
		// A plain single region, unlike the tiled button regions above.
		appController.setTextureBtnNoodleMaker2( BitmapTextureAtlasTextureRegionFactory.createFromAsset( appController.getAtlasBtnNoodleMaker2(), this, "btnNoodleMaker2.png", 0, 0 ) );
		
		//range animation
		try 
		{
			// Pack positions 0 to 6 are relied on by populateTextureRegionContainers, which maps
			// each index to one list. The array is stored only if all seven XML files parse.
			appController.setArrayTexturePacks( new TexturePack []
			{	
				//main menu
				new TexturePackLoader( getTextureManager(), "gfx/" ).loadFromAsset( getAssets(), "TpMainMenu.xml" ),
				//choose noodle single
				new TexturePackLoader( getTextureManager(), "gfx/" ).loadFromAsset( getAssets(), "TpChooseNoodle.xml" ),
				//cook singles
				new TexturePackLoader( getTextureManager(), "gfx/" ).loadFromAsset( getAssets(), "TpCookNoodle.xml" ),
				//drainer
				new TexturePackLoader( getTextureManager(), "gfx/" ).loadFromAsset( getAssets(), "TpDrain.xml" ),
				//select pan
				new TexturePackLoader( getTextureManager(), "gfx/" ).loadFromAsset( getAssets(), "TpSelectPan.xml" ),
				//select fork
				new TexturePackLoader( getTextureManager(), "gfx/" ).loadFromAsset( getAssets(), "TpSelectFork.xml" ),
				//garnish
				new TexturePackLoader( getTextureManager(), "gfx/" ).loadFromAsset( getAssets(), "TpGarnish.xml" ),
			} );
		} 
		catch ( TexturePackParseException e1 ) 
		{
			// A parse failure is only printed and loading continues without a pack array.
			e1.printStackTrace();
		}
		
		
		//Lists of textures
		appController.setTpTextureMainMenu( new ArrayList<>() );
		// Each list starts empty and is filled by populateTextureRegionContainers. The eat-noodle
		// list gets no entries in this class.
		appController.setTpTextureChooseNoodle( new ArrayList<>() );
		appController.setTpTextureCookNoodle( new ArrayList<>() );
		appController.setTpTextureGarnishNoodle( new ArrayList<>() );
		appController.setTpTextureEatNoodle( new ArrayList<>() );
		appController.setTpTextureSelectPan( new ArrayList<>() );
		appController.setTpTextureSelectFork( new ArrayList<>() );
		appController.setTpTextureDrainNoodle( new ArrayList<>() );
		
		// Needs both the pack array and the empty lists created above.
		populateTextureRegionContainers();
		
		// Font 0 is a bold system font at 32 with its own 512x512 texture. Fonts 1 to 3 use the
		// asset TTF on the three font atlases, at sizes scaled through appController.getX. None
		// are loaded until loadTextureAtlasResources.
		appController.setArrayFont( new Font []
		{
			FontFactory.create( this.getFontManager(), this.getTextureManager(), 512, 512, Typeface.create( Typeface.DEFAULT, Typeface.BOLD ), 32f, true, Color.WHITE ),
			FontFactory.createFromAsset( this.getFontManager(), appController.getTextureFont(), this.getAssets(), "BADABB_.TTF", appController.getX( 32 ), true, Color.BLACK ),
			FontFactory.createFromAsset( this.getFontManager(), appController.getTextureFont2(), this.getAssets(), "BADABB_.TTF", appController.getX( 20 ), true, Color.BLACK ),
			FontFactory.createFromAsset( this.getFontManager(), appController.getTextureFont3(), this.getAssets(), "BADABB_.TTF", appController.getX( 25 ), true, Color.BLACK ),
		} );
		
		try 
		{
			// Index 0 is main-menu music and index 1 is gameplay music. The pause, resume and
			// Chartboost callbacks use only these two. Index 2 is the pour effect.
			appController.setArrayMusic( new Music []
			{
				MusicFactory.createMusicFromAsset( appController.getGameEngine().getMusicManager(), getApplicationContext(), AppConsts.MUSIC_MAINMENU),
				MusicFactory.createMusicFromAsset( appController.getGameEngine().getMusicManager(), getApplicationContext(), AppConsts.MUSIC_GAMEPLAY),
				MusicFactory.createMusicFromAsset( appController.getGameEngine().getMusicManager(), getApplicationContext(), AppConsts.MFX_POUR)
			} );
		} 
		catch (IllegalStateException e) 
		{
			// If any track fails, the exception is logged and the music array is not set.
			Debug.e("IllegalStateException" , "MusicFactory :: error :: " + e );
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			Debug.e("IOException" , "MusicFactory :: error :: " + e );
			e.printStackTrace();
		}
		
		//Sound Factory
		try 
		{
			// Sounds are stored in click, tap, wow order. A failure leaves the array unset, as
			// with music.
			appController.setArraySound( new Sound []
            {
                SoundFactory.createSoundFromAsset( appController.getGameEngine().getSoundManager(), this, AppConsts.SFX_CLICK ),
				SoundFactory.createSoundFromAsset( appController.getGameEngine().getSoundManager(), this, AppConsts.SFX_TAP ),
				SoundFactory.createSoundFromAsset( appController.getGameEngine().getSoundManager(), this, AppConsts.SFX_WOW ),
				
            } );
		} 
		catch (IllegalStateException e) 
		{
			Debug.e("IllegalStateException" , "SoundFactory :: error :: " + e );
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			Debug.e("IOException" , "SoundFactory :: error :: " + e );
			e.printStackTrace();
		}
		
		// Tells AndEngine that resource creation is done so it moves on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	
	/**
	 * Prefetches the three Chartboost locations that adsAndNetworksInitialization later shows. It
	 * then sets up a loading scene driven by two update handlers that run each frame until their
	 * conditions are met.
	 */
	@Override
	public void onCreateScene( OnCreateSceneCallback pOnCreateSceneCallback )
	{
		// The location names here must match the strings used in adsAndNetworksInitialization, or
		// hasInterstitial will find nothing cached.
		Chartboost.cacheInterstitial( "Static" );
		Chartboost.cacheInterstitial( "MainMenu" );
		Chartboost.cacheInterstitial( "GameLoopEnd" );
		
		appController.setSceneLoading( new SceneLoading() );
		
		//Loading screen BG
		appController.getSceneLoading().registerUpdateHandler( new IUpdateHandler() 
		{
			public void reset() 
			{
				
			}
			
			// Waits for the background atlas to reach the GPU, then adds a full-screen sprite and
			// unregisters itself so it runs only once. Only after that does it queue the remaining
			// textures, so the background is visible while they load.
			public void onUpdate( float pSecondsElapsed ) 
			{
				if ( loading_atlas_bg.isLoadedToHardware() )
				{					
					appController.getSceneLoading().loadingBackground = new Sprite
					( 
						0, 0, 
						AppConsts.GAME_WIDTH, AppConsts.GAME_HEIGHT, 
						appController.getActivityGameplay().loading_texture_bg, 
						appController.getActivityGameplay().getVertexBufferObjectManager() 
					);
					
					appController.getSceneLoading().attachChild( appController.getSceneLoading().loadingBackground );
					
					appController.getSceneLoading().unregisterUpdateHandler( this );
					loadTextureAtlasResources();
				}
			}
		} );
		
		//Loading all Texture Atlas
		appController.getSceneLoading().registerUpdateHandler( new IUpdateHandler() 
		{
			public void reset() 
			{
				
			}
			
			// Advances indexTextureAtlas by at most one per frame, and only when the atlas at that
			// index reports loaded. Nothing passes until the first handler has queued the atlases.
			// When all seven have been counted, the texture packs are queued, so at least seven
			// frames separate the two stages.
			public void onUpdate( float pSecondsElapsed ) 
			{
				if( ( indexTextureAtlas < appController.getArrayBitmaps().length ) && ( appController.getArrayBitmaps()[indexTextureAtlas].isLoadedToHardware() ) )
				{					
					Debug.w("RscLdTextureAtlas", "" + indexTextureAtlas );
					indexTextureAtlas++;
					
					if( indexTextureAtlas == appController.getArrayBitmaps().length )
					{
						loadTexturePackerResources();
					}
				}
				
				// Before loadTexturePackerResources runs, no pack reports loaded, so this counter
				// cannot move ahead of the atlas stage.
				if( ( indexTexturePacks < appController.getArrayTexturePacks().length ) && ( appController.getArrayTexturePacks()[indexTexturePacks].getTexture().isLoadedToHardware() ) )
				{					
					Debug.w("RscLdTexturePack", "" + indexTexturePacks );
					indexTexturePacks++;
				}

				// The handler unregisters itself before adding the fade, so the modifier and the
				// scene construction inside it happen only once.
				if( indexTexturePacks == appController.getArrayTexturePacks().length )
				{
					Debug.w("RscLdTextureAtlasEnd", "" + indexTextureAtlas );
					Debug.w("RscLdTexturePackEnd", "" + indexTexturePacks );
					
					appController.getSceneLoading().unregisterUpdateHandler( this );
					appController.getSceneLoading().registerEntityModifier( new FadeOutModifier( AppConsts.FADEOUTTIME_LOADINGSCENE, new IEntityModifier.IEntityModifierListener() 
					{
						// The menu and gameplay scenes are built at fade start, when every atlas,
						// pack and font is already on the GPU.
						public void onModifierStarted( IModifier<IEntity> pModifier, IEntity pItem ) 
						{
							appController.setSceneMainMenu( new SceneMainMenu() );
							appController.setSceneGamePlay( new SceneGamePlay() );
							
						}
						
						// At fade end the engine switches to the main menu, logs an analytics
						// screen view and, if music is enabled, starts track 0 looping. A failure
						// is printed and does not stop the switch.
						public void onModifierFinished( IModifier<IEntity> pModifier, IEntity pItem ) 
						{
							appController.getGameEngine().setScene( appController.getSceneMainMenu() );
							
							//ANALYTICS
							appController.generateGAScreenView( "SceneMainMenu" );
							
							try
				            {
				                if ( GamePrefs.isMusicOn() )
				                {                   
				                	appController.getArrayMusic()[0].play();
											appController.getArrayMusic()[0].setLooping(true);
				                }   
				            }
				            catch (Exception e)
				            {
				                e.printStackTrace();
				            }
						}
					} ) );
				}	
			}
		} );		
		
		pOnCreateSceneCallback.onCreateSceneFinished( appController.getSceneLoading() );
	}

	/**
	 * No extra population. The loading scene was fully set up in onCreateScene.
	 */
	@Override
	public void onPopulateScene(final Scene pScene, final OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	/**
	 * Sends Back to the current scene's onBackPressed and consumes the event. Every scene set on
	 * the engine must be a CustomScene, or the cast throws.
	 */
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) 
	{
	    if ( pKeyCode == KeyEvent.KEYCODE_BACK ) 
	    {
			((CustomScene) mEngine.getScene()).onBackPressed();
			return true;
	    }
	    return super.onKeyDown(pKeyCode, pEvent);
	}
	
	/**
	 * Lets Chartboost close an open ad on Back. The superclass handler is never called, so Back
	 * never finishes the activity through this method.
	 */
	@Override
	public void onBackPressed() 
	{
		if (!Chartboost.onBackPressed()) 
		{

		}
	}
	
	/**
	 * Pauses whichever of tracks 0 and 1 is playing before the engine pauses. Track 2 is left
	 * alone. Any exception, such as a missing music array, is printed and the pause still
	 * continues.
	 */
	public synchronized void onPauseGame()
	{
		try
		{
			if ( appController.getArrayMusic()[0].isPlaying() )
				appController.getArrayMusic()[0].pause(); 
			
			if ( appController.getArrayMusic()[1].isPlaying() )
				appController.getArrayMusic()[1].pause(); 
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		super.onPauseGame();
		
		Chartboost.onPause(this);
	}
	
	/**
	 * Restarts looping music when music is enabled: track 1 if the engine is showing the gameplay
	 * scene, otherwise track 0. Any exception is swallowed so the engine resume always runs.
	 */
	public synchronized void onResumeGame()
	{
		try
		{
			if (GamePrefs.isMusicOn() && appController.getGameEngine().getScene() != appController.getSceneGamePlay()) 
			{
				appController.getArrayMusic()[0].play();
				appController.getArrayMusic()[0].setLooping(true);
			}
			else if (GamePrefs.isMusicOn())
			{
                appController.getArrayMusic()[1].play();
                appController.getArrayMusic()[1].setLooping(true);
            }
		}
		catch( Exception e )
		{
			
		}
		
		super.onResumeGame();
		
		Chartboost.onResume(this);
	}
	
	/**
	 * Clears the static pool so nothing holds pooled objects after teardown, then unloads fonts,
	 * atlases and packs before the superclass releases engine resources.
	 */
	@Override
	public void onDestroyResources() throws Exception 
	{
		PoolManager.mPoolManager = null;
		
		try
		{
			unloadTextureAtlasResources();
			unloadTexturePackerResources();
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		
		super.onDestroyResources();
	}
	
	//For Ads
	@Override
	protected int getLayoutID()
	{
			// Layout that holds the render surface together with the banner and its close button.
			return R.layout.main;
	}
	
	/**
	 * AndEngine calls this while inflating the layout, so the banner and close-button setup
	 * happens here, once the views exist.
	 */
	@Override
	protected int getRenderSurfaceViewID()
	{
		_ad = findViewById( R.id.viewAdMob );
		
		_ad.setVisibility( View.VISIBLE );			
		// Color 0 is fully transparent, so the game shows behind the banner area.
		_ad.setBackgroundColor(0);
		
		// An anonymous subclass with no overrides, which keeps the SDK's default do-nothing
		// callbacks.
		com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() 
		{
			
		};
		
		_ad.setAdListener(adListener);	
		
		AdRequest adRequest = new AdRequest.Builder().build();
		
		_ad.loadAd( adRequest );
		
		layoutContainerAdMob = findViewById(R.id.layoutContainerAdMob);
		
		btnCloseAd = findViewById(R.id.closeAd);
		
		// Each click hides the banner container and starts a fresh one-shot Timer that shows it
		// again after 30000 ms, which is 30 seconds.
		btnCloseAd.setOnClickListener( new View.OnClickListener() 
		{
			
			@Override
			public void onClick( View v ) 
			{
				layoutContainerAdMob.setVisibility( View.INVISIBLE );
				
		        final Timer adtimer = new Timer();
				TimerTask ad = new TimerTask() 
				{
					@Override
					public void run() 
					{
						// Cancelling from inside the task ends the Timer's background thread once
						// its single run is done.
						adtimer.cancel();
						// The timer runs off the UI thread, and Android views may only be changed
						// on the UI thread.
						runOnUiThread( new Runnable() 
						{
							public void run() 
							{
								layoutContainerAdMob.setVisibility( View.VISIBLE );
								btnCloseAd.setVisibility( View.VISIBLE );
			    	         }
			    	    });
					}
			    };
			    
		        adtimer.schedule( ad, 30000 );
			}
		});

		
		// The surface view AndEngine renders into, from the layout returned by getLayoutID.
		return R.id.xmllayoutRenderSurfaceView;
	}
	
	@Override
	public void onCreate(final Bundle pSavedInstanceState) 
	{
		super.onCreate(pSavedInstanceState);
		
		// The AdMob interstitial is created and requested before the other networks start, so
		// displayInterstitial always has an object to check.
		RequestAdmobInterstitial();
		onCreateAbstractInitializations(pSavedInstanceState);
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
	
		// Analytics session tracking is paired with activityStart in onStart, and Chartboost gets
		// the matching lifecycle calls.
		EasyTracker.getInstance(this).activityStop(this);
		Chartboost.onStop(this);
	}
	
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		Chartboost.onDestroy(this);
		
	}
	
	@Override
	public void onStart() 
	{
		super.onStart();
		
		EasyTracker.getInstance(this).activityStart(this);
		
		Chartboost.onStart(this);
	}
	
	
	/**************************************************************************************************************************************************
	 * -------------------------------------------------------------------SECTION : OTHERS-----------------------------------------------------------
	 **************************************************************************************************************************************************
	 */
	/* load TextureAtlas resources */
	void loadTextureAtlasResources()
	{
		// Queues all seven atlases in reverse order, then loads the fonts. Font 0 uses its own
		// texture, which is not in arrayBitmaps, so the atlas polling never waits on it.
		for( int i = appController.getArrayBitmaps().length - 1; i >= 0; i-- )
		{
			appController.getGameEngine().getTextureManager().loadTexture( appController.getArrayBitmaps()[i] );
		}
		
		for( int i = appController.getArrayFont().length - 1; i >= 0; i-- )
		{
			appController.getArrayFont()[i].load();
		}
	}
	
	/* load TexturePacker ranged resources */
	void loadTexturePackerResources()
	{
		// Queues the seven packs. The second loading handler counts them as each reaches the GPU.
		for( int i = appController.getArrayTexturePacks().length - 1; i >= 0; i-- )
			appController.getArrayTexturePacks()[i].loadTexture();
	}
	
	void unloadTextureAtlasResources()
	{
		// Fonts are unloaded before the atlases that back them.
		for( int i = appController.getArrayFont().length - 1; i >= 0; i-- )
			appController.getArrayFont()[i].unload();
		
		for( int i = appController.getArrayBitmaps().length - 1; i >= 0; i-- )
			appController.getGameEngine().getTextureManager().unloadTexture( appController.getArrayBitmaps()[i] );
	}
	
	/* unload TexturePacker ranged resources */
	void unloadTexturePackerResources()
	{
		for( int i = appController.getArrayTexturePacks().length - 1; i >= 0; i-- )
			appController.getArrayTexturePacks()[i].unloadTexture();
	}
	
	void populateTextureRegionContainers()
	{
		// Copies every region of a pack into its list by integer id, from 0 to the id-mapping size
		// minus 1, so the ids must run without gaps from 0. Pack indexes map as 0 main menu, 1
		// choose, 2 cook, 3 drain, 4 pan, 5 fork and 6 garnish.
		for ( int i = 0; i < appController.getArrayTexturePacks()[0].getTexturePackTextureRegionLibrary().getIDMapping().size(); i++ )
		{
			appController.getTpTextureMainMenu().add( appController.getArrayTexturePacks()[0].getTexturePackTextureRegionLibrary().get( i ) );
		}
		
		for ( int i = 0; i < appController.getArrayTexturePacks()[1].getTexturePackTextureRegionLibrary().getIDMapping().size(); i++ )
		{
			appController.getTpTextureChooseNoodle().add( appController.getArrayTexturePacks()[1].getTexturePackTextureRegionLibrary().get( i ) );
		}
		
		for ( int i = 0; i < appController.getArrayTexturePacks()[2].getTexturePackTextureRegionLibrary().getIDMapping().size(); i++ )
		{
			appController.getTpTextureCookNoodle().add( appController.getArrayTexturePacks()[2].getTexturePackTextureRegionLibrary().get( i ) );
		}
		
		for ( int i = 0; i < appController.getArrayTexturePacks()[3].getTexturePackTextureRegionLibrary().getIDMapping().size(); i++ )
		{
			appController.getTpTextureDrainNoodle().add( appController.getArrayTexturePacks()[3].getTexturePackTextureRegionLibrary().get( i ) );
		}
		
		for ( int i = 0; i < appController.getArrayTexturePacks()[4].getTexturePackTextureRegionLibrary().getIDMapping().size(); i++ )
		{
			appController.getTpTextureSelectPan().add( appController.getArrayTexturePacks()[4].getTexturePackTextureRegionLibrary().get( i ) );
		}
		
		for ( int i = 0; i < appController.getArrayTexturePacks()[5].getTexturePackTextureRegionLibrary().getIDMapping().size(); i++ )
		{
			appController.getTpTextureSelectFork().add( appController.getArrayTexturePacks()[5].getTexturePackTextureRegionLibrary().get( i ) );
		}
	
		for ( int i = 0; i < appController.getArrayTexturePacks()[6].getTexturePackTextureRegionLibrary().getIDMapping().size(); i++ )
		{
			appController.getTpTextureGarnishNoodle().add( appController.getArrayTexturePacks()[6].getTexturePackTextureRegionLibrary().get( i ) );
		}
	}
	
	
	/**
	 * One switch serves two roles. The Chartboost, Airpush and MobileCore cases set up an SDK, but
	 * only when a network connection exists. The CBENDLOOP, CBMAINMENU and static cases show an ad
	 * or fall back to another network. Any other value does nothing.
	 */
	public void adsAndNetworksInitialization(final int adID) {

		switch (adID) {
		case AD_CHARTBOOSTID:
			
			if (Utility.isNetworkConnected(this)) {
				try {
					Chartboost.startWithAppId(this,
							AppConsts.ADS_CHARBOOST_APPID,
							AppConsts.ADS_CHARTBOOST_APPSIGNATURE);

					// ALL logs every Chartboost event. cbDelegate adds its own log lines on top.
					Chartboost.setLoggingLevel(CBLogging.Level.ALL);

					// The delegate pauses and resumes game music around each interstitial.
					Chartboost.setDelegate(cbDelegate);

					Chartboost.onCreate(this);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;

		/*
		 * Possible Id : MainMenu, Static, GameLoopEnd
		 */
		case CBENDLOOP:
			// If nothing is cached here, it falls back to AdMob, and displayInterstitial falls
			// further back to MobileCore.
			String mLocation = "GameLoopEnd";
			if (Chartboost.hasInterstitial(mLocation)) {
				Log.d(TAG, "show CB Game Loop End");
				Chartboost.showInterstitial(mLocation);

			} else {
				Log.d(TAG, "Failed to show CB Game Loop End");
				displayInterstitial();
			}
			break;
		case AD_SHOW_CHARTBOOST_STATIC:

			// If nothing is cached here, it falls back to Airpush. If Airpush has no ad, its
			// noAdListener callback falls back to MobileCore.
			if (Chartboost.hasInterstitial("Static")) {

				Log.d(TAG, "show CB Static");
				Chartboost.showInterstitial("Static");

			} else {
				Log.d(TAG, "Failed to show CB Static");
				displayAirpushAd();
			}
			break;
		case CBMAINMENU:
			if (Chartboost.hasInterstitial("MainMenu")) {

				Log.d(TAG, "show CB Main Menu");
				Chartboost.showInterstitial("MainMenu");

			} else {
				Log.d(TAG, "Failed to show CB Main Menu");
				displayInterstitial();

			}
			break;

		case AD_AIRPUSH:
			if (Utility.isNetworkConnected(this)) {
				try {
					AdConfig.setAppId(0);
					AdConfig.setApiKey("YOUR_AIRPUSH_API_KEY");
					// This activity receives the Airpush callbacks, and noAdListener and
					// onIntegrationError hand off to MobileCore.
					AdConfig.setAdListener(this);
					AdConfig.setCachingEnabled(true);
					AdConfig.setPlacementId(0);
					// Initialize the Airpush SDK
					 airpushMain = new Main(this);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			break;
		case MC:
			if (Utility.isNetworkConnected(this)) {

				try {

					// The listener is registered before init so no init event is missed. It loads
					// each unit only after that unit reports a successful init.
					MobileCore
							.setAdUnitEventListener(new AdUnitEventListener() {

								@Override
								public void onAdUnitEvent(
										MobileCore.AD_UNITS adUnit,
										EVENT_TYPE eventType,
										MobileCore.AD_UNIT_TRIGGER... trigger) {

									if (adUnit == MobileCore.AD_UNITS.STICKEEZ
											&& eventType == EVENT_TYPE.AD_UNIT_INIT_SUCCEEDED) {
										MobileCore
												.loadAdUnit(MobileCore.AD_UNITS.STICKEEZ,
														MobileCore.AD_UNIT_TRIGGER.DEFAULT);
									}

									else if (adUnit == MobileCore.AD_UNITS.INTERSTITIAL
											&& eventType == EVENT_TYPE.AD_UNIT_INIT_SUCCEEDED) {
										MobileCore
												.loadAdUnit(
														MobileCore.AD_UNITS.INTERSTITIAL,
														MobileCore.AD_UNIT_TRIGGER.DEFAULT);
									}

								}
							});

					// Both the sticker unit and the interstitial unit are initialized, and the
					// listener above then loads each one.
					MobileCore.init(this, AppConsts.MOBILECORE_DEVHASH,
							MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.STICKEEZ,
							MobileCore.AD_UNITS.INTERSTITIAL);
				} // end try
				catch (Exception e) {
					e.printStackTrace();
				}
			}

			break;

		}

	}

	/**
	 * Captures the scene at the render surface's current pixel size and reports the result through
	 * the listener.
	 */
	public void capture(Scene pScene, Utility.CustomOnScreenCapturedListener pCustomOnScreenCapturedListener) {
		Utility.captureScreen(pScene, this, mRenderSurfaceView.getWidth(), mRenderSurfaceView.getHeight(), pCustomOnScreenCapturedListener);
	}

	/**
	 * Same size source as capture, but hands off to Utility.save.
	 */
	public void save(Scene pScene, Utility.CustomOnScreenCapturedListener pCustomOnScreenCapturedListener) {
		Utility.save(pScene, this, mRenderSurfaceView.getWidth(), mRenderSurfaceView.getHeight(), pCustomOnScreenCapturedListener);
	}

	//Initialises the ad networks
	public void onCreateAbstractInitializations(final Bundle pSavedInstanceState) 
	{
		// When ads are disabled no SDK starts. Show requests can still reach the Chartboost and
		// AdMob show calls.
		if (AppConsts.ADS_ENABLED) 
		{
			adsAndNetworksInitialization(AD_CHARTBOOSTID);
			adsAndNetworksInitialization(AD_AIRPUSH);
			adsAndNetworksInitialization(MC);

		}
	}

	private AdRequest createAdRequest() {

		return new AdRequest.Builder().build();

	}

	/**
	 * Reloads a new ad each time one closes, so the next displayInterstitial call can usually show
	 * one without waiting.
	 */
	public void RequestAdmobInterstitial() {
		Log.i("AdMob", "function called");
		admobInterstitial = new InterstitialAd(this);
		Log.i("AdMob", "new");
		admobInterstitial.setAdUnitId(AppConsts.ADMOB_INTERSTITIAL);
		admobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
			public void onAdOpened() {
				Log.i("AdMob", "Opened");
			}

			public void onAdClosed() {
				Log.i("AdMob", "Closed");
				admobInterstitial.loadAd(createAdRequest());

			}
		});

		admobInterstitial.loadAd(createAdRequest());

	}
	
	/**
	 * Shows the AdMob interstitial if it is loaded. Otherwise it falls back to MobileCore. The
	 * check runs on the UI thread because the AdMob interstitial must be used from the main
	 * thread.
	 */
	public void displayInterstitial() {

		// Show when interstitial ad is loaded
		appController.getActivityGameplay().runOnUiThread(new Runnable()
		{

			public void run() {

				if (admobInterstitial.isLoaded()) {
					
					admobInterstitial.show();
					
					Log.d(TAG, "showing Admob int");

				}

				else if (!admobInterstitial.isLoaded()) {
					Log.d(TAG, "Failed to show Admob Int");
					displayMobileCoreInterstitial();

				}

				else {

					Log.d(TAG, "Trying to Load Admob int");
					admobInterstitial.loadAd(createAdRequest());
				}
			}

		});
	}

	/**
	 * Asks MobileCore to show its interstitial, then replaces the earlier event listener with one
	 * that reloads the interstitial after it is dismissed or fails to init. From then on the
	 * sticker unit is no longer reloaded by a listener.
	 */
	public void displayMobileCoreInterstitial() {

		MobileCore.showInterstitial(this,
				MobileCore.AD_UNIT_TRIGGER.DEFAULT, null);

		Log.d(TAG, "showing MC Int");

		MobileCore.setAdUnitEventListener(new AdUnitEventListener() {
			@Override
			public void onAdUnitEvent(MobileCore.AD_UNITS adUnit,
					AdUnitEventListener.EVENT_TYPE eventType,
					MobileCore.AD_UNIT_TRIGGER... trigger) {

				if (adUnit == MobileCore.AD_UNITS.INTERSTITIAL
						&& (eventType == EVENT_TYPE.AD_UNIT_DISMISSED||eventType == EVENT_TYPE.AD_UNIT_INIT_FAILED)) {
					MobileCore.loadAdUnit(MobileCore.AD_UNITS.INTERSTITIAL,
							MobileCore.AD_UNIT_TRIGGER.DEFAULT);
					Log.d(TAG, "Loading MC Int");
				}
			}
		});

	}

	
	/**
	 * Airpush smartwall ad. Any failure, including an uninitialized airpushMain, is printed and no
	 * other network is tried.
	 */
	private void displayAirpushAd() {
		try {
			airpushMain.startInterstitialAd(AdConfig.AdType.smartwall);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Airpush had no ad, so it hands off to MobileCore.
	 */
	@Override
	public void noAdListener() {
		Log.d(TAG, "no Airpush found");
		displayMobileCoreInterstitial();
		
	}

	/**
	 * This and the following Airpush callbacks only log.
	 */
	@Override
	public void onAdCached(AdConfig.AdType arg0) {
		Log.d(TAG, "Aipush Cahched");
		
	}

	@Override
	public void onAdClickedListener() {
		Log.d(TAG, "Aipush Clicked");
	}

	@Override
	public void onAdClosed() {
		Log.d(TAG, "Aipush Closed");
		
	}

	@Override
	public void onAdError(String arg0) {
		Log.d(TAG, "Aipush Ad Error");
		
	}

	@Override
	public void onAdExpandedListner() {
		Log.d(TAG, "Aipush Expanded");
		
	}

	@Override
	public void onAdLoadedListener() {
		Log.d(TAG, "Aipush Loaded");
		
	}

	@Override
	public void onAdLoadingListener() {
		Log.d(TAG, "Aipush Loading");
		
	}

	@Override
	public void onAdShowing() {
		Log.d(TAG, "Aipush Showing");
		
	}

	@Override 
	public void onCloseListener() {
		
		Log.d(TAG, "Aipush Closing Listener");
	}

	/**
	 * A setup error in Airpush also falls back to MobileCore.
	 */
	@Override  
	public void onIntegrationError(String arg0) {
		
		Log.d(TAG, "Aipush Integration Error");
	
	displayMobileCoreInterstitial();
	}
	
	
	/**
	 * Approves every request and display. When an interstitial appears it pauses the track chosen
	 * by AppConsts.mainMenuMusic, and on close or dismiss it resumes the same track if music is
	 * on. All other callbacks only log.
	 */
	private ChartboostDelegate cbDelegate = new ChartboostDelegate() {
		@Override
		public boolean shouldRequestInterstitial(String location) {
			Log.i(TAG,
					"SHOULD REQUEST INTERSTITIAL '"
							+ (location != null ? location : "null"));
			return true;
		}

		@Override
		public boolean shouldDisplayInterstitial(String location) {
			Log.i(TAG,
					"SHOULD DISPLAY INTERSTITIAL '"
							+ (location != null ? location : "null"));
			return true;
		}

		@Override
		public void didCacheInterstitial(String location) {
			Log.i(TAG,
					"DID CACHE INTERSTITIAL '"
							+ (location != null ? location : "null"));
		}

		@Override
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error) {
			Log.i(TAG,
					"DID FAIL TO LOAD INTERSTITIAL '"
							+ (location != null ? location : "null")
							+ " Error: " + error.name());
		}

		@Override
		public void didDismissInterstitial(String location) {
			Log.i(TAG,
					"DID DISMISS INTERSTITIAL: "
							+ (location != null ? location : "null"));

			// Resumes the track chosen by AppConsts.mainMenuMusic: 0 for the main menu, 1 for
			// gameplay, and only when music is enabled.
			if (GamePrefs.isMusicOn() && AppConsts.mainMenuMusic) 
			{
				appController.getArrayMusic()[0].play();
			}
			else if (GamePrefs.isMusicOn())
			{
				appController.getArrayMusic()[1].play();
			}

		}

		@Override
		public void didCloseInterstitial(String location) {
			Log.i(TAG,
					"DID CLOSE INTERSTITIAL: "
							+ (location != null ? location : "null"));
			
			// Same resume rule as didDismissInterstitial. If both callbacks fire for one ad, play
			// is simply called twice.
			if (GamePrefs.isMusicOn() && AppConsts.mainMenuMusic) 
			{
				appController.getArrayMusic()[0].play();
			}
			else if (GamePrefs.isMusicOn())
			{
				appController.getArrayMusic()[1].play();
			}
		}

		@Override
		public void didClickInterstitial(String location) {
			Log.i(TAG,
					"DID CLICK INTERSTITIAL: "
							+ (location != null ? location : "null"));
		}

		@Override
		public void didDisplayInterstitial(String location) {
			Log.i(TAG,
					"DID DISPLAY INTERSTITIAL: "
							+ (location != null ? location : "null"));
			
			// Pauses even when music is off, so the track chosen by mainMenuMusic is always
			// stopped while the ad is up.
			if (AppConsts.mainMenuMusic) {
				
				appController.getArrayMusic()[0].pause();
			
			}
			
			else {
				
				appController.getArrayMusic()[1].pause();
			    
			}

		}

		// More-apps and rewarded-video callbacks below always approve or just log, and they never
		// touch music.
		@Override
		public boolean shouldRequestMoreApps(String location) {
			Log.i(TAG,
					"SHOULD REQUEST MORE APPS: "
							+ (location != null ? location : "null"));
			return true;
		}

		@Override
		public boolean shouldDisplayMoreApps(String location) {
			Log.i(TAG,
					"SHOULD DISPLAY MORE APPS: "
							+ (location != null ? location : "null"));
			return true;
		}

		@Override
		public void didFailToLoadMoreApps(String location,
				CBError.CBImpressionError error) {
			Log.i(TAG,
					"DID FAIL TO LOAD MOREAPPS "
							+ (location != null ? location : "null")
							+ " Error: " + error.name());
		}

		@Override
		public void didCacheMoreApps(String location) {
			Log.i(TAG,
					"DID CACHE MORE APPS: "
							+ (location != null ? location : "null"));
		}

		@Override
		public void didDismissMoreApps(String location) {
			Log.i(TAG,
					"DID DISMISS MORE APPS "
							+ (location != null ? location : "null"));
		}

		@Override
		public void didCloseMoreApps(String location) {
			Log.i(TAG,
					"DID CLOSE MORE APPS: "
							+ (location != null ? location : "null"));
		}

		@Override
		public void didClickMoreApps(String location) {
			Log.i(TAG,
					"DID CLICK MORE APPS: "
							+ (location != null ? location : "null"));
		}

		@Override
		public void didDisplayMoreApps(String location) {
			Log.i(TAG,
					"DID DISPLAY MORE APPS: "
							+ (location != null ? location : "null"));
		}

		@Override
		public void didFailToRecordClick(String uri, CBError.CBClickError error) {
			Log.i(TAG,
					"DID FAILED TO RECORD CLICK "
							+ (uri != null ? uri : "null") + ", error: "
							+ error.name());
		}

		@Override
	    public boolean shouldDisplayRewardedVideo(String location) {
	        Log.i(TAG, String.format("SHOULD DISPLAY REWARDED VIDEO: '%s'", (location != null ? location : "null")));
	        return true;
	    }
	 
	    @Override
	    public void didCacheRewardedVideo(String location) {
	        Log.i(TAG, String.format("DID CACHE REWARDED VIDEO: '%s'", (location != null ? location : "null")));
	    }
	 
	    @Override
	    public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
	        Log.i(TAG, String.format("DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s", (location != null ? location : "null"), error.name()));
	    }
	 
	    @Override
	    public void didDismissRewardedVideo(String location) {
	        Log.i(TAG, String.format("DID DISMISS REWARDED VIDEO '%s'", (location != null ? location : "null")));
	    }
	 
	    @Override
	    public void didCloseRewardedVideo(String location) {
	        Log.i(TAG, String.format("DID CLOSE REWARDED VIDEO '%s'", (location != null ? location : "null")));
	    }
	 
	    @Override
	    public void didClickRewardedVideo(String location) {
	        Log.i(TAG, String.format("DID CLICK REWARDED VIDEO '%s'", (location != null ? location : "null")));
	    }
	 
	    @Override
	    public void didCompleteRewardedVideo(String location, int reward) {
	        Log.i(TAG, String.format("DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d", (location != null ? location : "null"), reward));
	    }
	 
	    @Override
	    public void didDisplayRewardedVideo(String location) {
	        Log.i(TAG, String.format("DID DISPLAY REWARDED VIDEO '%s' FOR REWARD", location));
	    }
	    
	    @Override
	    public void willDisplayVideo(String location) {
	        Log.i(TAG, String.format("WILL DISPLAY VIDEO '%s", location));
			}
	};
	
}
