/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
