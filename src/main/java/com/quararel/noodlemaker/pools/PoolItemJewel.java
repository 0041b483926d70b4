/*
 * Hands out ItemJewel entities from a GenericPool, all built from one template of position, size,
 * texture region and item data given to the constructor. Each new item gets its own deep copy of
 * the region and a new CustomItemData made from the template. Recycling resets the item, drops its
 * modifiers, hides it and stops its updates; obtaining reverses this, places it through
 * setItemPosition and centers its rotation point.
 */
package com.quararel.noodlemaker.pools;

import CustomClasses.CustomItemData;

import com.quararel.noodlemaker.components.ItemJewel;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class PoolItemJewel extends GenericPool<ItemJewel> {

    private float mX;
    private float mY;
    private CustomItemData mCustomItemData;
    private ITextureRegion mTextureRegion;
    private float mWidthPercent;
    private float mHeightPercent;
    private VertexBufferObjectManager mVertexBufferObjectManager;
    private final String TAG = "PoolItemJewel";

    public PoolItemJewel(float pXWithPercent,float pYWithPercent,CustomItemData pCustomItemData,ITextureRegion pTextureRegion,
                         float pWidthPercent,float pHeightPercent, VertexBufferObjectManager pVertexBufferObjectManager)
    {

        mX = pXWithPercent;
        mY = pYWithPercent;
        mCustomItemData = pCustomItemData;
        mTextureRegion = pTextureRegion;
        mWidthPercent = pWidthPercent;
        mHeightPercent = pHeightPercent;
        mVertexBufferObjectManager = pVertexBufferObjectManager;
    }

    protected ItemJewel onAllocatePoolItem() {
        return new ItemJewel(mX,mY,mTextureRegion.deepCopy(),mWidthPercent,mHeightPercent,new CustomItemData(mCustomItemData), mVertexBufferObjectManager);
    }

    @Override
    protected void onHandleRecycleItem(ItemJewel pItem) {
        pItem.reset();
        // Clearing after reset leaves no modifier attached, so an animation from the item's last
        // use cannot run when it is obtained again.
        pItem.clearEntityModifiers();
        pItem.setVisible(false);
        pItem.setIgnoreUpdate(true);
        super.onHandleRecycleItem(pItem);
    }

    @Override
    protected ItemJewel onHandleAllocatePoolItem() {
        return super.onHandleAllocatePoolItem();
    }

    @Override
    protected void onHandleObtainItem(ItemJewel pItem) {
        pItem.setVisible(true);
        pItem.setScale(1.0f);
        pItem.setIgnoreUpdate(false);
        setItemPosition(pItem);
        // Set after placement from the current size, so a 64 by 32 item rotates about (32, 16).
        pItem.setRotationCenter(pItem.getWidth() / 2.0f, pItem.getHeight() / 2.0f);
        super.onHandleObtainItem(pItem);

    }

    // Hook for subclasses to place an item when it is taken from the pool.
    public void setItemPosition(ItemJewel pItem) {

    }


}
