/* Stand-in for the AndEngine engine (not the engine itself): a sound effect; playing it logs it, since no
 * sound comes out.
 */
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {
	private final String mAssetPath;

	public Sound(final SoundManager pSoundManager, final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	/**
	 * Logs only; AndEngine plays the sound.
	 */
	public void play() {
		Log.d("Sound", "play " + mAssetPath);
	}
}
