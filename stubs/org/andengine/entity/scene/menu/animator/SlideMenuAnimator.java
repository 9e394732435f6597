/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.entity.scene.menu.animator;

import java.util.List;

import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.util.HorizontalAlign;

/** Places the items at once, with no sliding: stacked and centred (the game only centres). */
public class SlideMenuAnimator {
	private final float mSpacing;

	public SlideMenuAnimator() {
		this(HorizontalAlign.CENTER, 0);
	}

	public SlideMenuAnimator(HorizontalAlign pHorizontalAlign, float pSpacing) {
		mSpacing = pSpacing;
	}

	public void buildAnimations(List<IMenuItem> pMenuItems, float pCameraWidth,
			float pCameraHeight) {
		float y = pCameraHeight + mSpacing;
		for (IMenuItem item : pMenuItems) {
			y -= item.getHeight() + mSpacing;
		}
		y /= 2;
		for (IMenuItem item : pMenuItems) {
			item.setPosition((pCameraWidth - item.getWidth()) / 2, y);
			y += item.getHeight() + mSpacing;
		}
	}
}
