/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;

/** The item's ID and area; the scales are not drawn. */
public class ScaleMenuItemDecorator extends SpriteMenuItem {
	public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale,
			float pUnselectedScale) {
		super(pMenuItem.getID(), pMenuItem.getWidth(), pMenuItem.getHeight(), null, null);
	}
}
