/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.entity.scene.menu;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.animator.SlideMenuAnimator;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/** A scene of items: a touch inside one belongs to the menu, and its UP clicks the item. */
public class MenuScene extends Scene {
	private final Camera mCamera;
	private final List<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private SlideMenuAnimator mMenuAnimator = new SlideMenuAnimator();
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(Camera pCamera) {
		mCamera = pCamera;
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
	}

	public void setMenuAnimator(SlideMenuAnimator pMenuAnimator) {
		mMenuAnimator = pMenuAnimator;
	}

	public void buildAnimations() {
		mMenuAnimator.buildAnimations(mMenuItems, mCamera.getWidth(), mCamera.getHeight());
	}

	/** Nothing draws the dimmed background. */
	public void setBackgroundEnabled(boolean pEnabled) {
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pListener) {
		mOnMenuItemClickListener = pListener;
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		for (IMenuItem item : mMenuItems) {
			float x = pSceneTouchEvent.getX() - getX() - item.getX();
			float y = pSceneTouchEvent.getY() - getY() - item.getY();
			if (x >= 0 && y >= 0 && x < item.getWidth() && y < item.getHeight()) {
				// Unlike AndEngine's MenuScene, which marks an item selected on touch down and
				// unselects it after the click, this stub only tests bounds and calls the listener
				// on release.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					mOnMenuItemClickListener.onMenuItemClicked(this, item, x, y);
				}
				return true;
			}
		}
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
				float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
