/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.entity.scene.menu.item;

/** A menu entry: its ID and its area in the menu. */
public interface IMenuItem {
	int getID();

	float getX();

	float getY();

	float getWidth();

	float getHeight();

	void setPosition(float pX, float pY);
}
