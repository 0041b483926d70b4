/*
 * Assembles one achievement row as a single entity: the background sprite is heightened and
 * carries the title, the description, and the lock and icon sprites as children, with lock and
 * icon hidden until other code shows them.
 */
package com.quararel.noodlemaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import com.quararel.noodlemaker.ApplicationController;

import org.andengine.entity.text.Text;

import android.opengl.GLES20;

public class AchievementContainerComponentEntity extends CustomEntity{
	CustomSprite mComponentBg;
	public CustomSprite mLock;
	public CustomSprite mIcon;
	
	Text mTextAchievementTitle;
	Text mTextAchievementDescription;

	public AchievementContainerComponentEntity(CustomSprite pComponentBg,
			CustomSprite pLock, CustomSprite pIcon,
			Text pTextAchievementTitle, Text pTextAchievementDescription) {
		mComponentBg = pComponentBg;
		mLock = pLock;
		mIcon = pIcon;
		mTextAchievementTitle = pTextAchievementTitle;
		mTextAchievementDescription = pTextAchievementDescription;

		// Extra height is added first so the background can hold both stacked text lines; the
		// amount comes from getY(30).
		pComponentBg.setHeight(pComponentBg.getHeight() + ApplicationController.getInstance().getY(30));
		
		mTextAchievementTitle.setY(ApplicationController.getInstance().getY(10));
		// The description starts where the title ends: both begin at getY(10), and the title's
		// scaled height is added to place the second line.
		mTextAchievementDescription.setY(ApplicationController.getInstance().getY(10) + mTextAchievementTitle.getHeightScaled());
		
		mComponentBg.attachChild(mTextAchievementTitle);
		mComponentBg.attachChild(mTextAchievementDescription);
		
		mComponentBg.attachChild(mLock);
		mComponentBg.attachChild(mIcon);
		
		mLock.setVisible(false);
		mIcon.setVisible(false);
		
		// Standard alpha blending, so the background's translucent pixels mix with whatever is
		// drawn behind it.
		mComponentBg.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		attachChild(mComponentBg);
	}

}
