/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/** Nothing draws the layers, so none is kept. */
public class ParallaxBackground {
	public ParallaxBackground(float pRed, float pGreen, float pBlue) {
	}

	public void attachParallaxEntity(ParallaxEntity pParallaxEntity) {
	}

	public void setParallaxValue(float pParallaxValue) {
	}

	public static class ParallaxEntity {
		public ParallaxEntity(float pParallaxFactor, Sprite pShape) {
		}
	}
}
