/* Stand-in for AndEngine, which no registry serves: only what the game calls. */
package org.andengine.engine.options.resolutionpolicy;

/** The camera fills the render view. */
public class FillResolutionPolicy {
}
