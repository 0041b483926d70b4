/* Stand-in for the AndEngine engine (not the engine itself): texture filtering options, kept by name. */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions("DEFAULT");
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions("BILINEAR_PREMULTIPLYALPHA");

	/**
	 * Only a name is kept. AndEngine's options hold the GL filter, wrap and alpha settings.
	 */
	private final String mName;

	private TextureOptions(final String pName) {
		mName = pName;
	}
}
