/* Stand-in for the AndEngine engine (not the engine itself). */
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
