package CustomClasses;

import org.andengine.entity.Entity;

/**
 * The game's entity: the layers and the step screens are made of it.
 */
public class CustomEntity extends Entity {

	/**
	 * Builds a plain Entity; this class adds no state or behaviour of its own.
	 */
	public CustomEntity() {
		super();
	}
}
