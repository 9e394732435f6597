/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.opengl.texture;

/** A plain holder: nothing is uploaded. */
public class TextureManager {
}
