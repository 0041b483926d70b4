/*
 * Wraps a list of CustomData entries, keeping the caller's list reference itself.
 */
package com.quararel.noodlemaker.components;


import java.util.ArrayList;

public class FileData 
{
	public ArrayList<CustomData> mFileDataContainer;
	
	public FileData(ArrayList<CustomData> pFileDataContainer)
	{
		mFileDataContainer = pFileDataContainer;
	}
}
