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
import java.util.Arrays;

import org.andengine.entity.IEntity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Does the host's part for the game: starts ActivityGamePlay as a phone would and plays steps,
 * separated by ';': wait S | tap X Y | down X Y | move X Y | up X Y | drag X1 Y1 X2 Y2 | back |
 * button TEXT. Touches and keys go to the window on top: a shown dialog's, or the game's.
 */
public class Player {
	/**
	 * The tests drive pause, resume, stop and destroy through this controller.
	 */
	public final ActivityController<ActivityGamePlay> controller;
	public final ActivityGamePlay activity;

	public Player() {
		// A phone can play the raw eat sound; Robolectric needs to be told the media exists.
		ShadowMediaPlayer.setMediaInfoProvider(pDataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// setup() runs create, start and resume, so the game is running when the constructor
		// returns.
		controller = Robolectric.buildActivity(ActivityGamePlay.class).setup();
		activity = controller.get();
	}

	public void play(final String pSteps) {
		// Splits on ';' again, so one call can hold several steps; blank pieces, as after a
		// trailing ';', are skipped.
		for (final String step : pSteps.split(";")) {
			if (!step.isBlank()) {
				step(step.trim().split("\\s+"));
			}
		}
	}

	private void step(final String[] pWords) {
		final float[] n = new float[pWords.length];
		// Only the numeric steps parse their words, and n[0] stays 0. A word that is not a number
		// throws NumberFormatException, and a step missing a number throws on the absent index.
		for (int i = 1; i < pWords.length && pWords[0].matches("wait|tap|down|move|up|drag"); i++) {
			n[i] = Float.parseFloat(pWords[i]);
		}
		switch (pWords[0]) {
			case "wait":
				// Advances the paused main looper, not real time: 'wait 2.2' runs 2200 ms of
				// queued tasks. Fractions of a millisecond are cut off.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (n[1] * 1000)));
				break;
			case "tap":
				touch(MotionEvent.ACTION_DOWN, n[1], n[2]);
				// Down and up are 50 ms apart, as in a finger tap.
				play("wait 0.05");
				touch(MotionEvent.ACTION_UP, n[1], n[2]);
				break;
			case "down":
				touch(MotionEvent.ACTION_DOWN, n[1], n[2]);
				break;
			case "move":
				touch(MotionEvent.ACTION_MOVE, n[1], n[2]);
				break;
			case "up":
				touch(MotionEvent.ACTION_UP, n[1], n[2]);
				break;
			case "drag":
				touch(MotionEvent.ACTION_DOWN, n[1], n[2]);
				// Ten moves 20 ms apart along the line: drag 0 0 100 50 is at 30,15 when i = 3 and
				// ends on 100,50 before the up.
				for (int i = 1; i <= 10; i++) {
					play("wait 0.02");
					touch(MotionEvent.ACTION_MOVE, n[1] + (n[3] - n[1]) * i / 10, n[2] + (n[4] - n[2]) * i / 10);
				}
				touch(MotionEvent.ACTION_UP, n[3], n[4]);
				break;
			case "back":
				for (final int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
					final KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
					// dialog() is read again for each action, so if the down closes the dialog,
					// the up goes to the game.
					if (dialog() != null) {
						dialog().dispatchKeyEvent(event);
					} else {
						activity.dispatchKeyEvent(event);
					}
				}
				break;
			case "button":
				// The words after 'button' are joined with single spaces, so 'button Not now'
				// matches Not now.
				final String text = String.join(" ", Arrays.copyOfRange(pWords, 1, pWords.length));
				if (!(dialog() instanceof AlertDialog)) {
					throw new IllegalStateException("No dialog with buttons is showing for: button " + text);
				}
				// Positive, then negative, then neutral; the first button whose text is exactly
				// equal is clicked. A text that matches no button clicks nothing and throws
				// nothing.
				for (final int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL }) {
					final Button button = ((AlertDialog) dialog()).getButton(which);
					if (button != null && text.contentEquals(button.getText())) {
						button.performClick();
						break;
					}
				}
				break;
			default:
				throw new IllegalArgumentException("Unknown step: " + String.join(" ", pWords));
		}
		// Runs the tasks the step posted, so its effects show before the next step.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void touch(final int pAction, final float pX, final float pY) {
		final long now = SystemClock.uptimeMillis();
		// Down time equals event time. The event goes to the window on top and is recycled
		// afterwards, since obtain() takes it from a pool.
		final MotionEvent event = MotionEvent.obtain(now, now, pAction, pX, pY, 0);
		(dialog() != null ? dialog().getWindow() : activity.getWindow()).getDecorView().dispatchTouchEvent(event);
		event.recycle();
	}

	/** The dialog on screen, or null. */
	public static Dialog dialog() {
		// Only the latest dialog is considered: once it is dismissed, an older one still showing
		// is not found.
		final Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** The gameplay step at x 0, or "-". */
	public String stepOnScreen() {
		final SceneGamePlay gamePlay = ApplicationController.getInstance().getSceneGamePlay();
		if (gamePlay != null && activity.getEngine().getScene() == gamePlay) {
			for (final IEntity step : new IEntity[] { gamePlay.entityChooseNoodle, gamePlay.entityCookNoodle, gamePlay.entityDrainNoodle,
					gamePlay.entitySelectPan, gamePlay.entitySelectFork, gamePlay.entityGarnishNoodle }) {
				// The compare is exact, so a step still sliding is not at 0, and a report taken
				// mid-slide may give '-'.
				if (step.getX() == 0) {
					return step.getClass().getSimpleName();
				}
			}
		}
		return "-";
	}

	/** The scene, the step on screen, the dialog shown and the intents started since the last call. */
	public String report() {
		final Dialog dialog = dialog();
		final StringBuilder line = new StringBuilder("scene=" + activity.getEngine().getScene().getClass().getSimpleName()
				+ " step=" + stepOnScreen() + " dialog=" + (dialog == null ? "-" : dialog.getClass().getSimpleName())
				+ " finishing=" + activity.isFinishing());
		// Drains the started intents, so each one appears in only one report and nextIntent
		// afterwards sees none of them.
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
			line.append(" intent=").append(intent.getAction()).append(' ').append(intent.getData());
		}
		return line.toString();
	}
}
