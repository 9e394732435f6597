/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_SENSOR
}
