/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.util;

public enum HorizontalAlign {
	CENTER
}
