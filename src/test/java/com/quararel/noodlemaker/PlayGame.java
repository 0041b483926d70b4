package com.quararel.noodlemaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;

import java.time.Duration;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as a phone would, on a 480x800 px portrait screen, and plays the steps given in
 * the system property "steps", separated by ';':
 * wait S | tap X Y | down X Y | move X Y | up X Y | drag X1 Y1 X2 Y2 | back | button TEXT.
 * With no steps it runs until the main menu shows. Run it with
 * mvn -q test -Dtest=PlayGame -Dsteps="wait 3; tap 240 400".
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
	private ActivityGamePlay mActivity;

	@Test
	public void play() {
		ShadowLog.stream = System.out;
		// A phone can play the raw eat sound; Robolectric needs to be told the media exists.
		ShadowMediaPlayer.setMediaInfoProvider(pDataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
		mActivity = Robolectric.buildActivity(ActivityGamePlay.class).setup().get();
		final String steps = System.getProperty("steps", "").trim();
		if (steps.isEmpty()) {
			for (int i = 0; i < 300 && !(mActivity.getEngine().getScene() instanceof SceneMainMenu); i++) {
				wait(0.1f);
			}
			report("start");
		}
		for (final String step : steps.split(";")) {
			if (!step.isBlank()) {
				play(step.trim().split("\\s+"));
				report(step.trim());
			}
		}
	}

	private void play(final String[] pWords) {
		switch (pWords[0]) {
			case "wait":
				wait(Float.parseFloat(pWords[1]));
				break;
			case "tap":
				touch(MotionEvent.ACTION_DOWN, pWords[1], pWords[2]);
				wait(0.05f);
				touch(MotionEvent.ACTION_UP, pWords[1], pWords[2]);
				break;
			case "down":
				touch(MotionEvent.ACTION_DOWN, pWords[1], pWords[2]);
				break;
			case "move":
				touch(MotionEvent.ACTION_MOVE, pWords[1], pWords[2]);
				break;
			case "up":
				touch(MotionEvent.ACTION_UP, pWords[1], pWords[2]);
				break;
			case "drag":
				touch(MotionEvent.ACTION_DOWN, pWords[1], pWords[2]);
				for (int i = 1; i <= 10; i++) {
					wait(0.02f);
					final float x = Float.parseFloat(pWords[1]) + (Float.parseFloat(pWords[3]) - Float.parseFloat(pWords[1])) * i / 10;
					final float y = Float.parseFloat(pWords[2]) + (Float.parseFloat(pWords[4]) - Float.parseFloat(pWords[2])) * i / 10;
					touch(MotionEvent.ACTION_MOVE, String.valueOf(x), String.valueOf(y));
				}
				touch(MotionEvent.ACTION_UP, pWords[3], pWords[4]);
				break;
			case "back":
				for (final int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
					final KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
					if (dialog() != null) {
						dialog().dispatchKeyEvent(event);
					} else {
						mActivity.dispatchKeyEvent(event);
					}
				}
				break;
			case "button":
				final String text = String.join(" ", java.util.Arrays.copyOfRange(pWords, 1, pWords.length));
				final AlertDialog dialog = (AlertDialog) dialog();
				for (final int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL }) {
					final Button button = dialog.getButton(which);
					if (button != null && text.contentEquals(button.getText())) {
						button.performClick();
					}
				}
				break;
			default:
				throw new IllegalArgumentException("Unknown step: " + String.join(" ", pWords));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void wait(final float pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	private static Dialog dialog() {
		final Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** Touches the window on top: a shown dialog's, or the game's. */
	private void touch(final int pAction, final String pX, final String pY) {
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, pAction, Float.parseFloat(pX), Float.parseFloat(pY), 0);
		(dialog() != null ? dialog().getWindow() : mActivity.getWindow()).getDecorView().dispatchTouchEvent(event);
		event.recycle();
	}

	private void report(final String pStep) {
		final SceneGamePlay gamePlay = ApplicationController.getInstance().getSceneGamePlay();
		String onScreen = "-";
		if (mActivity.getEngine().getScene() == gamePlay) {
			for (final IEntity step : new IEntity[] { gamePlay.entityChooseNoodle, gamePlay.entityCookNoodle, gamePlay.entityDrainNoodle,
					gamePlay.entitySelectPan, gamePlay.entitySelectFork, gamePlay.entityGarnishNoodle }) {
				if (step.getX() == 0) {
					onScreen = step.getClass().getSimpleName();
				}
			}
		}
		final Dialog dialog = dialog();
		final StringBuilder line = new StringBuilder(">>> after '" + pStep + "': scene=" + mActivity.getEngine().getScene().getClass().getSimpleName()
				+ " step=" + onScreen + " dialog=" + (dialog == null ? "-" : dialog.getClass().getSimpleName())
				+ " finishing=" + mActivity.isFinishing());
		for (Intent intent; (intent = shadowOf(mActivity).getNextStartedActivity()) != null; ) {
			line.append(" intent=").append(intent.getAction()).append(' ').append(intent.getData());
		}
		System.out.println(line);
	}
}
