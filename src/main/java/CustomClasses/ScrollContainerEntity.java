/*
 * Builds a scrolling list: a transparent rectangle, sized from padding lists, holds the given
 * items at evenly spaced offsets, and dragging on it moves this whole entity along one axis. When
 * attached, the rectangle registers itself with the scene as a touch area and passes each touch to
 * a surface scroll detector. That detector's listener moves the entity only while the list still
 * covers its limits. touchUp is false between the start and the finish of a scroll.
 */
package CustomClasses;

import android.util.Log;

import com.quararel.noodlemaker.AppConsts;
import com.quararel.noodlemaker.ApplicationController;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;

public class ScrollContainerEntity extends CustomEntity {
	 private int mHashMapId;
     float y;
     String TAG = "ScrollContainerEntity";
     private float mCurrentX = 0f;
     public  boolean touchUp = true;
     public Rectangle scrollBox;
     public SurfaceScrollDetector mScrollDetector;
     public ClickDetector mClickDetector;

     boolean isScrollVertical;
     private ApplicationController appController;
     float scrollBoxWidth, scrollBoxHeight;
     ClickDetector.IClickDetectorListener iClickDetectorListener = new ClickDetector.IClickDetectorListener() {
         @Override
         public void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY) {
             Log.i(TAG, "CatA Touched");
         }
     };




     ScrollDetector.IScrollDetectorListener iScrollDetectorListener = new ScrollDetector.IScrollDetectorListener() {
         @Override
         public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
             touchUp = false;
         }

         @Override
         public void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
             if(isScrollVertical)
             {
                 // A step that would push the top below getY(0), or lift the bottom above
                 // GAME_HEIGHT minus getY(130), is dropped whole rather than clamped, so a fast
                 // drag can stop short of the limit.
                 if (getY() + pDistanceY > appController.getY(0))
                     return;

                 if (getY() + pDistanceY + scrollBox.getHeight() < AppConsts.GAME_HEIGHT - appController.getY(130))
                     return;
                 setPosition(getX(), getY() + pDistanceY);
                 // mCurrentX sums the negated applied steps on whichever axis scrolls.
                 mCurrentX -= pDistanceY;
             }
             else
             {
                 // Horizontally, the left edge must stay at or left of 0 and the right edge at or
                 // right of GAME_WIDTH.
                 if (getX() + pDistanceX > 0)
                     return;

                 if (getX() + pDistanceX  + scrollBox.getWidth() < AppConsts.GAME_WIDTH)
                     return;
                 setPosition(getX() + pDistanceX, getY());
                 mCurrentX -= pDistanceX;
             }

         }

         @Override
         public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {
             touchUp = true;

         }
     };

     public ScrollContainerEntity(final ApplicationController pAppController, final  CustomScene pCurrentScene, ArrayList<ScrollContainerComponentEntity> pListObjects, ArrayList<Float> pListPaddingSpaceX, ArrayList<Float> pListPaddingSpaceY,boolean pIsScrollVertical) {
         appController = pAppController;
         isScrollVertical = pIsScrollVertical;
         scrollBoxWidth = 0;
         scrollBoxHeight = 0;
         // Needs at least two X paddings. The width is 1.1 times the second entry plus the sum of
         // all entries: for 20, 100, 100 that is 110 + 220 = 330 before conversion.
         scrollBoxWidth = pListPaddingSpaceX.get(1) * 1.1f;
         for(int i=0 ;i< pListPaddingSpaceX.size();i++)
         {
             scrollBoxWidth = (scrollBoxWidth + pListPaddingSpaceX.get(i));
         }
         // The height depends only on the first Y padding.
         scrollBoxHeight = (pListPaddingSpaceY.get(0) * 2.21f);



         scrollBox = new Rectangle(0,pAppController.getY(250f), pAppController.getX(scrollBoxWidth), pAppController.getY(scrollBoxHeight), pAppController.getActivityGameplay().getVertexBufferObjectManager()) {
            @Override
            public void onAttached() {
                pCurrentScene.registerTouchArea(this);
            }

             @Override
             public void onDetached() {
                 pCurrentScene.unregisterTouchArea(this);
             }

             @Override
             public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                 Log.i(TAG, "ScrollBox Touched");
                 mScrollDetector.onTouchEvent(pSceneTouchEvent);
                 // Returning true marks the touch as handled.
                 return true;
             }
        };
        mScrollDetector = new SurfaceScrollDetector(iScrollDetectorListener);
        mClickDetector = new ClickDetector(iClickDetectorListener);

         scrollBox.setColor(0,1,0, 0);
         // Attaching here calls the box's onAttached, which registers it as a touch area of the
         // given scene.
         this.attachChild(scrollBox);
         // Item i sits at the first padding plus its own padding times i, so the padding list for
         // the scroll axis needs an entry for each item; for X paddings 20, 100, 100, item 2 goes
         // to 20 + 200 = 220.
         for (int i = 0; i < pListObjects.size(); i++) {

             scrollBox.attachChild(pListObjects.get(i));
             if(pIsScrollVertical) {
                 pListObjects.get(i).setPosition(pAppController.getX(15), pAppController.getY(pListPaddingSpaceY.get(0) + (pListPaddingSpaceY.get(i) * i)));
             }
             else
             {
                 pListObjects.get(i).setPosition(pAppController.getX(pListPaddingSpaceX.get(0) + (pListPaddingSpaceX.get(i) * i)), pAppController.getY(12));
             }

         }

    }
}
