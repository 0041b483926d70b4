package com.quararel.noodlemaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command: mvn -q test -Dtest=PlayGame -Dsteps="wait 3; tap 240 400". It starts the
 * game on a 480x800 px portrait screen, prints the log as it goes and, after each step, the scene,
 * the gameplay step on screen, the dialog shown and the intents started. With no steps it runs
 * until the main menu shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {

	@Test
	public void play() {
		// Sends the log to standard output as it is written.
		ShadowLog.stream = System.out;
		final Player player = new Player();
		final String steps = System.getProperty("steps", "").trim();
		if (steps.isEmpty()) {
			// At most 300 waits of 0.1 s, which is 30 s of looper time; it stops early once the
			// main menu shows.
			for (int i = 0; i < 300 && !(player.activity.getEngine().getScene() instanceof SceneMainMenu); i++) {
				player.play("wait 0.1");
			}
			System.out.println(">>> started: " + player.report());
		}
		// When steps are given, nothing waits for the main menu first, so start the steps with a
		// wait.
		for (final String step : steps.split(";")) {
			if (!step.isBlank()) {
				player.play(step);
				System.out.println(">>> after '" + step.trim() + "': " + player.report());
			}
		}
	}
}
