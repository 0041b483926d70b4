/*
 * Shows the finished noodle dish on a SurfaceView and lets the player tap bites out of it, with
 * three buttons drawn on top. The constructor draws the noodle image once into the offscreen
 * bitmap result, and doDraw layers the background, result and the buttons. On each finger lift,
 * onTouchEvent either handles a button or erases part of result at the tap point. Button actions
 * that change the game are queued with runOnUpdateThread. A ViewThread is started when the surface
 * is created and asked to stop when it is destroyed.
 */
package com.quararel.noodlemaker.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaPlayer;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.Toast;

import com.quararel.noodlemaker.AppConsts;
import com.quararel.noodlemaker.ApplicationController;
import com.quararel.noodlemaker.GamePrefs;
import com.quararel.noodlemaker.R;

import org.andengine.ui.activity.fragments.compatibility.LayoutGameFragment;

public class Panel extends SurfaceView implements SurfaceHolder.Callback {

	private ViewThread mThread;
	private Context mContext;
	private Bitmap mask;

	Bitmap bgr;

	private Canvas canvas;

	private Paint maskPaint;
	/**
	 * Last touch position: -100 before any touch, then set on each down and move.
	 */
	int X = -100, Y = -100;

	int count = 0;

	Paint paint;

	Bitmap MakeMore;
	Bitmap Menu;
	Bitmap NoodleMaker2;
	Bitmap result;
	LayoutGameFragment gamePlay;
	Dialog mDialog;
	MediaPlayer EatSound, ButtonSound;

	ApplicationController appController = ApplicationController.getInstance();

	public Panel(final LayoutGameFragment context, Dialog dialog) {
		super(context);
		this.gamePlay = context;
		this.mDialog = dialog;
		getHolder().addCallback(this);
		mThread = new ViewThread(this);

		mContext = context;

		// EatSound plays on each bite, and both exit buttons release it.
		EatSound = MediaPlayer.create(context, R.raw.eat);

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// The background is decoded from external storage, then scaled to GAME_WIDTH x GAME_HEIGHT
		// so it lines up with result at the origin.
		bgr = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()
				+ "/2131099675/b.png", options);

		MakeMore = BitmapFactory.decodeResource(getResources(),
				R.drawable.make_more);

		Menu = BitmapFactory.decodeResource(getResources(), R.drawable.main);
		NoodleMaker2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.btnoodlemaker2);

		bgr = Bitmap.createScaledBitmap(bgr, AppConsts.GAME_WIDTH,
				AppConsts.GAME_HEIGHT, true);

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
		paint.setColor(Color.TRANSPARENT);
		paint.setAlpha(0x00);

		canvas = new Canvas();

		Bitmap mainImage = BitmapFactory.decodeFile(
				Environment.getExternalStorageDirectory()
						+ "/2131099675/a.png", options);

		// The bite mask is scaled to 80x80, so each bite touches at most an 80-pixel square
		// centred on the tap.
		mask = BitmapFactory.decodeResource(getResources(), R.drawable.image2);

		mask = Bitmap.createScaledBitmap(mask, 80, 80, true);

		// result is the one bitmap that bites change. It starts as a copy of mainImage drawn at
		// 0,0 through the canvas bound here.
		result = Bitmap.createBitmap(AppConsts.GAME_WIDTH, AppConsts.GAME_HEIGHT,
				Bitmap.Config.ARGB_8888);
		canvas.setBitmap(result);

		maskPaint = new Paint();
		// Filtering is off, so the mask's edges are applied pixel for pixel when drawn unscaled.
		maskPaint.setFilterBitmap(false);
		canvas.drawBitmap(mainImage, 0, 0, maskPaint);
		Toast.makeText(mContext, "Tap to Eat...", Toast.LENGTH_SHORT).show();

	}

	/**
	 * Layers are drawn back to front: background, bitten noodles, then the three buttons. The
	 * button positions here must match the hit tests in onTouchEvent, or taps miss what is drawn.
	 */
	public void doDraw(Canvas canvas) {

		canvas.drawBitmap(bgr, 0.0f, 0.0f, null);
		canvas.drawBitmap(result, 0, 0, null);

		canvas.drawBitmap(
				MakeMore,
				appController.getSceneGamePlay().entityGarnishNoodle.btnMakeAgain
						.getX(),
				appController.getSceneGamePlay().entityGarnishNoodle.btnMakeAgain
						.getY(), null);
		canvas.drawBitmap(Menu, appController.getX(10), appController.getY(5),
				null);
		// Centres the button horizontally. GAME_WIDTH / 2 is integer division, so with a width of
		// 800 and getX(358) returning 358, the left edge is 400 - 179 = 221.
		canvas.drawBitmap(
				NoodleMaker2,
				(AppConsts.GAME_WIDTH / 2)
						- (appController.getX(358) / 2f),
				appController.getY(100), null);
	}

	/**
	 * Down and move only record the position. All decisions happen on ACTION_UP, tested in order:
	 * make again, menu, the other game, otherwise a bite. The raw getAction value is compared, so
	 * secondary-pointer actions match no case. Returning true consumes every event, so the view
	 * keeps getting the rest of the gesture.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			X = (int) event.getX();
			Y = (int) event.getY();
			break;
		case MotionEvent.ACTION_MOVE:

			X = (int) event.getX();
			Y = (int) event.getY();

			this.invalidate();

			break;
		case MotionEvent.ACTION_UP:
			// The bounds use strict inequalities, so a tap exactly on a button's edge falls
			// through to the later branches and may become a bite.
			if (event
					.getX() > appController.getSceneGamePlay().entityGarnishNoodle.btnMakeAgain
					.getX()
					&& event.getX() < appController.getSceneGamePlay().entityGarnishNoodle.btnMakeAgain
							.getX() + MakeMore.getWidth()
					&& event.getY() > appController.getSceneGamePlay().entityGarnishNoodle.btnMakeAgain
							.getY()
					&& event.getY() < appController.getSceneGamePlay().entityGarnishNoodle.btnMakeAgain
							.getY() + MakeMore.getHeight()) {

				// Engine entities are changed on the engine's update thread. The release and
				// dismiss below run right away, before the queued reset.
				appController.getActivityGameplay().runOnUpdateThread(
						new Runnable() {
							@Override
							public void run() {

								appController.getSceneGamePlay().playSound(0);

								// Running modifiers are cleared before the entities are
								// repositioned, so no animation can move them again afterwards.
								appController.getSceneGamePlay().entityChooseNoodle
										.clearEntityModifiers();
								appController.getSceneGamePlay().entityCookNoodle
										.clearEntityModifiers();
								appController.getSceneGamePlay().entityGarnishNoodle
										.clearEntityModifiers();
								appController.getSceneGamePlay().entitySelectPan
										.clearEntityModifiers();
								appController.getSceneGamePlay().entityDrainNoodle
										.clearEntityModifiers();

								// Choose-noodle returns to x 0 so it is on screen. The other
								// stages are parked one game width to the left, and the chosen pan
								// is reset to -1.
								appController.getSceneGamePlay().entityChooseNoodle
										.setIgnoreUpdate(false);
								appController.getSceneGamePlay().entityChooseNoodle
										.setX(0);
								appController.getSceneGamePlay().ID_CHOSEN_PAN = -1;

								appController.getSceneGamePlay().entityCookNoodle
										.setIgnoreUpdate(false);
								appController.getSceneGamePlay().entityCookNoodle
										.actionOnInit();
								appController.getSceneGamePlay().entityCookNoodle
										.setX(-AppConsts.GAME_WIDTH);

								appController.getSceneGamePlay().entityDrainNoodle
										.setIgnoreUpdate(false);
								appController.getSceneGamePlay().entityDrainNoodle
										.setX(-AppConsts.GAME_WIDTH);
								appController.getSceneGamePlay().entityDrainNoodle
										.actionOnInit();

								appController.getSceneGamePlay().entitySelectPan
										.setIgnoreUpdate(false);
								appController.getSceneGamePlay().entitySelectPan
										.setX(-AppConsts.GAME_WIDTH);
								appController.getSceneGamePlay().entitySelectPan
										.actionOnInit();

								appController.getSceneGamePlay().entitySelectFork
										.setIgnoreUpdate(false);
								appController.getSceneGamePlay().entitySelectFork
										.setX(-AppConsts.GAME_WIDTH);
								appController.getSceneGamePlay().entitySelectFork
										.actionOnInit();

								appController.getSceneGamePlay().entityGarnishNoodle
										.setIgnoreUpdate(false);
								appController.getSceneGamePlay().entityGarnishNoodle
										.setX(-AppConsts.GAME_WIDTH);
								appController.getSceneGamePlay().entityGarnishNoodle
										.actionOnInit();

							}
						});

				EatSound.release();
				mDialog.dismiss();
			} else if (event.getX() > appController.getX(10)
					&& event.getX() < appController.getX(10) + Menu.getWidth()
					&& event.getY() > appController.getY(5)
					&& event.getY() < appController.getY(5) + Menu.getHeight()) {

				appController.getActivityGameplay().runOnUpdateThread(
						new Runnable() {
							@Override
							public void run() {

								appController.getSceneGamePlay().playSound(0);

								// Switches to the main menu scene, then clears the gameplay stage
								// modifiers as the make-again path does.
								appController.getGameEngine().setScene(
										appController.getSceneMainMenu());

								appController.getSceneGamePlay().entityChooseNoodle
										.clearEntityModifiers();
								appController.getSceneGamePlay().entityCookNoodle
										.clearEntityModifiers();
								appController.getSceneGamePlay().entityGarnishNoodle
										.clearEntityModifiers();
								appController.getSceneGamePlay().entitySelectPan
										.clearEntityModifiers();
								appController.getSceneGamePlay().entityDrainNoodle
										.clearEntityModifiers();

								// Only when music is on: track 1 is paused and track 0 resumes and
								// loops. Any exception is printed and ignored, so the menu switch
								// still stands.
								try {
									if (GamePrefs.isMusicOn()) {
										appController.getArrayMusic()[1]
												.pause();
										appController.getArrayMusic()[0]
												.resume();
										appController.getArrayMusic()[0]
												.setLooping(true);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});

				EatSound.release();
				mDialog.dismiss();
			} else if (event.getX() > (AppConsts.GAME_WIDTH / 2)
					- (appController.getX(358) / 2f)
					&& event.getX() < (AppConsts.GAME_WIDTH / 2)
							- (appController.getX(358) / 2f)
							+ NoodleMaker2.getWidth()
					&& event.getY() > appController.getY(100)
					&& event.getY() < appController.getY(100)
							+ NoodleMaker2.getHeight()) {
				// This branch does not dismiss the dialog or release EatSound. It only logs, sends
				// an analytics event and calls gamePage with a package name.
				Log.i("EatingDialog", "NoodleMaker2Btn");
				appController.getActivityGameplay().runOnUpdateThread(
						new Runnable() {
							@Override
							public void run() {

								appController
										.generateGAEvent(
												AppConsts.GA_CATEGORY,
												AppConsts.GA_ACTION,
												"BtnNoodleMaker2",
												null);
								appController
										.gamePage(
												appController
														.getActivityGameplay(),
												"com.quararel.noodlemakertwo");

							}
						});

			} else {
				// punch a bite-shaped hole into the noodle image at the tap point
				maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
				// With DST_IN, inside the mask's square the pixels of result keep only the alpha
				// the mask has there, and outside the square result is untouched. A tap at 100,100
				// affects the square 60..140 on each axis.
				canvas.drawBitmap(
						mask,
						event.getX() - (mask.getWidth() / 2),
						event.getY() - (mask.getHeight() / 2),
						maskPaint);
				// The xfermode is cleared so later draws with maskPaint use normal blending.
				maskPaint.setXfermode(null);

				// An IllegalStateException from the player is printed. The bite already drawn
				// still stands.
				try {
					EatSound.start();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}

			}
			break;
		}

		return true;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A Thread can be started only once, so a new ViewThread is built each time the surface is
		// created while the previous one is no longer alive.
		if (!mThread.isAlive()) {
			mThread = new ViewThread(this);
			mThread.setRunning(true);
			mThread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Only clears the running flag. It does not wait for the thread to finish.
		if (mThread.isAlive()) {
			mThread.setRunning(false);
		}
	}

	/**
	 * Maps a length on the standard width to the screen's width. With a standard width of 480 and
	 * a 720-pixel screen, getX(240) gives 50 percent, so 360. The cast to int truncates.
	 */
	public int getX(float value) {
		float percentVal = value * 100 / AppConsts.STANDARD_WIDTH;
		return (int) ((percentVal / 100) * getScreenWidth());
	}

	private float getScreenWidth() {
		WindowManager w = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		Display d = w.getDefaultDisplay();
		return d.getWidth();
	}

	/**
	 * Same scaling as getX, but against STANDARD_HEIGHT and the display height.
	 */
	public int getY(float value) {
		float percentVal = value * 100 / AppConsts.STANDARD_HEIGHT;
		return (int) ((percentVal / 100) * getScreenHeight());
	}

	private float getScreenHeight() {
		WindowManager w = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		Display d = w.getDefaultDisplay();
		return d.getHeight();
	}

}
