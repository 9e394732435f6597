package com.dalvalio;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * One block of a wall. It scrolls left with the background at bgSpeed. isLeft tells which of the
 * wall's two columns it belongs to.
 */
public class Wall extends Sprite {
	public boolean isLeft;

	public Wall(float pX, float pY, TiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, boolean isLeft) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.isLeft = isLeft;
		PhysicsHandler handler = new PhysicsHandler(this);
		handler.setVelocityX(Main.bgSpeed);
		registerUpdateHandler(handler);
	}
}
