/* Stand-in for the AndEngine TexturePacker extension (not the extension itself): a pack file that is missing or malformed. */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

public class TexturePackParseException extends Exception {
	public TexturePackParseException(final String pMessage) {
		super(pMessage);
	}

	public TexturePackParseException(final Throwable pCause) {
		super(pCause);
	}
}
