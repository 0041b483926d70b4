/*
 * Builds the noodle-cooking step of the gameplay scene. A back layer holds the background, top
 * bar, cook button and cooker; a front layer holds the noodle bowl, water, smoke and bubble
 * sprites. The constructor creates the sprites, attaches them and sets the starting state, in that
 * order. Releasing the cook button shows the smoke and water and starts looping shakes on the bowl
 * and water. A five-second timer then hides those sprites, clears their loops and passes this
 * entity and the parent scene's entityDrainNoodle to setEntityVisibility.
 */
package com.quararel.noodlemaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import android.opengl.GLES20;

import com.quararel.noodlemaker.AppConsts;
import com.quararel.noodlemaker.ApplicationController;
import com.quararel.noodlemaker.SceneGamePlay;
import com.quararel.noodlemaker.identifiers.TpCookNoodle;
import com.quararel.noodlemaker.utility.Utility;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.input.touch.TouchEvent;

public class EntityCookNoodle extends CustomEntity {

    /**
     * layerBack is attached before layerFront in attachLayers, so everything in layerFront draws
     * over the cooker and button.
     */
    CustomEntity layerBack;
    CustomEntity layerFront;

    CustomSprite mBg;
    CustomSprite topBar, btnCook,cooker,bowlNoodle;
    CustomSprite smoke1,smoke2,smoke3,bubble;
    CustomSprite water1,water2,water3;


    private final String TAG="EntityCookNoodle";

    //game related
    ApplicationController appController = ApplicationController.getInstance();
    /**
     * The scene that owns this step, used to register the button's touch area, play the cook sound
     * and hand control to the next entity.
     */
    SceneGamePlay mParentScene;

    /**
     * Order matters: sprites must exist before populateLayers attaches them, and they must be
     * attached before actionOnInit hides them and starts the button pulse.
     */
    public EntityCookNoodle(SceneGamePlay pParentScene) {
        mParentScene = pParentScene;

        initializeLayers();
        initializeLayersComponents();
        populateLayers();
        attachLayers();
        actionOnInit();
    }
    public void initializeLayers(){
        layerBack = new CustomEntity();
        layerFront = new CustomEntity();
    }
    public void initializeLayersComponents(){
        //background

        mBg = new CustomSprite(0, 0, appController.getTpTextureCookNoodle().get(TpCookNoodle.BG_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        topBar = new CustomSprite(0, 20, appController.getTpTextureCookNoodle().get(TpCookNoodle.TOPBAR_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        // Anonymous subclass so the button can hook attach, detach and touch events.
        btnCook = new CustomSprite(0, 662, appController.getTpTextureCookNoodle().get(TpCookNoodle.OVENBUTTON_ID), appController.getActivityGameplay().getVertexBufferObjectManager()) {

            @Override
            public void onAttached() {
                // Registering on attach and unregistering on detach means the button only receives
                // touches while it is part of the scene graph.
                mParentScene.registerTouchArea(this);
                super.onAttached();
            }

            public void onDetached() {
                mParentScene.unregisterTouchArea(this);
                super.onDetached();
            };

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // cooking starts once per release, and not again while the smoke is showing
                if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && (!smoke1.isVisible())){

                    // Clearing modifiers stops the zoom pulse started in actionOnInit, and the 90
                    // degree turn marks the button as pressed.
                    mParentScene.playSound(0);
                    btnCook.clearEntityModifiers();
                    btnCook.setRotation(90);
                    smoke1.setVisible(true);
                    smoke2.setVisible(true);
                    smoke3.setVisible(true);
                    bubble.setVisible(true);
                    water1.setVisible(true);
                    water2.setVisible(true);

                    // The bowl loops every 1.6 seconds between a point 10 units left and 20 units
                    // right of its centred x, dipping 5 units on the way. For example, a cooker
                    // centre at x 240 and a bowl width of 100 give a swing from 180 to 210, if
                    // getX returns its argument.
                    bowlNoodle.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
                            new MoveModifier(0.8f,cooker.getX()+cooker.getWidth()/2f-bowlNoodle.getWidth()/2f-appController.getX(10), cooker.getX()+cooker.getWidth()/2f-bowlNoodle.getWidth()/2f+appController.getX(20),cooker.getY()+cooker.getHeight()/2f-bowlNoodle.getHeight()/2f-appController.getY(20),cooker.getY()+cooker.getHeight()/2f-bowlNoodle.getHeight()/2f-appController.getY(20)+appController.getY(5)),
                            new MoveModifier(0.8f,cooker.getX()+cooker.getWidth()/2f-bowlNoodle.getWidth()/2f+appController.getX(20),cooker.getX()+cooker.getWidth()/2f-bowlNoodle.getWidth()/2f-appController.getX(10),cooker.getY()+cooker.getHeight()/2f-bowlNoodle.getHeight()/2f-appController.getY(20)+appController.getY(5),cooker.getY()+cooker.getHeight()/2f-bowlNoodle.getHeight()/2f-appController.getY(20)))));
                    // water1 and water2 sway 10 units either side of the cooker centre in opposite
                    // directions, one 0.6 second leg at a time, so the two layers cross each
                    // other.
                    water1.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
                            new MoveXModifier(0.6f,cooker.getX()+cooker.getWidth()/2f-water1.getWidth()/2f+appController.getX(10),cooker.getX()+cooker.getWidth()/2f-water1.getWidth()/2f-appController.getX(10)),
                            new MoveXModifier(0.6f,cooker.getX()+cooker.getWidth()/2f-water1.getWidth()/2f-appController.getX(10),cooker.getX()+cooker.getWidth()/2f-water1.getWidth()/2f+appController.getX(10)))));
                    water2.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
                            new MoveXModifier(0.6f,cooker.getX()+cooker.getWidth()/2f-water2.getWidth()/2f-appController.getX(10),cooker.getX()+cooker.getWidth()/2f-water2.getWidth()/2f+appController.getX(10)),
                            new MoveXModifier(0.6f,cooker.getX()+cooker.getWidth()/2f-water2.getWidth()/2f+appController.getX(10),cooker.getX()+cooker.getWidth()/2f-water2.getWidth()/2f-appController.getX(10)))));

                    // The timer is registered on this entity, so it only counts down while this
                    // entity is updated. The smoke1 visibility check above keeps a second release
                    // from stacking another timer during these five seconds.
                    registerUpdateHandler(new TimerHandler(5, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            // Hiding smoke1 here also re-arms the button, since the touch check
                            // keys off its visibility.
                            smoke1.setVisible(false);
                            smoke2.setVisible(false);
                            smoke3.setVisible(false);
                            water1.setVisible(false);
                            water2.setVisible(false);
                            bubble.setVisible(false);
                            water2.clearEntityModifiers();
                            water1.clearEntityModifiers();
                            bowlNoodle.clearEntityModifiers();
                            appController.generateGAScreenView("EntityStrainNoodle");
                            mParentScene.setEntityVisibility(EntityCookNoodle.this, mParentScene.entityDrainNoodle);
                        }
                    }));
                }
                // The super result is returned whether or not cooking started.
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        // Centres the button horizontally and sets its rotation centre to its middle, so the 90
        // degree press turn spins it in place.
        btnCook.setX((AppConsts.GAME_WIDTH-btnCook.getWidth())/2f);
        btnCook.setRotationCenter(btnCook.getWidth()/2f,btnCook.getHeight()/2f);

        cooker = new CustomSprite(0, 420, appController.getTpTextureCookNoodle().get(TpCookNoodle.COOKER_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        bowlNoodle = new CustomSprite(122, 165, appController.getTpTextureCookNoodle().get(TpCookNoodle.NOODLE_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        // The rotation centre is set after the 75 percent resize so it uses the reduced size.
        bowlNoodle.setSize(bowlNoodle.getWidth()*0.75f, bowlNoodle.getHeight()*0.75f);
        bowlNoodle.setRotationCenter(bowlNoodle.getWidth()/2, bowlNoodle.getHeight()/2);
        water1 = new CustomSprite(110, 480, appController.getTpTextureCookNoodle().get(TpCookNoodle.WATER1_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        // The width is narrowed before positioning, because the centring on the cooker below uses
        // the new width.
        water1.setWidth(water1.getWidth()*0.8f);
        water2 = new CustomSprite(200, 500, appController.getTpTextureCookNoodle().get(TpCookNoodle.WATER2_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        water2.setWidth(water2.getWidth()*0.8f);
        water3 = new CustomSprite(350, 500, appController.getTpTextureCookNoodle().get(TpCookNoodle.WATER3_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        bubble = new CustomSprite(110, 480, appController.getTpTextureCookNoodle().get(TpCookNoodle.BUBBLE_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        // Alpha blending lets the translucent bubble and smoke textures, and the smoke's
        // AlphaModifier fades, show the sprites behind them.
        bubble.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        smoke1 = new CustomSprite(110, 450, appController.getTpTextureCookNoodle().get(TpCookNoodle.SMOKE1_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        smoke2 = new CustomSprite(200, 420, appController.getTpTextureCookNoodle().get(TpCookNoodle.SMOKE2_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        smoke3 = new CustomSprite(350, 440, appController.getTpTextureCookNoodle().get(TpCookNoodle.SMOKE3_ID), appController.getActivityGameplay().getVertexBufferObjectManager());
        smoke1.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        smoke2.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        smoke3.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // The cooker must be centred first, because every position below is derived from its x, y,
        // width and height.
        cooker.setX((AppConsts.GAME_WIDTH-cooker.getWidth())/2);
        // The bowl sits 20 units above the cooker centre, and each water sprite 20 units below it.
        bowlNoodle.setPosition(cooker.getX()+cooker.getWidth()/2-bowlNoodle.getWidth()/2, cooker.getY()+cooker.getHeight()/2-bowlNoodle.getHeight()/2-appController.getY(20));
        water1.setPosition(cooker.getX()+cooker.getWidth()/2-water1.getWidth()/2, cooker.getY()+cooker.getHeight()/2-water1.getHeight()/2+appController.getY(20));
        water2.setPosition(cooker.getX()+cooker.getWidth()/2-water2.getWidth()/2, cooker.getY()+cooker.getHeight()/2-water2.getHeight()/2+appController.getY(20));
        water3.setPosition(cooker.getX()+cooker.getWidth()/2-water3.getWidth()/2, cooker.getY()+cooker.getHeight()/2-water3.getHeight()/2+appController.getY(20));
        bubble.setPosition(cooker.getX()+cooker.getWidth()/2-bubble.getWidth()/2, cooker.getY()+cooker.getHeight()/2-bubble.getHeight()/2);
        // Smoke loops start here and keep running while hidden; later code only toggles their
        // visibility.
        itemAnimationWithAlpha(smoke1, smoke1.getX(), smoke1.getY());
        itemAnimationWithAlpha(smoke2, smoke2.getX(), smoke2.getY());
        itemAnimationWithAlpha(smoke3, smoke3.getX(), smoke3.getY());
        // The bubble rises repeatedly from getY(520) to water1's current y every 1.5 seconds. This
        // line therefore depends on water1 having been positioned above.
        bubble.registerEntityModifier(new LoopEntityModifier(new MoveYModifier(1.5f, appController.getY(520), water1.getY())));
    }
    /**
     * Puts the step into its pre-cook state: the button pulses, the cooking effects are hidden,
     * and the bowl and button rotations are reset to zero.
     */
    public void actionOnInit(){
        btnCook.registerEntityModifier(Utility.getInstance().zoomInOutModifier());
        smoke1.setVisible(false);
        smoke2.setVisible(false);
        smoke3.setVisible(false);
        bubble.setVisible(false);
        water1.setVisible(false);
        water2.setVisible(false);
        bowlNoodle.setRotation(0);
        btnCook.setRotation(0);

    }
    public void actionOnEntityCompletion(){

    }
    /**
     * Within each layer, attach order is draw order. The bowl goes into the front layer before the
     * water, so water1 and water2 draw over it, while smoke and bubble come last and draw on top
     * of everything.
     */
    public void populateLayers(){
        layerBack.attachChild(mBg);
        layerBack.attachChild(topBar);
        layerBack.attachChild(btnCook);
        layerFront.attachChild(bowlNoodle);
        layerBack.attachChild(cooker);
        layerFront.attachChild(water1);
        layerFront.attachChild(water2);
        layerFront.attachChild(water3);
        layerFront.attachChild(smoke1);
        layerFront.attachChild(smoke2);
        layerFront.attachChild(smoke3);
        layerFront.attachChild(bubble);

    }
    public void attachLayers(){
        attachChild(layerBack);
        attachChild(layerFront);
    }
    /**
     * One loop lasts 1.0 second. The sprite shrinks to half size and fades out, shifts 10 units
     * left and back while hidden, then regrows, fades in and flicks 10 units right and back. Only
     * pX is used, as the anchor the MoveX steps return to.
     */
    public void itemAnimationWithAlpha(final CustomSprite pSprite,float pX,float pY) {
        pSprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
                new ScaleModifier(0.1f, 1, 0.5f),
                new AlphaModifier(0.1f, 1,0f),
                new MoveXModifier(0.2f, pX, pX-appController.getX(10)),
                new MoveXModifier(0.2f, pX-appController.getX(10), pX),
                new ScaleModifier(0.1f, 0.5f, 1),
                new AlphaModifier(0.1f,0f,1f),
                new MoveXModifier(0.1f, pX, pX+appController.getX(10)),
                new MoveXModifier(0.1f, pX+appController.getX(10), pX)
        )));

    }
    /**
     * Same shrink and wiggle as itemAnimationWithAlpha but without the fades, giving a 0.8 second
     * loop in which the sprite stays fully opaque.
     */
    public void itemAnimationWithoutAlpha(final CustomSprite pSprite,float pX,float pY) {
        pSprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
                new ScaleModifier(0.1f, 1, 0.5f),
                new MoveXModifier(0.2f, pX, pX-appController.getX(10)),
                new MoveXModifier(0.2f, pX-appController.getX(10), pX),
                new ScaleModifier(0.1f, 0.5f, 1),
                new MoveXModifier(0.1f, pX, pX+appController.getX(10)),
                new MoveXModifier(0.1f, pX+appController.getX(10), pX)
        )));

    }
}
