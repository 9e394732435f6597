/*
 * A sprite that, once built, moves right at a steady 400 camera pixels per second through its own
 * PhysicsHandler, with no vertical speed set.
 */
package com.dalvalio;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A bullet flying right from the plane's nose at a steady 400 px/s. */
public class Bullet extends Sprite {

	public Bullet(float pX, float pY, TiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		PhysicsHandler handler = new PhysicsHandler(this);
		handler.setVelocityX(400);
		// Without registering the handler on the sprite, updates would never move it and the
		// bullet would stay where it was built.
		registerUpdateHandler(handler);
	}
}
