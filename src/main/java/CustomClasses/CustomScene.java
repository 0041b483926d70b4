package CustomClasses;

import org.andengine.entity.scene.Scene;

/**
 * The game's scene. Each scene builds itself in four steps (layers, their components, populating
 * the layers, attaching them) and handles the back key.
 */
public abstract class CustomScene extends Scene {

	/**
	 * The back key goes here; a scene may ignore it, as gameplay does before the garnish step.
	 */
	public abstract void onBackPressed();

	/**
	 * Runs first: the component and populate steps work on the layers it creates.
	 */
	public abstract void initializeLayers();

	public abstract void initializeLayersComponents();

	public abstract void populateLayers();

	public abstract void attachLayers();
}
