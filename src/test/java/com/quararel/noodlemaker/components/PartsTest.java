/*
 * Robolectric tests that run on the shared GameFixture and check the game's settings, its screen
 * captures and the parts its screens are built from. Three small helpers feed every construction.
 * vbom() gives the activity's vertex buffer manager, region() gives the fixture's main-menu
 * texture regions, and pool() builds a jewel pool from both. Some tests drive the running game
 * with player.play scripts of taps, drags and waits, then read positions, parents, music state and
 * logs. Others build sprites, pools, modifiers and managers directly and step them by hand.
 */
package com.quararel.noodlemaker.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import CustomClasses.CustomAnimatedSprite;
import CustomClasses.CustomItemData;
import CustomClasses.CustomSprite;
import CustomClasses.ScrollContainerComponentEntity;
import CustomClasses.ScrollContainerEntity;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.quararel.noodlemaker.AppConsts;
import com.quararel.noodlemaker.GamePrefs;
import com.quararel.noodlemaker.pools.PoolItemJewel;
import com.quararel.noodlemaker.utility.Utility;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.FileUtils;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The settings, the captures and the parts the game's screens are built from. */
public class PartsTest extends GameFixture {

	/**
	 * Every sprite, text and pool built in these tests shares the activity's vertex buffer object
	 * manager.
	 */
	private VertexBufferObjectManager vbom() { return player.activity.getVertexBufferObjectManager(); }

	/**
	 * Indexes the fixture's main-menu texture list; the tests use indexes 1, 3 and 5.
	 */
	private ITextureRegion region(final int pIndex) { return app.getTpTextureMainMenu().get(pIndex); }

	/**
	 * Each call builds a new pool over region 1 with item data (1, 2); the pool test expects mId 2
	 * from the jewels it hands out.
	 */
	private PoolItemJewel pool() {
		return new PoolItemJewel(0, 0, new CustomItemData(1, 2), region(1), 1, 1, vbom());
	}

	@Test
	public void settingsPersistAndSoundOffSilencesTheClickWhileMusicOffLeavesTheTracks() throws ReflectiveOperationException {
		// Both switches are turned off and rating on through GamePrefs; each raw read below
		// defaults to the opposite value, so a key that was never stored fails the check.
		GamePrefs.setMusicOn(false);
		GamePrefs.setSoundOn(false);
		GamePrefs.setAppRated(true);
		final SharedPreferences prefs = player.activity.getSharedPreferences(AppConsts.KEY_SHAREDPREF, 0);
		assertFalse(prefs.getBoolean(AppConsts.MUSIC_ON, true) || prefs.getBoolean(AppConsts.SOUND_ON, true));
		assertTrue(prefs.getBoolean(AppConsts.IS_APP_RATED, false) && GamePrefs.isAppRated());
		// With sound off the play script must log no click, while track 0 still plays and track 1
		// stays stopped.
		player.play(PLAY);
		assertEquals(0, count("sfx_click"));
		assertTrue(music(0).isPlaying());
		assertFalse(music(1).isPlaying());
		// Pausing and resuming the controller, then firing the ad delegate's dismiss and close
		// callbacks, must leave neither track playing.
		player.controller.pause().resume();
		// The Chartboost stub keeps the delegate the game set in its private static sDelegate, so
		// reflection reads it; if none was set, the calls below throw NullPointerException.
		final Field delegate = Chartboost.class.getDeclaredField("sDelegate");
		delegate.setAccessible(true);
		((ChartboostDelegate) delegate.get(null)).didDismissInterstitial("Static");
		((ChartboostDelegate) delegate.get(null)).didCloseInterstitial("Static");
		assertFalse(music(0).isPlaying() || music(1).isPlaying());
	}

	@Test
	@Config(shadows = WallpaperShadow.class)
	public void captureSaveAndWallpaperWriteAndUseImageFiles() {
		// A one-element array lets the anonymous listener count successful captures; failures are
		// ignored, so they show only as a lower count.
		final int[] captured = new int[1];
		final Utility.CustomOnScreenCapturedListener listener = new Utility.CustomOnScreenCapturedListener() {
			@Override
			public void onScreenCaptured() { captured[0]++; }

			@Override
			public void onScreenCaptureFailed() { }
		};
		// Taken before capturing, so the later check proves that capture and save leave the
		// scene's children as they were.
		final int children = scene().getChildCount();
		player.activity.capture(scene(), listener);
		// The wait gives the capture time to run before its file is read back.
		player.play("wait 0.1");
		final String shot = FileUtils.getAbsolutePathOnExternalStorage(player.activity, Utility.FILE_NAME_FOR_CAPTURE);
		assertEquals(800, BitmapFactory.decodeFile(shot).getHeight());
		player.activity.save(scene(), listener);
		player.play("wait 0.1");
		// Two callbacks: one from capture and one from save.
		assertEquals(2, captured[0]);
		assertEquals(children, scene().getChildCount());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved: "));
		// File.listFiles gives null when the folder is missing, so a save that made no folder
		// fails here with NullPointerException.
		final File[] saved = new File(Environment.getExternalStorageDirectory(), "Noodle Maker/Noodle Maker").listFiles();
		assertTrue(saved.length == 1 && saved[0].getName().startsWith("NoodleMaker"));
		// The bitmap reaches WallpaperShadow.sBitmap through the shadow named in this test's
		// Config, so its width can be read back.
		Utility.setWallpaper(player.activity);
		player.play("wait 0.1");
		assertEquals(480, WallpaperShadow.sBitmap.getWidth());
		assertEquals("Your Noodle has been set as Wallpaper.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void jewelOrdersHoldNineKnownIdsAndKeepTheOddsWhole() {
		final OrderManager orders = OrderManager.getInstance();
		// Each of the nine ids must lie between 0 and 4, the indexes of the odds array.
		orders.generateJewelIds();
		assertEquals(9, orders.listOrder.size());
		for (final int id : orders.listOrder) {
			assertTrue(id >= 0 && id <= 4);
		}
		// Summed up to end index 4, the odds must still come to 1 within 1e-5.
		assertEquals(1, orders.getArrayElementsSum(orders.JEWELS_PROB_ARRAY, 4), 1e-5);
	}

	@Test
	public void jewelPoolHandsBackARecycledJewelReadyForUse() {
		final PoolItemJewel pool = pool();
		final ItemJewel jewel = pool.obtainPoolItem();
		// The scale is set to 3 before recycling, so the check after the next obtain proves that
		// obtaining resets it to 1.
		jewel.setScale(3);
		pool.recyclePoolItem(jewel);
		assertFalse(jewel.isVisible());
		assertTrue(jewel.isIgnoreUpdate());
		// The recycled jewel comes back visible and updating; with it taken, the next obtain
		// builds a new jewel.
		assertSame(jewel, pool.obtainPoolItem());
		assertTrue(jewel.isVisible() && !jewel.isIgnoreUpdate());
		assertEquals(1, jewel.getScaleX(), 0);
		assertEquals(2, jewel.getItemData().mId);
		assertNotSame(jewel, pool.obtainPoolItem());
	}

	@Test
	public void scrollListHoldsItsItemsAndScrollsWithinItsBounds() {
		player.play(PLAY);
		final ArrayList<ScrollContainerComponentEntity> items = new ArrayList<>();
		// Fills items with three entries, using the three pools.
		game().populateListsScroll(3, 0, 3, items, region(1), Arrays.asList(pool(), pool(), pool()));
		// The first list works as offsets from the previous item: 20, then 20+300=320, then
		// 320+300=620, as the loop checks.
		final ScrollContainerEntity scroll = new ScrollContainerEntity(app, game(), items, new ArrayList<>(Arrays.asList(20f, 300f, 300f)),
				new ArrayList<>(Arrays.asList(50f, 50f, 50f)), false);
		game().attachChild(scroll);
		for (int i = 0; i < 3; i++) {
			assertSame(scroll.scrollBox, items.get(i).getParent());
			assertEquals(20 + 300 * i, items.get(i).getX(), 0.01);
		}
		// A 100-pixel drag to the left moves the list left. A 350-pixel drag back to the right
		// leaves x no higher than 0. Two 400-pixel drags to the left stop it between -470 and
		// -400.
		player.play("drag 400 280 300 280");
		assertTrue(scroll.getX() < 0);
		player.play("drag 100 280 450 280");
		assertTrue(scroll.getX() <= 0 && scroll.getX() > -80);
		player.play("drag 450 280 50 280; drag 450 280 50 280");
		assertTrue(scroll.getX() >= -470 && scroll.getX() < -400);
	}

	@Test
	public void achievementCardStacksItsTextsOnItsBackground() {
		final CustomSprite bg = new CustomSprite(0, 0, region(3), vbom());
		final CustomSprite lock = new CustomSprite(0, 0, region(1), vbom());
		final CustomSprite icon = new CustomSprite(0, 0, region(5), vbom());
		final Text title = new Text(0, 0, app.getArrayFont()[1], "Title", vbom());
		final Text description = new Text(0, 0, app.getArrayFont()[2], "Description", vbom());
		// Building the card lays out its parts: bg becomes 280 tall, and the description sits 10
		// below the title's scaled height. The title goes onto bg, bg goes onto the card, and lock
		// and icon start hidden.
		final AchievementContainerComponentEntity card = new AchievementContainerComponentEntity(bg, lock, icon, title, description);
		assertEquals(280, bg.getHeight(), 0);
		assertEquals(10 + title.getHeightScaled(), description.getY(), 0);
		assertSame(bg, title.getParent());
		assertSame(card, bg.getParent());
		assertFalse(lock.isVisible() || icon.isVisible());
	}

	@Test
	public void spritesScaleToDesignSizesAndAnimatedOnesTakeATile() {
		final CustomSprite celery = new CustomSprite(0, 0, region(1), vbom());
		// A 100 by 25 target giving scale 2 by 0.5 means region 1 is 50 by 50. The scale comes
		// from the region size, so the repeated call does not compound it.
		celery.setScaleWH(100, 25);
		celery.setScaleWH(100, 25);
		assertEquals(2, celery.getScaleX(), 0);
		assertEquals(0.5f, celery.getScaleY(), 0);
		// The asset is cut into 2 columns by 1 row, and one tile is 80 wide. The scale of 2 by 0.5
		// for 160 by 40 below means the tile is 80 tall.
		final CustomAnimatedSprite sprite = new CustomAnimatedSprite(10, 20, BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				new BitmapTextureAtlas(player.activity.getTextureManager(), 200, 200, TextureOptions.DEFAULT), player.activity, "btnSounds.png", 0, 0, 2, 1), vbom());
		assertEquals(80, sprite.getWidth(), 0.01);
		assertEquals(20, sprite.getY(), 0);
		sprite.setScaleWH(160, 40);
		sprite.setScaleWH(160, 40);
		assertEquals(2, sprite.getScaleX(), 0);
		assertEquals(0.5f, sprite.getScaleY(), 0);
	}

	@Test
	public void eatNoodleEntityBuildsItsLayers() {
		final EntityEatNoodle eat = new EntityEatNoodle(game());
		// Construction alone attaches both children and puts mBg on layerBack.
		assertEquals(2, eat.getChildCount());
		assertSame(eat.layerBack, eat.mBg.getParent());
	}

	@Test
	public void utilityModifiersPulseSwingAndTurn() {
		final CustomSprite pulse = new CustomSprite(0, 0, region(1), vbom());
		final CustomSprite swing = new CustomSprite(0, 0, region(1), vbom());
		final CustomSprite wobble = new CustomSprite(0, 0, region(1), vbom());
		final CustomSprite spin = new CustomSprite(0, 0, region(1), vbom());
		// Kept in a variable so its end can be checked.
		final LoopEntityModifier blender = Utility.getInstance().blenderModifier(0, 100);
		pulse.registerEntityModifier(Utility.getInstance().zoomInOutModifier());
		swing.registerEntityModifier(blender);
		wobble.registerEntityModifier(Utility.getInstance().rotateModifier());
		spin.registerEntityModifier(Utility.getInstance().rotationModifier(2));
		// After 0.3 seconds the rotate modifier has reached 5 degrees, and rotationModifier(2) has
		// turned 54 degrees, which is 180 degrees a second.
		for (final CustomSprite sprite : new CustomSprite[] { pulse, swing, wobble, spin }) {
			sprite.onUpdate(0.3f);
		}
		assertEquals(5, wobble.getRotation(), 0.01);
		assertEquals(54, spin.getRotation(), 0.01);
		// After another 0.2 seconds, 0.5 in all, the pulse is at scale 0.9.
		pulse.onUpdate(0.2f);
		assertEquals(0.9f, pulse.getScaleX(), 0.001);
		// After 5.8 more seconds, 6.1 in all, the blender loop has finished and swing is back at x
		// 0.
		swing.onUpdate(5.8f);
		assertTrue(blender.isFinished());
		assertEquals(0, swing.getX(), 0.01);
	}
}
