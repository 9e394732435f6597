package com.dalvalio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.com.superd.test.R;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plays Main as a player does, through its render view; used by the tests and the start. */
class Play {
	/** Centres of the buttons in camera coordinates: Start, the pause button, a menu's two items. */
	static final float[] START = { 240, 550 }, PAUSE = { 420, 40 }, FIRST = { 240, 370 },
			SECOND = { 240, 430 }, SKY = { 240, 600 };
	static final double TICK = 0.016;

	final ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
	final Main main = controller.get();
	final View view = main.findViewById(R.id.main);
	/** The right column's bottom block of each wall built, with the height to steer at. */
	private final List<Object[]> gaps = new ArrayList<Object[]>();

	Scene scene() {
		return main.getEngine().getScene();
	}

	/** The IDs of the items of the menu that is up, none when no menu is. */
	List<Integer> menu() {
		List<Integer> ids = new ArrayList<Integer>();
		if (scene().getChildScene() != null) {
			for (IMenuItem item : Play.<List<IMenuItem>> get(scene().getChildScene(), "mMenuItems")) {
				ids.add(item.getID());
			}
		}
		return ids;
	}

	/** The scene's children of one kind. */
	<T> List<T> on(Class<T> kind) {
		List<T> found = new ArrayList<T>();
		for (Entity child : Play.<List<Entity>> get(scene(), "mChildren")) {
			if (kind.isInstance(child)) {
				found.add(kind.cast(child));
			}
		}
		return found;
	}

	/** Whether a sprite of this region is on the scene. */
	boolean shows(Object region) {
		for (Sprite sprite : on(Sprite.class)) {
			if (get(sprite, "mTextureRegion") == region) {
				return true;
			}
		}
		return false;
	}

	Sprite plane() {
		return get(main, "spplane");
	}

	/** The score as drawn: the digit sprites on the scene, from left to right. */
	String score() {
		List<Object> digits = Arrays.asList(new Object[] { main.n0, main.n1, main.n2, main.n3,
				main.n4, main.n5, main.n6, main.n7, main.n8, main.n9 });
		String drawn = "";
		for (Sprite sprite : on(Sprite.class)) {
			int digit = digits.indexOf(get(sprite, "mTextureRegion"));
			if (digit >= 0) {
				drawn += digit;
			}
		}
		return drawn;
	}

	void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos((long) (seconds * 1e9)));
	}

	void touch(int action, float[] at) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, at[0] * view.getWidth()
				/ Main.Camera_Width, at[1] * view.getHeight() / Main.Camera_Height, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A finger down and up. */
	void tap(float[] at) {
		touch(MotionEvent.ACTION_DOWN, at);
		touch(MotionEvent.ACTION_UP, at);
	}

	/**
	 * Flies through the gap of each wall ahead: taps whenever the plane sinks below a height that
	 * keeps its outline (y + 20 to y + 65) and its 77 px hops in the middle of the gap.
	 */
	void fly(double seconds) {
		hold(seconds, Float.NaN);
	}

	/** A height that keeps the plane's bullets on the blocks below the newest gap. */
	float belowGap() {
		return (main.end + 1) * 13 + 20;
	}

	/** The newest wall, by the right column's bottom block that scores it. */
	Wall newestWall() {
		return main.passWall.get(main.passWall.size() - 1);
	}

	/** Taps on the sky whenever the plane sinks below y, tick by tick. */
	void hold(double seconds, float y) {
		for (int i = 0; i < seconds / TICK; i++) {
			Wall last = newestWall();
			if (gaps.isEmpty() || gaps.get(gaps.size() - 1)[0] != last) {
				gaps.add(new Object[] { last, (main.start + main.end + 1) * 6.5f - 7 });
			}
			float target = y;
			for (int g = 0; g < gaps.size() && Float.isNaN(y); g++) {
				target = (Float) gaps.get(g)[1];
				if (((Sprite) gaps.get(g)[0]).getX() + 20 > 45) {
					break;
				}
			}
			if (plane().getY() > target) {
				tap(SKY);
			}
			idle(TICK);
		}
	}

	/** Reads a field, private ones too, of the object or of its classes above. */
	@SuppressWarnings("unchecked")
	static <T> T get(Object object, String name) {
		for (Class<?> c = object.getClass();; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(object);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
	}
}
