/* Stand-in for the AndEngine engine (not the engine itself): a plain holder. */
package org.andengine.opengl.font;

public class FontManager {
}
