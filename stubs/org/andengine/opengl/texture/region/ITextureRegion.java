/* Stand-in for the AndEngine engine (not the engine itself): a rectangle on a texture. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();

	void setTextureSize(float pWidth, float pHeight);

	ITextureRegion deepCopy();
}
