/* Stand-in for the AndEngine engine (not the engine itself): something updated with the elapsed seconds. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
