package com.dalvalio;

import java.util.Random;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A piece of a shot block. It flies outwards on its column's side, left for the left column,
 * until Main detaches it; times is its age, which Main adds to.
 */
public class WallPice extends Sprite {
	public float times;

	public WallPice(float pX, float pY, TiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, boolean isLeft) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		Random rand = new Random();
		PhysicsHandler handler = new PhysicsHandler(this);
		handler.setVelocityX((isLeft ? -1 : 1) * (100 + rand.nextInt(200)));
		handler.setVelocityY(rand.nextInt(400) - 200);
		registerUpdateHandler(handler);
	}
}
