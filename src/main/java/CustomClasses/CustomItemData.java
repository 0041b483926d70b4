/*
 * Holds a type, an id and a touched flag for a scene item; the two-argument constructor leaves
 * mTouched false, and the last constructor copies another instance.
 */
package CustomClasses;

public class CustomItemData {

	public int mId, mType;
	public boolean mTouched;
	
	public CustomItemData(int pType, int pId) {
		mId = pId;
		mType = pType;
	}
	
	public CustomItemData(int pType, int pId, boolean pTouched) {
		mType = pType;	
		mId = pId;
		mTouched = pTouched;
	}
	
	public CustomItemData(CustomItemData pCustomItemData)
	{
		mType = pCustomItemData.mType;
		mId = pCustomItemData.mId;
		mTouched = pCustomItemData.mTouched;
	}
}
