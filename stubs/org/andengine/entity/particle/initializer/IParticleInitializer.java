/* Stand-in for the AndEngine engine (not the engine itself): sets a particle up when it spawns. */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

/**
 * This interface declares no methods here. AndEngine's declares onInitializeParticle, which is
 * called for each spawned particle.
 */
public interface IParticleInitializer<T extends IEntity> {
}
