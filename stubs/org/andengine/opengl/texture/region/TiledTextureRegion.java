/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.opengl.texture.region;

/** One tile's size; nothing is drawn from it. */
public class TiledTextureRegion {
	private final float mWidth, mHeight;

	public TiledTextureRegion(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
