/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.engine.options;

/** Sound is always on here. */
public class AudioOptions {
	public void setNeedsSound(boolean pNeedsSound) {
	}
}
