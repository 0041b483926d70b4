/* Stand-in for the AndEngine engine (not the engine itself): a line of text in a font, as high as the
 * font's size and as wide as the font measures it.
 */
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
	private final CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pFont.getPaint().measureText(pText.toString()), pFont.getSize());
		mText = pText;
	}
}
