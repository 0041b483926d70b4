/* Stand-in for the AndEngine engine (not the engine itself): moves one value from a start to an end. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier extends DurationEntityModifier {
	private final float mFromValue, mToValue;

	protected SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	protected abstract void onSetValue(Entity pEntity, float pPercentage, float pValue);

	@Override
	protected void onSetValue(final Entity pEntity, final float pPercentage) {
		onSetValue(pEntity, pPercentage, mFromValue + (mToValue - mFromValue) * pPercentage);
	}
}
