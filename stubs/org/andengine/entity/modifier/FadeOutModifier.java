/* Stand-in for the AndEngine engine (not the engine itself). */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class FadeOutModifier extends SingleValueSpanEntityModifier {
	public FadeOutModifier(final float pDuration, final IEntityModifierListener pListener) {
		super(pDuration, 1, 0, pListener, null);
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pPercentage, final float pValue) {
		pEntity.setAlpha(pValue);
	}
}
