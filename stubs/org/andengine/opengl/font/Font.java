/* Stand-in for the AndEngine engine (not the engine itself): a typeface at a size and colour, whose glyph
 * texture is loaded and unloaded through the texture manager.
 */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final ITexture mTexture;
	private final Paint mPaint;

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		mTexture = pTexture;
		mPaint = new Paint();
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	public ITexture getTexture() { return mTexture; }

	public Paint getPaint() { return mPaint; }

	public float getSize() { return mPaint.getTextSize(); }

	public void load() { mTexture.load(); }

	public void unload() { mTexture.unload(); }
}
