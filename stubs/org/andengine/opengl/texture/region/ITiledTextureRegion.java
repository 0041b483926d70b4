/* Stand-in for the AndEngine engine (not the engine itself): a region split into equal tiles. */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
}
