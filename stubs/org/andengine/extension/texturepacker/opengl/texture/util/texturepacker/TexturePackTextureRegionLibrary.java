/* Stand-in for the AndEngine TexturePacker extension (not the extension itself): a pack's regions by id. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.util.SparseArray;

import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackTextureRegionLibrary {
	private final SparseArray<TextureRegion> mIDMapping = new SparseArray<TextureRegion>();

	public void put(final int pID, final TextureRegion pTextureRegion) { mIDMapping.put(pID, pTextureRegion); }

	public TextureRegion get(final int pID) { return mIDMapping.get(pID); }

	public SparseArray<TextureRegion> getIDMapping() { return mIDMapping; }
}
