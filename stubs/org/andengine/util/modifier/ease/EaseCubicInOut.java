/* Stand-in for the AndEngine engine (not the engine itself): cubic ease in and out. */
package org.andengine.util.modifier.ease;

public class EaseCubicInOut implements IEaseFunction {
	private static final EaseCubicInOut INSTANCE = new EaseCubicInOut();

	public static EaseCubicInOut getInstance() { return INSTANCE; }

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float p = pSecondsElapsed / pDuration;
		if (p < 0.5f) {
			return 4 * p * p * p;
		}
		final float q = 2 - 2 * p;
		return 1 - q * q * q / 2;
	}
}
