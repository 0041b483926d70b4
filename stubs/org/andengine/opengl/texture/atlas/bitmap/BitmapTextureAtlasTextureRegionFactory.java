/* Stand-in for the AndEngine engine (not the engine itself): makes regions on an atlas from PNG files in
 * the assets, sized from each PNG's header.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY) {
		// Only the PNG's size is read and no pixels reach the atlas, unlike AndEngine, which adds
		// the image there.
		final int[] size = readPngSize(pContext, pAssetPath);
		return new TextureRegion(pAtlas, pX, pY, size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY, final int pTileColumns, final int pTileRows) {
		final int[] size = readPngSize(pContext, pAssetPath);
		return new TiledTextureRegion(pAtlas, pX, pY, size[0], size[1], pTileColumns, pTileRows);
	}

	/** Width and height from the PNG's IHDR chunk, which follows the 8-byte signature and chunk header. */
	private static int[] readPngSize(final Context pContext, final String pAssetPath) {
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			final DataInputStream data = new DataInputStream(in);
			data.skipBytes(16);
			return new int[] { data.readInt(), data.readInt() };
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed loading asset: " + sAssetBasePath + pAssetPath, e);
		}
	}
}
