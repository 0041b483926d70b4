/*
 * Groups shared helpers for an AndEngine game: factories for looping entity animations, three
 * capture routines that write a PNG of a scene at a given width and height to external storage,
 * and wallpaper, toast and network helpers. Each capture routine attaches a ScreenCapture entity
 * to the scene, starts the capture, and in either callback posts the caller notice to the UI
 * thread and the entity's removal to the engine's update thread. setWallpaper reads the fixed file
 * that captureScreen writes, so it only has an effect after a successful captureScreen call.
 */
package com.quararel.noodlemaker.utility;

import CustomClasses.CustomScene;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.RotationByModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.ui.activity.fragments.compatibility.LayoutGameFragment;
import org.andengine.util.FileUtils;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.LoopModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseCubicInOut;

public class Utility {

	/**
	 * Single shared instance; the animation factories are instance methods reached through
	 * getInstance, while the capture and system helpers are static.
	 */
	private static final Utility INSTANCE = new Utility();
	/**
	 * Joined with SAVE_FOLDER as nested folders, giving <external root>/Noodle Maker/Noodle Maker/
	 * for the timestamped save.
	 */
	private static String FOLDER_NAME = "Noodle Maker";
	private static String SAVE_FOLDER = "Noodle Maker";
	/**
	 * Resolved by FileUtils against the app's external storage path; captureScreen writes it and
	 * setWallpaper reads it back, so both must use this same name.
	 */
	public static final String FILE_NAME_FOR_CAPTURE = "file.png";
	public static Utility getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Builds an endless pulse: each cycle scales from 1 to 0.9 over 0.5s with cubic easing, then
	 * back to 1 over 0.5s with a bounce ease, so one loop takes 1s and ends at full size. The
	 * listeners are empty, and Integer.MAX_VALUE loops never run out in practice. A new modifier
	 * is returned per call, so each entity gets its own.
	 */
	public LoopEntityModifier zoomInOutModifier(){
		return new LoopEntityModifier(new IEntityModifier.IEntityModifierListener() {					
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier,
					IEntity pEntity) {
			}
		}, Integer.MAX_VALUE, new LoopEntityModifier.ILoopEntityModifierListener() {
			
			@Override
			public void onLoopStarted(LoopModifier<IEntity> pLoopModifier,
					int pLoop, int pLoopCount) {
			}
			
			@Override
			public void onLoopFinished(LoopModifier<IEntity> pLoopModifier,
					int pLoop, int pLoopCount) {
			}
		}, new SequenceEntityModifier(new ScaleModifier(0.5f,1f,.9f,EaseCubicInOut.getInstance()),
				new ScaleModifier(0.5f,.9f,1f,EaseBounceOut.getInstance())));
	}

	/**
	 * Shakes an entity horizontally 15 times: each loop moves x from fromX to toX in 0.2s and back
	 * in 0.2s. The whole run lasts 15 × 0.4 = 6 seconds and leaves the entity at fromX.
	 */
	public LoopEntityModifier blenderModifier(float fromX,float toX){
		return new LoopEntityModifier(new IEntityModifier.IEntityModifierListener() {					
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier,
					IEntity pEntity) {
			}
		}, 15, new LoopEntityModifier.ILoopEntityModifierListener() {
			
			@Override
			public void onLoopStarted(LoopModifier<IEntity> pLoopModifier,
					int pLoop, int pLoopCount) {
			}
			
			@Override
			public void onLoopFinished(LoopModifier<IEntity> pLoopModifier,
					int pLoop, int pLoopCount) {
			}
		}, new SequenceEntityModifier(new MoveXModifier(0.2f, fromX, toX),
				new MoveXModifier(0.2f, toX, fromX)));
	}

	/**
	 * Wobbles by relative rotation of +5, -5, -5 and +5 degrees at 0.3s each. Each 1.2s loop
	 * swings one way, back, the other way, and back, so net rotation per loop is zero and the
	 * angle never drifts.
	 */
	public LoopEntityModifier rotateModifier(){
		return new LoopEntityModifier(new IEntityModifier.IEntityModifierListener() {						
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier,
					IEntity pEntity) {
			}
		}, Integer.MAX_VALUE, new LoopEntityModifier.ILoopEntityModifierListener() {
			
			@Override
			public void onLoopStarted(LoopModifier<IEntity> pLoopModifier,
					int pLoop, int pLoopCount) {
			}
			
			@Override
			public void onLoopFinished(LoopModifier<IEntity> pLoopModifier,
					int pLoop, int pLoopCount) {
			}
		}, new SequenceEntityModifier(new RotationByModifier(0.3f, 5f),new RotationByModifier(0.3f, -5f),
				new RotationByModifier(0.3f, -5f),new RotationByModifier(0.3f, 5f)));
	}
	
	/**
	 * speed is the duration in seconds of one full 360-degree turn, so larger values spin slower;
	 * 2f gives 180 degrees per second. The rotation is relative, so it continues from the entity's
	 * current angle.
	 */
	public LoopEntityModifier rotationModifier(float speed){
		return new LoopEntityModifier(new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pEntityModifier,
					IEntity pEntity) {
			}
		}, Integer.MAX_VALUE, new LoopEntityModifier.ILoopEntityModifierListener() {
			
			@Override
			public void onLoopStarted(LoopModifier<IEntity> pLoopModifier,
					int pLoop, int pLoopCount) {
			}
			
			@Override
			public void onLoopFinished(LoopModifier<IEntity> pLoopModifier,
					int pLoop, int pLoopCount) {
			}
		}, new SequenceEntityModifier(new RotationByModifier(speed, 360)));
	}		


	/**
	 * Writes to <external root>/2131099675/ plus fName and .png, so fName "bowl" becomes
	 * .../2131099675/bowl.png. pCuListener may be null; each callback checks it before use.
	 */
	public static void save(final CustomScene pScene,final LayoutGameFragment pContext,int viewWidth,int viewHeight,final ScreenCapture.IScreenCaptureCallback pCuListener,String fName){
		
		final ScreenCapture screenCapture = new ScreenCapture();
		// The capture entity has to be part of the scene for the engine to process it, and it
		// stays attached until a callback posts its removal.
		pScene.attachChild(screenCapture);
		// The folder is created before capture so the output path's parent exists when
		// ScreenCapture writes the file.
		final File folder = new File(Environment.getExternalStorageDirectory()+"/2131099675/");
		if (!folder.exists()){
			folder.mkdirs();
		}
		String fileName = Environment.getExternalStorageDirectory()+"/2131099675/"+fName+".png";
		screenCapture.capture(viewWidth, viewHeight, fileName , new ScreenCapture.IScreenCaptureCallback() {

			@Override
			public void onScreenCaptured(final String pFilePath) {

					// The listener runs on the UI thread so it may touch views. The detach is
					// posted separately to the update thread, so the two runnables are not ordered
					// against each other.
					pContext.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if( pCuListener != null)
								pCuListener.onScreenCaptured(pFilePath);
						}
					});
				pContext.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						pScene.detachChild(screenCapture);
					}
				});
			}
			
			@Override
			public void onScreenCaptureFailed(final String pFilePath, final Exception pException) {

					pContext.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if( pCuListener != null)
								pCuListener.onScreenCaptureFailed(pFilePath, pException);
							// The stack trace is printed whether or not a listener was supplied.
							pException.printStackTrace();
						}
					});
				pContext.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						pScene.detachChild(screenCapture);
					}
				});
			}
		});
	}
	/**
	 * Captures to the fixed FILE_NAME_FOR_CAPTURE path for later use by setWallpaper. The listener
	 * is called without a null check, so callers must pass one.
	 */
	public static void captureScreen(final Scene pScene, final  LayoutGameFragment pContext,int viewWidth,int viewHeight,final CustomOnScreenCapturedListener pCuListener){
		
		final ScreenCapture screenCapture = new ScreenCapture();
		pScene.attachChild(screenCapture);
		// Makes sure a Screen_ folder exists under the app's external path.
		String filePath = FileUtils.getAbsolutePathOnExternalStorage(pContext , "Screen_/");
		File dir = new File(filePath);
		if(!dir.exists()){
			dir.mkdirs();
		}
		screenCapture.capture(viewWidth, viewHeight, FileUtils.getAbsolutePathOnExternalStorage(pContext, FILE_NAME_FOR_CAPTURE), new ScreenCapture.IScreenCaptureCallback() {

			@Override
			public void onScreenCaptured(final String pFilePath) {

					pContext.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							pCuListener.onScreenCaptured();
						}
					});
				pContext.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						pScene.detachChild(screenCapture);
					}
				});
			}
			
			@Override
			public void onScreenCaptureFailed(final String pFilePath, final Exception pException) {

					pContext.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The failure toast and the listener call both run on the UI thread,
							// the toast first.
							Toast.makeText(pContext,"FAILED saving Screenshot: " + pFilePath + " !", Toast.LENGTH_SHORT).show();
							pCuListener.onScreenCaptureFailed();
						}
					});
				pContext.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						pScene.detachChild(screenCapture);
					}
				});
			}
		});
	}
	
	/**
	 * Saves into the FOLDER_NAME/SAVE_FOLDER folder under a name built from "NoodleMaker" and
	 * System.currentTimeMillis(). Successive saves therefore get distinct files unless two start
	 * in the same millisecond. As in captureScreen, the listener must not be null.
	 */
	public static void save(final Scene pScene, final  LayoutGameFragment pContext,int viewWidth,int viewHeight,final CustomOnScreenCapturedListener pCuListener){
		
		final ScreenCapture screenCapture = new ScreenCapture();
		pScene.attachChild(screenCapture);
		final File folder = new File(Environment.getExternalStorageDirectory()+"/"+ FOLDER_NAME +"/"+ SAVE_FOLDER +"/");
		if (!folder.exists()){
			folder.mkdirs();
		}
		String fileName = Environment.getExternalStorageDirectory()+"/"+ FOLDER_NAME +"/"+ SAVE_FOLDER +"/NoodleMaker"+System.currentTimeMillis()+".png";
		screenCapture.capture(viewWidth, viewHeight, fileName , new ScreenCapture.IScreenCaptureCallback() {

			@Override
			public void onScreenCaptured(final String pFilePath) {

					pContext.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The toast shows the full path reported by ScreenCapture.
							Toast.makeText(pContext,"Saved: " + pFilePath, Toast.LENGTH_SHORT).show();
							pCuListener.onScreenCaptured();
						}
					});
				pContext.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						pScene.detachChild(screenCapture);
					}
				});
			}
			
			@Override
			public void onScreenCaptureFailed(final String pFilePath, final Exception pException) {

					pContext.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(pContext,"FAILED saving to file: " + pFilePath + " !", Toast.LENGTH_SHORT).show();
							pCuListener.onScreenCaptureFailed();
						}
					});
				pContext.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						pScene.detachChild(screenCapture);
					}
				});
			}
		});
	}
	
	/**
	 * Decodes the captureScreen output and installs it with WallpaperManager. If the file is
	 * absent, the method returns without any toast. An IOException from setBitmap produces the
	 * error toast instead of the success one.
	 */
	public static void setWallpaper(final Activity pContext) { 
		File f =  new File(FileUtils.getAbsolutePathOnExternalStorage(pContext, FILE_NAME_FOR_CAPTURE));
		String path = f.getAbsolutePath();
	    if(f.exists()) { 
	        Bitmap bmp=BitmapFactory.decodeFile(path);  
	        WallpaperManager m = WallpaperManager.getInstance(pContext); 
	        try { 
	            m.setBitmap(bmp); 
				showToast(pContext, "Your Noodle has been set as Wallpaper.");
	        } catch (IOException e) { 
	            showToast(pContext, "Error occured.");
	            e.printStackTrace(); 
	        } 
	    }        
	}   
	
	/**
	 * Posts to the UI thread, so callers on engine or other background threads can use it.
	 */
	public static void showToast(final Activity pContext,final String string) {
			pContext.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(pContext,string, Toast.LENGTH_SHORT).show();
				}
			});	
	}
	/**
	 * Returns true exactly when getActiveNetworkInfo returns a non-null NetworkInfo, and false
	 * otherwise.
	 */
	public static boolean isNetworkConnected(Activity activity){
        ConnectivityManager cm = 
        		(ConnectivityManager)activity.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        @SuppressWarnings("static-access")
		NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni==null) {
        	return false;
        } else       	
            return true;
	}
	/**
	 * Path-free callback used by captureScreen and the timestamped save. Both methods call it on
	 * the UI thread once the write succeeds or fails.
	 */
	public interface CustomOnScreenCapturedListener{
		public void onScreenCaptured();
		public void onScreenCaptureFailed();
	}
	
}
