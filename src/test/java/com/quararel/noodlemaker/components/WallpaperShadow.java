package com.quararel.noodlemaker.components;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's own WallpaperManager shadow names a class that SDK 35 lacks, so the tests keep the
 * wallpaper here instead.
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {
	/**
	 * It is static so a test can read the last bitmap without holding the shadow.
	 */
	static Bitmap sBitmap;

	@Implementation
	protected void setBitmap(final Bitmap pBitmap) {
		sBitmap = pBitmap;
	}
}
