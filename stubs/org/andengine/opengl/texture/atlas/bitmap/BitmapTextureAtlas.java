/* Stand-in for the AndEngine engine (not the engine itself): a texture of a given size, loaded and
 * unloaded through its texture manager.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
	private final TextureManager mTextureManager;
	private final int mWidth, mHeight;
	private final TextureOptions mTextureOptions;
	private boolean mLoadedToHardware;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		mTextureManager = pTextureManager;
		mWidth = pWidth;
		mHeight = pHeight;
		mTextureOptions = pTextureOptions;
	}

	@Override
	public boolean isLoadedToHardware() { return mLoadedToHardware; }

	@Override
	public void setLoadedToHardware(final boolean pLoadedToHardware) { mLoadedToHardware = pLoadedToHardware; }

	@Override
	public void load() { mTextureManager.loadTexture(this); }

	@Override
	public void unload() { mTextureManager.unloadTexture(this); }
}
