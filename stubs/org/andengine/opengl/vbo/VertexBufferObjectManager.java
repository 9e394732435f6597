/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.opengl.vbo;

/** A plain holder: nothing is drawn. */
public class VertexBufferObjectManager {
}
