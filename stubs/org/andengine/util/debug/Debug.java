/* Stand-in for the AndEngine engine (not the engine itself): logging through android.util.Log. */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(final String pTag, final String pMessage) { Log.e(pTag, pMessage); }

	public static void w(final String pTag, final String pMessage) { Log.w(pTag, pMessage); }
}
