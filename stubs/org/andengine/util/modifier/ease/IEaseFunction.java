/* Stand-in for the AndEngine engine (not the engine itself): maps elapsed time to a completion percentage. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
