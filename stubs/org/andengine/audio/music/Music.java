/* Stand-in for the AndEngine engine (not the engine itself): a music track that keeps its playing and
 * looping state; no sound comes out.
 */
package org.andengine.audio.music;

public class Music {
	private final String mAssetPath;
	private boolean mPlaying, mLooping;

	public Music(final MusicManager pMusicManager, final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	/**
	 * Sets a flag only; AndEngine starts playback.
	 */
	public void play() { mPlaying = true; }

	public void resume() { mPlaying = true; }

	public void pause() { mPlaying = false; }

	public boolean isPlaying() { return mPlaying; }

	public void setLooping(final boolean pLooping) { mLooping = pLooping; }

	public boolean isLooping() { return mLooping; }
}
