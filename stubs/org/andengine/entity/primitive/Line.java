/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A segment from (x1, y1), the entity's position, to (x2, y2). */
public class Line extends Entity {
	private float mX2, mY2;

	public Line(float pX1, float pY1, float pX2, float pY2,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		setPosition(pX1, pY1, pX2, pY2);
	}

	public void setPosition(float pX1, float pY1, float pX2, float pY2) {
		setPosition(pX1, pY1);
		mX2 = pX2;
		mY2 = pY2;
	}

	/** True when the segment touches the sprite's rectangle (Liang-Barsky clipping). */
	public boolean collidesWith(Sprite pSprite) {
		float dx = mX2 - mX, dy = mY2 - mY, t0 = 0, t1 = 1;
		float[] p = { -dx, dx, -dy, dy };
		float[] q = { mX - pSprite.getX(), pSprite.getX() + pSprite.getWidth() - mX,
				mY - pSprite.getY(), pSprite.getY() + pSprite.getHeight() - mY };
		for (int i = 0; i < 4; i++) {
			if (p[i] == 0) {
				if (q[i] < 0) {
					return false;
				}
			} else if (p[i] < 0) {
				t0 = Math.max(t0, q[i] / p[i]);
			} else {
				t1 = Math.min(t1, q[i] / p[i]);
			}
		}
		return t0 <= t1;
	}
}
