/*
 * Animated sprite whose position and size are given in design units and converted to screen pixels
 * by the ratio of screen size to standard size. Both constructors do this conversion right after
 * the superclass has placed the sprite. The scale helpers compare a converted target size with the
 * current unscaled size. A CustomItemData can be attached so callers can tell sprites apart.
 */
package CustomClasses;

import com.quararel.noodlemaker.AppConsts;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class CustomAnimatedSprite extends AnimatedSprite {

    CustomItemData itemData;
    float defaultWidth, defaultHeight;


    public CustomAnimatedSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.setMultiResWH(pWidth, pHeight);
        // Overwrites the raw position that the superclass applied; pX and pY are design units,
        // like the size.
        this.setPosition(getMWidth(pX), getMHeight(pY));

    }

    public CustomAnimatedSprite(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        // The texture region's own size is taken as the design size, so a region as wide as the
        // standard width fills the screen width.
        this.setMultiResWH(this.getWidth(), this.getHeight());
        this.setPosition(getMWidth(pX), getMHeight(pY));

    }

    public CustomItemData getItemData() {
        return itemData;
    }

    public void setItemData(CustomItemData itemData) {
        this.itemData = itemData;
    }

    public float getDefaultWidth() {
        return defaultWidth;
    }

    public void setDefaultWidth(float defaultWidth) {
        this.defaultWidth = defaultWidth;
    }

    public float getDefaultHeight() {
        return defaultHeight;
    }

    public void setDefaultHeight(float defaultHeight) {
        this.defaultHeight = defaultHeight;
    }

    public float getMWidth(float pWidth)
    {
        // Equals pWidth times SCREEN_WIDTH over STANDARD_WIDTH, because the factors of 100 cancel;
        // for example, with a standard width of 800 and a screen 400 wide, 200 would map to 100.
        float width = (pWidth * 100)/ AppConsts.STANDARD_WIDTH;
        return (width/100)*Camera.SCREEN_WIDTH;
    }
    public float getMHeight(float pHeight)
    {
        float height = (pHeight * 100)/ AppConsts.STANDARD_HEIGHT;
        return (height/100)*Camera.SCREEN_HEIGHT;
    }
    public void setScaleW(float pWidth)
    {
        // Divides by the unscaled width, so the result does not depend on the current scale; a
        // zero width gives an infinite scale.
        float widthScale =  getMWidth(pWidth) / this.getWidth();
        this.setScaleX(widthScale);
    }
    public void setScaleH(float pHeight)
    {
        float heightScale =  getMHeight(pHeight) / this.getHeight();
        this.setScaleY(heightScale);
    }
    public void setMultiResWH(float pWidth, float pHeight)
    {
        this.setSize(getMWidth(pWidth), getMHeight(pHeight));
    }
    public void setScaleWH(float dWidth, float dHeight)
    {
        // Scaling from the local origin keeps the top-left corner in place while the sprite grows
        // or shrinks.
        this.setScaleCenter(0.0f, 0.0f);
        float widthScale =  getMWidth(dWidth) / this.getWidth();
        float heightScale =  getMHeight(dHeight) / this.getHeight();
        this.setScaleX(widthScale);
        this.setScaleY(heightScale);

    }
}
