/* Stand-in for the AndEngine engine (not the engine itself). */
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
