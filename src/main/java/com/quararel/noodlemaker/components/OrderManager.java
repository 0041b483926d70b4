/*
 * Produces orders of nine jewel type ids drawn from a weighted distribution that adapts after each
 * draw. One shared instance holds the probability array, so the weights carry over between orders.
 * Each draw picks the first type whose cumulative probability reaches a random float, then halves
 * that type's weight and spreads the freed share over the other types in proportion to their
 * weights.
 */
package com.quararel.noodlemaker.components;

import com.quararel.noodlemaker.ApplicationController;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class OrderManager
{
    final String TAG = "OrderManager";
    public ApplicationController appController;
	public VertexBufferObjectManager vertexBufferObjectManager;
	
	public ArrayList<Integer> listOrder;
	public ArrayList<Integer> listOrderItemWorth;
	public Random randomGenerator;
	public int randomInt;
	public float randomFloat;
	public int tempOrderElementId;
	public int noOfItemsInOrder;
	
	/**
	 * Although the reference is final, the contents are rewritten by updateArray on every draw;
	 * the entries start equal and sum to 1.
	 */
	public final float JEWELS_PROB_ARRAY[] = {0.2f, 0.2f, 0.2f, 0.2f, 0.2f};
	
	//Singleton
	public static OrderManager mOrderManager;
	
	/**
	 * The first call builds the instance, which requires the controller's gameplay activity to
	 * already exist.
	 */
	public static OrderManager getInstance()
    {
		if (mOrderManager == null) 
		{
			mOrderManager = new OrderManager();
		}
		return mOrderManager;
	}

	private OrderManager()
	{
		appController = ApplicationController.getInstance();
		vertexBufferObjectManager = appController.getActivityGameplay().getVertexBufferObjectManager();
		randomGenerator = new Random();
		randomGenerator.setSeed(System.currentTimeMillis());
		listOrder = new ArrayList<Integer>();
		listOrderItemWorth = new ArrayList<Integer>();
		noOfItemsInOrder = 0;
		tempOrderElementId = -1;
	}
	
	interface ICustomCallBackInterface
	{
		public void customCallbackMethod();
	}
	
	/**
	 * Recursively sums the elements from 0 through pIndex; e.g. {0.2,0.2,0.2,...} with index 2
	 * gives 0.6; a negative index reaches pArray[-1] and throws.
	 */
	public int getArrayElementsSum(int[] pArray, int pIndex)
	{
		if(pIndex==0)
		{
			return pArray[pIndex];
		}
		else
		{
			return pArray[pIndex] + getArrayElementsSum(pArray, pIndex - 1);
		}
	}
	public float getArrayElementsSum(float[] pArray, int pIndex)
	{
		if(pIndex==0)
		{
			return pArray[pIndex];
		}
		else
		{
			return pArray[pIndex] + getArrayElementsSum(pArray, pIndex - 1);
		}
	}
	/**
	 * With v = p/2 for the chosen entry, the others sum to 1 - 2v, and scaling each by 1 + v/(1 -
	 * 2v) makes them sum to 1 - v, so the total stays 1; e.g. from all 0.2 with v = 0.1, the
	 * chosen entry becomes 0.1 and the others become 0.225.
	 */
	public void updateArray(float[] pArray, int pForbiddenIndex, float pValueToBeDistributed)
	{
		for(int i = 0; i < pArray.length; i++)
		{
			if(i!=pForbiddenIndex)
			{
				pArray[i] += pArray[i]/(1-2*pValueToBeDistributed)*pValueToBeDistributed;
			}
			else
			{
				pArray[i] = pValueToBeDistributed;
			}
		}
		// add the rounding remainder to the first non-zero entry so the array sums to 1
		for(int i = 0; i < pArray.length; i++)
		{
			if (pArray[i]!=0.0f)
			{
				// Adds the float rounding error to the first non-zero entry, and setting i to the
				// length stops after that one entry.
				pArray[i] += 1 - getArrayElementsSum(pArray, pArray.length-1);
				i = pArray.length;
			}
		}
	}

	public void generateJewelIds()
	{
		listOrder.clear();
		tempOrderElementId = -1;
		
		// Each order always holds nine ids, each drawn from the weights left by the previous draw.
		for(int i = 0; i < 9; i++)
		{
			randomFloat = randomGenerator.nextFloat();
			for(int k = 0; k < JEWELS_PROB_ARRAY.length; k++)
			{
				// Inverse-CDF pick: nextFloat returns a value in [0,1), compared against the
				// running sums 0.2, 0.4, and so on.
				if(randomFloat<=getArrayElementsSum(JEWELS_PROB_ARRAY, k))
				{
					tempOrderElementId = k;
					// The array is changed inside this loop, so setting k to the length exits
					// before any later cumulative sums use the new weights.
					updateArray(JEWELS_PROB_ARRAY, k, JEWELS_PROB_ARRAY[k]/2f);
					k = JEWELS_PROB_ARRAY.length; // end the loop
				}
			}
			listOrder.add(tempOrderElementId);
		}
	}
}
