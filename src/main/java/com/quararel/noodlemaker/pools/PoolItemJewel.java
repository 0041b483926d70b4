package com.quararel.noodlemaker.pools;

import CustomClasses.CustomItemData;

import com.quararel.noodlemaker.components.ItemJewel;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Pool of ItemJewel that share one set of construction values; every allocated item gets its own
 * texture region copy and its own item data.
 */
public class PoolItemJewel extends GenericPool<ItemJewel> {

    private float pX;
    private float pY;
    private CustomItemData pCustomItemData;
    private ITextureRegion pTextureRegion;
    private float pWidthPercent;
    private float pHeightPercent;
    private VertexBufferObjectManager pVertexBufferObjectManager;
    private final String TAG = "PoolItemJewel";

    public PoolItemJewel(float pXWithPercent,float pYWithPercent,CustomItemData pCustomItemData,ITextureRegion pTextureRegion,
                         float pWidthPercent,float pHeightPercent, VertexBufferObjectManager pVertexBufferObjectManager)
    {

        this.pX = pXWithPercent;
        this.pY = pYWithPercent;
        this.pCustomItemData = pCustomItemData;
        this.pTextureRegion = pTextureRegion;
        this.pWidthPercent = pWidthPercent;
        this.pHeightPercent = pHeightPercent;
        this.pVertexBufferObjectManager = pVertexBufferObjectManager;
    }

    protected ItemJewel onAllocatePoolItem() {
        // Copying the region and the data means later changes to one item do not reach other items
        // or the template held by the pool.
        return new ItemJewel(pX,pY,pTextureRegion.deepCopy(),pWidthPercent,pHeightPercent,new CustomItemData(pCustomItemData), pVertexBufferObjectManager);
    }

    @Override
    protected void onHandleRecycleItem(ItemJewel xx) {
        // The item is hidden and kept from updating while pooled, and its modifiers are cleared so
        // no running animation continues after recycling.
        xx.reset();
        xx.clearEntityModifiers();
        xx.setVisible(false);
        xx.setIgnoreUpdate(true);
        super.onHandleRecycleItem(xx);
    }

    @Override
    protected ItemJewel onHandleAllocatePoolItem() {
        return super.onHandleAllocatePoolItem();
    }

    @Override
    protected void onHandleObtainItem(ItemJewel pItem) {
        // This reverses the recycle step; the scale is set back to 1 because it may have changed
        // while the item was in use.
        pItem.setVisible(true);
        pItem.setScale(1.0f);
        pItem.setIgnoreUpdate(false);
        // Positioning happens before the rotation centre is set, and the centre is half the width
        // and height of the item.
        setItemPosition(pItem);
        pItem.setRotationCenter(pItem.getWidth() / 2.0f, pItem.getHeight() / 2.0f);
        super.onHandleObtainItem(pItem);

    }

    // Hook for subclasses to place an item when it is taken from the pool.
    public void setItemPosition(ItemJewel xx) {

    }


}
