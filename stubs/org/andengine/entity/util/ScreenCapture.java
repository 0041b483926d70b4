/* Stand-in for the AndEngine engine (not the engine itself): there is no renderer to read pixels from, so
 * on its next update after capture() it writes a plain PNG of the asked size to the asked path and
 * reports through the callback.
 */
package org.andengine.entity.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.entity.Entity;

public class ScreenCapture extends Entity {
	public interface IScreenCaptureCallback {
		void onScreenCaptured(String pFilePath);

		void onScreenCaptureFailed(String pFilePath, Exception pException);
	}

	private int mWidth, mHeight;
	private String mFilePath;
	private IScreenCaptureCallback mCallback;

	public void capture(final int pWidth, final int pHeight, final String pFilePath, final IScreenCaptureCallback pCallback) {
		mWidth = pWidth;
		mHeight = pHeight;
		mFilePath = pFilePath;
		mCallback = pCallback;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		final IScreenCaptureCallback callback = mCallback;
		if (callback == null) {
			return;
		}
		mCallback = null;
		final Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
		try (FileOutputStream out = new FileOutputStream(mFilePath)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (final IOException e) {
			callback.onScreenCaptureFailed(mFilePath, e);
			return;
		}
		callback.onScreenCaptured(mFilePath);
	}
}
