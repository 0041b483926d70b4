/*
 * Plays the game from the main menu that GameFixture leaves and checks each job through the engine
 * scene, the step on screen, entity state, music, started intents and the log. Coordinates are
 * pixels on the 480 by 800 test screen, where getX and getY return values unchanged. Timing tests
 * first wait just past an effect's length, then wait again, to show both that the effect ended and
 * that it did not run twice.
 */
package com.quararel.noodlemaker.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import CustomClasses.CustomSprite;

import com.quararel.noodlemaker.Player;
import com.quararel.noodlemaker.R;
import com.quararel.noodlemaker.SceneMainMenu;
import com.quararel.noodlemaker.identifiers.TpGarnish;
import com.quararel.noodlemaker.identifiers.TpSelectFork;

import java.io.File;
import java.io.IOException;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;

/** One test per job of the game, played from the start as a user would. */
public class JobsTest extends GameFixture {

	private Intent nextIntent() {
		// Takes and removes the oldest started intent from Robolectric's record, or returns null
		// if none is left, so each call sees a new one.
		return shadowOf(player.activity).getNextStartedActivity();
	}

	private static boolean sameRegion(final ITextureRegion pShown, final ITextureRegion pExpected) {
		// Compares only where the two regions sit in their texture, so a separate region object
		// cut from the same spot counts as equal. Size and texture are not compared, and both
		// regions must be TextureRegion or the cast throws.
		return ((TextureRegion) pShown).getTextureX() == ((TextureRegion) pExpected).getTextureX()
				&& ((TextureRegion) pShown).getTextureY() == ((TextureRegion) pExpected).getTextureY();
	}

	@Test
	public void startLoadsEverythingThenFadesToTheMainMenuWithItsMusic() {
		assertTrue(scene() instanceof SceneMainMenu);
		for (final ITexture texture : app.getArrayBitmaps()) {
			assertTrue(texture.isLoadedToHardware());
		}
		for (final TexturePack pack : app.getArrayTexturePacks()) {
			assertTrue(pack.getTexture().isLoadedToHardware());
		}
		// 17 and 33 are the region counts these lists must hold once loading is done. Alpha 0
		// means the loading scene has fully faded out.
		assertEquals(17, app.getTpTextureMainMenu().size());
		assertEquals(33, app.getTpTextureGarnishNoodle().size());
		assertEquals(0, app.getSceneLoading().getAlpha(), 0);
		assertTrue(music(0).isPlaying() && music(0).isLooping());
	}

	@Test
	public void playShowsLoadingThenTheNoodleChoiceWithGameplayMusicAndTheStaticAdChain() {
		player.play("tap 240 400");
		// Right after the tap the loading scene is shown. Five seconds later the gameplay scene
		// has replaced it, with music(1) looping in place of music(0).
		assertSame(app.getSceneLoading(), scene());
		player.play("wait 5");
		assertSame(game(), scene());
		assertEquals("EntityChooseNoodle", player.stepOnScreen());
		assertTrue(music(1).isPlaying() && music(1).isLooping());
		assertFalse(music(0).isPlaying());
		// With no network returning an ad, the log must show each fallback in this order.
		assertLogInOrder("hasInterstitial Static: no ad", "startInterstitialAd smartwall: no ad", "no Airpush found", "MobileCore: showInterstitial");
	}

	@Test
	public void moreGamesOpensThePublishersStorePage() {
		player.play("tap 410 40");
		assertEquals("market://search?q=pub:quararel", nextIntent().getDataString());
	}

	@Test
	public void rateUsOpensTheGamesStorePage() {
		player.play("tap 70 30");
		final Intent intent = nextIntent();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.quararel.noodlemaker", intent.getDataString());
	}

	@Test
	public void backOnTheMainMenuAsksBeforeExiting() {
		player.play("back");
		final AlertDialog dialog = (AlertDialog) Player.dialog();
		assertEquals(player.activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
		// No dismisses the dialog and leaves the activity running; a second back followed by Yes
		// must make it finish.
		player.play("button No");
		assertNull(Player.dialog());
		assertFalse(player.activity.isFinishing());
		player.play("back; button Yes");
		assertTrue(player.activity.isFinishing());
	}

	@Test
	public void choosingANoodleSlidesToTheCookStep() {
		player.play(CHOOSE);
		assertEquals("EntityCookNoodle", player.stepOnScreen());
		assertTrue(game().entityChooseNoodle.isIgnoreUpdate());
	}

	@Test
	public void cookingRunsFiveSecondsOnceThenMovesToDraining() {
		player.play(CHOOSE + "tap 240 722");
		final EntityCookNoodle cook = game().entityCookNoodle;
		assertTrue(cook.smoke1.isVisible() && cook.smoke2.isVisible() && cook.smoke3.isVisible());
		assertTrue(cook.water1.isVisible() && cook.water2.isVisible() && cook.bubble.isVisible());
		// A second tap two seconds in must not start another cooking run, so the bowl keeps
		// exactly one modifier.
		player.play("wait 2; tap 240 722");
		assertEquals(1, cook.bowlNoodle.getEntityModifierCount());
		// At 2 + 3.1 s after the first tap the effects are hidden. 2.2 s later the drain step is
		// on screen, and after 3 more seconds it is still there, having logged its screen view
		// once.
		player.play("wait 3.1");
		assertFalse(cook.smoke1.isVisible() || cook.bubble.isVisible());
		player.play("wait 2.2");
		assertEquals("EntityDrainNoodle", player.stepOnScreen());
		player.play("wait 3");
		assertEquals("EntityDrainNoodle", player.stepOnScreen());
		assertEquals(1, count("screenName=EntityStrainNoodle"));
	}

	@Test
	public void drainingFillsTheBowlForFourSecondsOnceThenMovesToThePans() {
		player.play(COOK + "tap 265 265; wait 1");
		final EntityDrainNoodle drain = game().entityDrainNoodle;
		assertTrue(drain.bowlWater.getAlpha() > 0);
		assertTrue(music(2).isPlaying());
		assertTrue(drain.particleSystem.isParticlesSpawnEnabled());
		// The second tap is ignored, so touched... is logged once. At 1 + 3.1 s after the first
		// tap, the pour track and the particles have stopped.
		player.play("tap 265 265; wait 3.1");
		assertEquals(1, count("touched..."));
		assertFalse(music(2).isPlaying());
		assertFalse(drain.particleSystem.isParticlesSpawnEnabled());
		player.play("wait 2.2");
		assertEquals("EntitySelectPan", player.stepOnScreen());
	}

	@Test
	public void choosingAPanRecordsItAndShowsItOnTheForkAndGarnishSteps() {
		player.play(DRAIN + "tap 357 200; wait 2.2");
		// Tapping at x 357 picks pan id 1, and its brown region must appear on both later steps.
		assertEquals(1, game().ID_CHOSEN_PAN);
		final ITextureRegion brownPan = app.getTpTextureGarnishNoodle().get(TpGarnish.PANBROWN_ID);
		assertTrue(sameRegion(game().entitySelectFork.selectedPan.getTextureRegion(), brownPan));
		assertTrue(sameRegion(game().entityGarnishNoodle.selectedPan.getTextureRegion(), brownPan));
		assertEquals("EntitySelectFork", player.stepOnScreen());
	}

	@Test
	public void choosingAForkRecordsItShowsItOnTheGarnishStepAndAsksForAds() {
		player.play(PAN + "tap 346 194; wait 2.2");
		// Tapping at x 346 picks fork id 2, which the garnish step shows as the green fork.
		// Reaching that step logs showStickee once and runs the interstitial fallbacks in order.
		assertEquals(2, game().ID_CHOSEN_FORK);
		assertTrue(sameRegion(game().entityGarnishNoodle.selectedFork.getTextureRegion(), app.getTpTextureSelectFork().get(TpSelectFork.FORKGREEN_ID)));
		assertEquals("EntityGarnishNoodle", player.stepOnScreen());
		assertEquals(1, count("showStickee: no ad"));
		assertLogInOrder("hasInterstitial GameLoopEnd: no ad", "Failed to show Admob Int", "MobileCore: showInterstitial");
	}

	@Test
	public void garnishItemsAddToTheNoodleAndCanBeDragged() {
		// The category tap slides its sub-category layer to x 0. The item tap then adds one
		// dressed item as a child of the garnish step.
		player.play(FORK + "tap 100 125; wait 1");
		final EntityGarnishNoodle garnish = game().entityGarnishNoodle;
		assertEquals(0, garnish.layerSubCategoryVegi.getX(), 0);
		player.play("tap 110 265; wait 0.5");
		assertEquals(1, garnish.mListDressedItems.size());
		final CustomSprite item = garnish.mListDressedItems.get(0);
		assertSame(garnish, item.getParent());
		final float x = item.getX(), y = item.getY();
		final float cx = x + item.getWidth() / 2, cy = y + item.getHeight() / 2;
		// Drags from the item's centre 30 px right and 60 px down in ten moves; the item must
		// follow within 1 px on each axis.
		player.play("drag " + cx + " " + cy + " " + (cx + 30) + " " + (cy + 60));
		assertEquals(x + 30, item.getX(), 1);
		assertEquals(y + 60, item.getY(), 1);
	}

	@Test
	public void garnishMenuGoesBackToTheMainMenuAndItsMusic() {
		player.play(FORK + "tap 80 55");
		assertSame(app.getSceneMainMenu(), scene());
		assertTrue(music(0).isPlaying());
		assertFalse(music(1).isPlaying());
		assertLogInOrder("hasInterstitial MainMenu: no ad", "screenName=SceneMainMenu");
	}

	@Test
	public void makeAgainResetsEveryStepAndShowsTheNoodleChoice() {
		player.play(FORK + "tap 100 125; wait 1; tap 110 265; wait 0.5");
		final EntityGarnishNoodle garnish = game().entityGarnishNoodle;
		final CustomSprite item = garnish.mListDressedItems.get(0);
		player.play("tap 395 35; wait 0.1");
		assertEquals("EntityChooseNoodle", player.stepOnScreen());
		// -480 is one screen width to the left, where steps wait off screen. -1 marks no pan or
		// fork chosen, and the dressed item must be detached.
		assertEquals(-480, game().entityCookNoodle.getX(), 0);
		assertEquals(-480, garnish.getX(), 0);
		assertEquals(-1, game().ID_CHOSEN_PAN);
		assertEquals(-1, game().ID_CHOSEN_FORK);
		assertNull(item.getParent());
		assertTrue(garnish.btnEat.isVisible() && garnish.btnMenu.isVisible() && garnish.selectedNoodle.isVisible());
		assertFalse(game().entityCookNoodle.smoke1.isVisible());
		assertEquals(0, game().entityDrainNoodle.bowlWater.getAlpha(), 0);
	}

	@Test
	public void eatHidesTheControlsCapturesBothImagesAndShowsTheEatingDialog() {
		player.play(FORK + "tap 240 30");
		final EntityGarnishNoodle garnish = game().entityGarnishNoodle;
		assertFalse(garnish.btnEat.isVisible() || garnish.btnMenu.isVisible() || garnish.mainCategoryVegi.isVisible());
		assertTrue(Player.dialog() instanceof ProgressDialog);
		player.play("wait 0.2");
		// Within 0.2 s the eat step must write a.png and b.png here, hide the noodle and replace
		// the progress dialog with EatingDialog.
		final File folder = new File(Environment.getExternalStorageDirectory() + "/2131099675/");
		assertTrue(new File(folder, "a.png").exists() && new File(folder, "b.png").exists());
		assertFalse(garnish.selectedNoodle.isVisible());
		assertTrue(Player.dialog() instanceof EatingDialog);
	}

	@Test
	public void eatGivesTheGarnishStepBackWhenACaptureFails() throws IOException {
		final File folder = new File(Environment.getExternalStorageDirectory(), "2131099675");
		// A plain file with the folder's name makes the first capture fail; the garnish step must
		// come back with its controls and no dialog.
		assertTrue(folder.createNewFile());
		player.play(FORK + "tap 100 125; wait 1; tap 110 265; wait 0.5; tap 240 30; wait 0.2");
		final EntityGarnishNoodle garnish = game().entityGarnishNoodle;
		assertNull(Player.dialog());
		assertTrue(garnish.btnEat.isVisible() && garnish.mainCategoryVegi.isVisible());
		// A directory named b.png then makes the second capture fail, and the garnish step,
		// dressed item included, must be visible again.
		assertTrue(folder.delete() && new File(folder, "b.png").mkdirs());
		player.play("tap 240 30; wait 0.2");
		assertNull(Player.dialog());
		assertTrue(garnish.btnMenu.isVisible() && garnish.selectedNoodle.isVisible() && garnish.mListDressedItems.get(0).isVisible());
	}

	@Test
	public void eatingBitesWithASoundOpensTheSecondGameAndGoesToTheMenu() {
		player.play(EAT + "tap 240 500");
		// The Panel is the first child of the dialog's content view, and the tap on it must be
		// playing EatSound.
		final Panel panel = (Panel) ((ViewGroup) Player.dialog().findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(panel.EatSound.isPlaying());
		player.play("tap 240 180; wait 0.1");
		// The tap at 240 180 opens the store page of com.quararel.noodlemakertwo; the one at 50 30
		// closes the dialog and returns to the main menu.
		assertEquals("market://details?id=com.quararel.noodlemakertwo", nextIntent().getDataString());
		player.play("tap 50 30; wait 0.1");
		assertNull(Player.dialog());
		assertSame(app.getSceneMainMenu(), scene());
	}

	@Test
	public void eatingMakeMoreResetsTheGame() {
		player.play(EAT + "tap 400 35; wait 0.1");
		assertNull(Player.dialog());
		assertEquals("EntityChooseNoodle", player.stepOnScreen());
		assertEquals(-480, game().entityGarnishNoodle.getX(), 0);
	}

	@Test
	public void backDuringGameplayActsOnlyOnTheGarnishStep() {
		player.play(PLAY + "back");
		assertSame(game(), scene());
		// Back on the noodle choice leaves the gameplay scene in place. FORK without its PLAY
		// prefix then reaches the garnish step, where back returns to the main menu and its music.
		player.play(FORK.substring(PLAY.length()) + "back");
		assertSame(app.getSceneMainMenu(), scene());
		assertTrue(music(0).isPlaying());
	}

	@Test
	public void pauseAndResumeTheTrackAndDestroyUnloadsTextures() {
		player.controller.pause();
		assertFalse(music(0).isPlaying());
		// Pause stops the main-menu track and the engine, and resume restarts the track. Destroy
		// must unload the bitmaps, the first font's texture and every pack.
		assertFalse(player.activity.getEngine().isRunning());
		player.controller.resume();
		assertTrue(music(0).isPlaying());
		player.controller.pause().stop().destroy();
		for (final ITexture texture : app.getArrayBitmaps()) {
			assertFalse(texture.isLoadedToHardware());
		}
		assertFalse(app.getArrayFont()[0].getTexture().isLoadedToHardware());
		for (final TexturePack pack : app.getArrayTexturePacks()) {
			assertFalse(pack.getTexture().isLoadedToHardware());
		}
	}

	@Test
	public void closingTheBannerHidesItForThirtySeconds() throws InterruptedException {
		final View banner = player.activity.findViewById(R.id.layoutContainerAdMob);
		player.activity.findViewById(R.id.closeAd).performClick();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		// Sleeps in real time as well as idling the looper. The banner must still be hidden 25 s
		// after closing and visible again after 31 s.
		Thread.sleep(25000);
		player.play("wait 0.1");
		assertEquals(View.INVISIBLE, banner.getVisibility());
		Thread.sleep(6000);
		player.play("wait 0.1");
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void analyticsGetsEachScreenViewAndButtonEvent() {
		player.play("tap 410 40; " + PLAY);
		// Tapping More games before Play must log the main-menu screen view, then one button event
		// per tap, in that order.
		assertLogInOrder("hit {hitType=appview, screenName=SceneMainMenu}",
				"hit {hitType=event, category=ui_action, action=button_press, label=mBtnMoreGames, value=null}",
				"label=mBtnPlay");
	}
}
