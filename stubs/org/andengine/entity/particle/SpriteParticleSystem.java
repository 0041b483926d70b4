/* Stand-in for the AndEngine engine (not the engine itself): keeps its emitter, rates, texture region,
 * initializers, modifiers and spawn switch; it neither draws nor moves particles.
 */
package org.andengine.entity.particle;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.emitter.IParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends Entity {
	private final IParticleEmitter mParticleEmitter;
	private final float mRateMinimum, mRateMaximum;
	private final int mParticlesMaximum;
	private final ITextureRegion mTextureRegion;
	private final ArrayList<IParticleInitializer<IEntity>> mParticleInitializers = new ArrayList<IParticleInitializer<IEntity>>();
	private final ArrayList<IParticleModifier<IEntity>> mParticleModifiers = new ArrayList<IParticleModifier<IEntity>>();
	private boolean mParticlesSpawnEnabled = true;

	/**
	 * The vertex buffer object manager is dropped; AndEngine's particle system uses it to build
	 * its particle sprites.
	 */
	public SpriteParticleSystem(final IParticleEmitter pParticleEmitter, final float pRateMinimum, final float pRateMaximum, final int pParticlesMaximum, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		mParticleEmitter = pParticleEmitter;
		mRateMinimum = pRateMinimum;
		mRateMaximum = pRateMaximum;
		mParticlesMaximum = pParticlesMaximum;
		mTextureRegion = pTextureRegion;
	}

	public void addParticleInitializer(final IParticleInitializer<IEntity> pParticleInitializer) { mParticleInitializers.add(pParticleInitializer); }

	public void addParticleModifier(final IParticleModifier<IEntity> pParticleModifier) { mParticleModifiers.add(pParticleModifier); }

	public boolean isParticlesSpawnEnabled() { return mParticlesSpawnEnabled; }

	public void setParticlesSpawnEnabled(final boolean pParticlesSpawnEnabled) { mParticlesSpawnEnabled = pParticlesSpawnEnabled; }
}
