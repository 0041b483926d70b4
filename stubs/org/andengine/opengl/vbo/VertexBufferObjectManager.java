/* Stand-in for the AndEngine engine (not the engine itself): there are no vertex buffers; a plain holder. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
