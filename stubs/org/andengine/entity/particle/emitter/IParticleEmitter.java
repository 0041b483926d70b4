/* Stand-in for the AndEngine engine (not the engine itself): where particles start. */
package org.andengine.entity.particle.emitter;

public interface IParticleEmitter {
}
