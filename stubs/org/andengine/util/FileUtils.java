/* Stand-in for the AndEngine engine (not the engine itself): file paths. */
package org.andengine.util;

import android.content.Context;

public class FileUtils {
	/** A path under this app's folder on the external storage. */
	public static String getAbsolutePathOnExternalStorage(final Context pContext, final String pFilePath) {
		return pContext.getExternalFilesDir(null).getAbsolutePath() + "/" + pFilePath;
	}
}
