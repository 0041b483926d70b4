/*
 * Lazily created single instance that holds the application controller and the vertex buffer
 * object manager of its gameplay activity. Both are read on the first getInstance call, so the
 * activity must exist by then; later calls reuse them.
 */
package CustomClasses;

import com.quararel.noodlemaker.ApplicationController;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class PoolManager {
	public static PoolManager mPoolManager;
	public ApplicationController mainController;
	public VertexBufferObjectManager vertexBufferObjectManager;
	
	private PoolManager()
	{
		mainController = ApplicationController.getInstance();
		vertexBufferObjectManager = mainController.getActivityGameplay().getVertexBufferObjectManager();	
	}
	
	
	public static PoolManager getInstance()
	{
		if(mPoolManager == null)
		{
			mPoolManager = new PoolManager();
		}

		return mPoolManager;
	}
}
