/* Stand-in for the AndEngine engine (not the engine itself): the looping modifier type named in loop listeners; LoopEntityModifier does the work. */
package org.andengine.util.modifier;

public abstract class LoopModifier<T> implements IModifier<T> {
}
