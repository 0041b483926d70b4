/* Stand-in for the AndEngine engine (not the engine itself): the entity interface the game uses. */
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public interface IEntity extends IUpdateHandler {
	IEntity getParent();
	void setParent(IEntity pParent);
	void attachChild(IEntity pEntity);
	boolean detachChild(IEntity pEntity);
	boolean detachSelf();
	void onAttached();
	void onDetached();
	float getX();
	float getY();
	void setIgnoreUpdate(boolean pIgnoreUpdate);
	void registerEntityModifier(IEntityModifier pEntityModifier);
	float[] convertLocalToSceneCoordinates(float pX, float pY);
	float[] convertSceneToLocalCoordinates(float pX, float pY);
}
