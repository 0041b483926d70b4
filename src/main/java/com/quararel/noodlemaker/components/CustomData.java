/*
 * Serializable holder for either a multiple-choice question (four options plus an answer) or an
 * achievement (title, integer requirement, description); each constructor fills only its own
 * group, leaving the other fields null or zero.
 */
package com.quararel.noodlemaker.components;

import java.io.Serializable;

public class CustomData implements Serializable {
	
	public String mMcqOptionA, mMcqOptionB, mMcqOptionC, mMcqOptionD, mMcqAnswer;
	public String mAchievementTitle;
	public int mAchievementRequirement;
	public String mAchievementDescription;
	
	public CustomData(String pMcqOptionA, String pMcqOptionB, String pMcqOptionC, String pMcqOptionD, String pMcqAnswer) {
		mMcqOptionA = pMcqOptionA;
		mMcqOptionB = pMcqOptionB;
		mMcqOptionC = pMcqOptionC;
		mMcqOptionD = pMcqOptionD;
		mMcqAnswer = pMcqAnswer;
	}

	/**
	 * Answer-only form: the four option strings stay null.
	 */
	public CustomData(String pMcqAnswer) {
		mMcqAnswer = pMcqAnswer;
	}

	public CustomData(String pAchievementTitle, int pAchievementRequirement, String pAchievementDescription) {
		mAchievementTitle = pAchievementTitle;
		mAchievementRequirement = pAchievementRequirement;
		mAchievementDescription = pAchievementDescription;
	}
	
	

}
