/*
 * Check the game's rules in two ways. Player scripts drive the screens, and the tests then read
 * the positions and parents of entities and the order of logged ad calls. GamePrefs and
 * OrderManager are called directly, and the tests then compare the numbers and arrays they return.
 */
package com.quararel.noodlemaker.components;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import CustomClasses.CustomSprite;

import android.content.Context;
import android.net.ConnectivityManager;

import com.quararel.noodlemaker.GamePrefs;

import org.junit.Test;

/** The rules the jobs rest on. */
public class RulesTest extends GameFixture {

	@Test
	public void everyNoodleLeadsToCooking() {
		player.play(PLAY);
		// One tap point for each noodle. Before each tap the choose screen is reset to x 0 and the
		// cook screen moved to 480, so every choice starts from the same layout.
		for (final String noodle : new String[] { "145 230", "145 480", "345 240", "345 490" }) {
			game().entityChooseNoodle.setIgnoreUpdate(false);
			game().entityChooseNoodle.setX(0);
			game().entityCookNoodle.setX(480);
			player.play("tap " + noodle + "; wait 2.2");
			assertEquals(noodle, "EntityCookNoodle", player.stepOnScreen());
		}
	}

	@Test
	public void garnishPanelsOpenOneAtATimeAndCloseOnASecondTap() {
		// A panel at x 0 is shown and one at 480 is off screen; opening a category pushes the open
		// panel back to 480.
		player.play(FORK + "tap 100 125; wait 1");
		final EntityGarnishNoodle garnish = game().entityGarnishNoodle;
		assertEquals(0, garnish.layerSubCategoryVegi.getX(), 0);
		player.play("tap 230 125; wait 1");
		assertEquals(0, garnish.layerSubCategoryMeat.getX(), 0);
		assertEquals(480, garnish.layerSubCategoryVegi.getX(), 0);
		player.play("tap 360 125; wait 1");
		assertEquals(0, garnish.layerSubCategorySauce.getX(), 0);
		assertEquals(480, garnish.layerSubCategoryMeat.getX(), 0);
		// Picking a sauce item puts it on layerTempSauceItems. A tap on the first category then
		// reopens that panel and closes sauce, and a second tap closes it.
		player.play("tap 120 245; wait 0.5");
		assertSame(garnish.layerTempSauceItems, garnish.mListDressedItems.get(0).getParent());
		player.play("tap 100 125");
		assertEquals(0, garnish.layerSubCategoryVegi.getX(), 0);
		assertEquals(480, garnish.layerSubCategorySauce.getX(), 0);
		player.play("tap 100 125");
		assertEquals(480, garnish.layerSubCategoryVegi.getX(), 0);
	}

	@Test
	public void aGarnishStaysInTheLowerHalfAndFollowsTheFingerOffIt() {
		player.play(FORK + "tap 100 125; wait 1; tap 110 265; wait 0.5");
		final CustomSprite item = game().entityGarnishNoodle.mListDressedItems.get(0);
		final float cx = item.getX() + item.getWidth() / 2, y = item.getY();
		// The drag aims 280 above the item's top; its y drops but stays above 400.
		player.play("drag " + cx + " " + (y + 20) + " " + cx + " " + (y - 280));
		assertTrue(item.getY() > 400 && item.getY() < y);
		final float moved = item.getY();
		// Down, a 150-pixel move, then up: the item follows the finger by the same 150, within
		// half a pixel.
		player.play("down " + cx + " " + (moved + 20) + "; move " + cx + " " + (moved + 170) + "; up " + cx + " " + (moved + 170));
		assertEquals(moved + 150, item.getY(), 0.5);
	}

	@Test
	public void adsFallBackToTheNextNetworkAndStartOnlyWithANetwork() {
		assertLogInOrder("init YOUR_MOBILECORE_DEVHASH", "loadAdUnit STICKEEZ", "loadAdUnit INTERSTITIAL");
		player.activity.adsAndNetworksInitialization(player.activity.CBMAINMENU);
		// With no Chartboost ad, the game tries AdMob, whose stub never loads, then falls back to
		// a MobileCore show.
		assertLogInOrder("hasInterstitial MainMenu: no ad", "Failed to show Admob Int", "MobileCore: showInterstitial");
		// The onIntegrationError callback also ends in a MobileCore show, making two.
		player.activity.onIntegrationError("no key");
		assertEquals(2, count("MobileCore: showInterstitial"));
		// With no active network, the later initialisations start neither Chartboost nor
		// MobileCore, so each stays logged once.
		shadowOf((ConnectivityManager) player.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		player.activity.adsAndNetworksInitialization(1);
		player.activity.adsAndNetworksInitialization(12);
		assertEquals(1, count("startWithAppId"));
		assertEquals(1, count("init YOUR_MOBILECORE_DEVHASH"));
	}

	@Test
	public void itemWorthCompoundsOncePerTier() {
		// Values seen: 10 with tier 2 gives 17, tier 0.5 gives 12, and a tier of zero or below
		// leaves 10.
		assertEquals(17, GamePrefs.getItemWorth(10, 2));
		assertEquals(12, GamePrefs.getItemWorth(10, 0.5f));
		assertEquals(10, GamePrefs.getItemWorth(10, 0));
		assertEquals(10, GamePrefs.getItemWorth(10, -3));
	}

	@Test
	public void drawingAJewelHalvesItsOddsAndSpreadsTheRest() {
		final float[] odds = { 0.2f, 0.2f, 0.2f, 0.2f, 0.2f };
		// Entry 0 drops from 0.2 to 0.1, and the 0.1 removed is shared among the other four, 0.025
		// each, giving 0.225.
		OrderManager.getInstance().updateArray(odds, 0, 0.1f);
		assertArrayEquals(new float[] { 0.1f, 0.225f, 0.225f, 0.225f, 0.225f }, odds, 1e-6f);
		// Halving entry 3 gives 0.1125, and the odds still sum to 1.
		OrderManager.getInstance().updateArray(odds, 3, odds[3] / 2);
		assertEquals(1, OrderManager.getInstance().getArrayElementsSum(odds, 4), 1e-6);
		assertEquals(0.1125f, odds[3], 1e-6);
	}
}
