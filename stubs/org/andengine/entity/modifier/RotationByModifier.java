/* Stand-in for the AndEngine engine (not the engine itself): turns by an angle from wherever the entity is when it starts. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class RotationByModifier extends DurationEntityModifier {
	private final float mRotation;
	private float mFromRotation;

	public RotationByModifier(final float pDuration, final float pRotation) {
		super(pDuration, null, null);
		mRotation = pRotation;
	}

	@Override
	protected void onStarted(final Entity pEntity) {
		mFromRotation = pEntity.getRotation();
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pPercentage) {
		pEntity.setRotation(mFromRotation + mRotation * pPercentage);
	}
}
