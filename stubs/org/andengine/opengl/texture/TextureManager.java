/* Stand-in for the AndEngine engine (not the engine itself): queues texture loads; the engine finishes
 * them on its next tick, as after an upload.
 */
package org.andengine.opengl.texture;

import java.util.ArrayList;

public class TextureManager {
	private final ArrayList<ITexture> mTexturesToLoad = new ArrayList<ITexture>();

	public synchronized boolean loadTexture(final ITexture pTexture) {
		if (pTexture.isLoadedToHardware() || mTexturesToLoad.contains(pTexture)) {
			return false;
		}
		mTexturesToLoad.add(pTexture);
		return true;
	}

	public synchronized boolean unloadTexture(final ITexture pTexture) {
		final boolean wasLoaded = mTexturesToLoad.remove(pTexture) || pTexture.isLoadedToHardware();
		// The flag clears at once. AndEngine defers unloading to the next tick.
		pTexture.setLoadedToHardware(false);
		return wasLoaded;
	}

	public synchronized void updateTextures() {
		for (final ITexture texture : mTexturesToLoad) {
			texture.setLoadedToHardware(true);
		}
		mTexturesToLoad.clear();
	}
}
