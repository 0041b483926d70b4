/*
 * Base for the game tests. Before each test it starts ActivityGamePlay through Player and idles
 * three seconds, so the main menu is up. Each step string extends the one before it with a tap and
 * a wait, so playing one reaches that gameplay step from the menu.
 */
package com.quararel.noodlemaker.components;

import static org.junit.Assert.assertTrue;

import com.quararel.noodlemaker.AppConsts;
import com.quararel.noodlemaker.ApplicationController;
import com.quararel.noodlemaker.Player;
import com.quararel.noodlemaker.SceneGamePlay;

import org.andengine.audio.music.Music;
import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the game to its main menu before each test, and plays it to each step. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameFixture {
	static final String PLAY = "tap 240 400; wait 5;";
	static final String CHOOSE = PLAY + "tap 145 230; wait 2.2;";
	static final String COOK = CHOOSE + "tap 240 722; wait 7.2;";
	static final String DRAIN = COOK + "tap 265 265; wait 6.2;";
	static final String PAN = DRAIN + "tap 122 200; wait 2.2;";
	static final String FORK = PAN + "tap 123 194; wait 2.2;";
	static final String EAT = FORK + "tap 240 30; wait 0.2;";

	Player player;
	ApplicationController app;

	@Before
	public void startGame() {
		// The flag is static, so without this a value left by an earlier test in the same JVM
		// could decide which track resumes.
		AppConsts.mainMenuMusic = true;
		player = new Player();
		app = ApplicationController.getInstance();
		player.play("wait 3");
	}

	SceneGamePlay game() { return app.getSceneGamePlay(); }

	Scene scene() { return player.activity.getEngine().getScene(); }

	Music music(final int pIndex) { return app.getArrayMusic()[pIndex]; }

	/** The log, one "tag: message" line per entry. */
	static String log() {
		final StringBuilder log = new StringBuilder();
		for (final ShadowLog.LogItem item : ShadowLog.getLogs()) {
			log.append(item.tag).append(": ").append(item.msg).append('\n');
		}
		return log.toString();
	}

	static int count(final String pText) {
		// Splitting with limit -1 keeps trailing empty pieces, so pieces minus one gives the
		// non-overlapping count: "ab ab" split on "ab" gives three pieces, so the result is 2.
		return log().split(java.util.regex.Pattern.quote(pText), -1).length - 1;
	}

	static void assertLogInOrder(final String... pParts) {
		final String log = log();
		int from = 0;
		for (final String part : pParts) {
			// Searches from where the previous part was found, not past it, so two identical parts
			// can match the same occurrence.
			from = log.indexOf(part, from);
			assertTrue("missing in order: " + part + "\n" + log, from >= 0);
		}
	}
}
