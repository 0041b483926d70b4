package CustomClasses;

import com.quararel.noodlemaker.components.ItemJewel;

/**
 * One entry of a scroll list: a background sprite with its item on it. The background is this
 * entity's direct child, so the background's parent is this entity.
 */
public class ScrollContainerComponentEntity extends CustomEntity {
	public CustomSprite mComponentBg;
	public ItemJewel mItem;

	public ScrollContainerComponentEntity(CustomSprite pComponentBg, ItemJewel pItem) {
		mComponentBg = pComponentBg;
		mItem = pItem;

		// The item goes onto the background, not onto this entity, so it moves with the
		// background.
		mComponentBg.attachChild(mItem);
		attachChild(mComponentBg);
	}
}
