/* Stand-in for the AndEngine engine (not the engine itself): a texture, "loaded to hardware" once the
 * texture manager has handled its load on an engine tick.
 */
package org.andengine.opengl.texture;

public interface ITexture {
	boolean isLoadedToHardware();

	void setLoadedToHardware(boolean pLoadedToHardware);

	void load();

	void unload();
}
