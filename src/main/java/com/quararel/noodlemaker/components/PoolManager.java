/*
 * A single shared instance, created on the first getInstance call and returned by every later
 * call. It exposes the app controller and the gameplay activity's vertex buffer object manager.
 */
package com.quararel.noodlemaker.components;

import android.util.Log;

import com.quararel.noodlemaker.ApplicationController;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class PoolManager {

	private static final String TAG = "PoolManager";

	public static PoolManager mPoolManager;

	public ApplicationController appController = ApplicationController
			.getInstance();

	/**
	 * Read once, when the instance is built. So getActivityGameplay must already return an
	 * activity at the first getInstance call.
	 */
	public VertexBufferObjectManager vertexBufferObjectManager = appController
			.getActivityGameplay().getVertexBufferObjectManager();

	private PoolManager() {
	}

	public static PoolManager getInstance() {
		if (mPoolManager == null) {
			mPoolManager = new PoolManager();
			Log.i(TAG, "if");
		} else
			Log.i(TAG, "else");

		return mPoolManager;
	}

}
