/*
 * Runs the noodle-making game screen as a row of six full-screen panels laid side by side on the x
 * axis. The constructor builds the panels, creates a white background, then attaches everything:
 * only the choose-noodle panel slides into view, and the rest wait one game width to the right.
 * setEntityVisibility swaps panels by easing one out to the left while another eases in from the
 * right. A back press returns to the main menu and switches the music track. Other methods build
 * touchable rows for scroll containers and play sound effects when sound is enabled.
 */
package com.quararel.noodlemaker;

import CustomClasses.CustomEntity;
import CustomClasses.CustomRectangle;
import CustomClasses.CustomScene;
import CustomClasses.CustomSprite;
import CustomClasses.ScrollContainerComponentEntity;
import CustomClasses.ScrollContainerEntity;

import android.app.AlertDialog;
import android.util.Log;

import com.quararel.noodlemaker.components.EntityChooseNoodle;
import com.quararel.noodlemaker.components.EntityCookNoodle;
import com.quararel.noodlemaker.components.EntityDrainNoodle;
import com.quararel.noodlemaker.components.EntityGarnishNoodle;
import com.quararel.noodlemaker.components.EntitySelectFork;
import com.quararel.noodlemaker.components.EntitySelectPan;
import com.quararel.noodlemaker.identifiers.TpMainMenu;
import com.quararel.noodlemaker.pools.PoolItemJewel;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseCircularOut;

public class SceneGamePlay extends CustomScene {

    final String TAG = "SceneGamePlay";
    CustomSprite mBg;

    AlertDialog alertDialog;
    public EntityChooseNoodle entityChooseNoodle;
    public EntityCookNoodle entityCookNoodle;
    public EntityDrainNoodle entityDrainNoodle;
    public EntitySelectPan entitySelectPan;
    public EntitySelectFork entitySelectFork;
    public EntityGarnishNoodle entityGarnishNoodle;

    SpriteParticleSystem particleSystemSmiley;
    private static final float RATE_MIN = 10;
    private static final float RATE_MAX = 20;
    private static final int PARTICLES_MAX = 30;

    CustomRectangle mBgRect;
    String dialogMsg = "";
    boolean showRateUs;

    public int ID_CHOSEN_PAN = -1;
    public int ID_CHOSEN_FORK = -1;

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public void onBackPressed() {

        // Back is handled only while the garnish panel sits exactly at x = 0, its resting place
        // after sliding in. In every other state the press does nothing.
        if (appController.getSceneGamePlay().entityGarnishNoodle.getX()==0F){
        ApplicationController.getInstance().getActivityGameplay()
                .adsAndNetworksInitialization(ApplicationController.getInstance().getActivityGameplay().CBMAINMENU);

        ApplicationController.getInstance().getGameEngine()
                .setScene(ApplicationController.getInstance().getSceneMainMenu());
        ApplicationController.getInstance()
                .generateGAScreenView("SceneMainMenu");

        // Clearing modifiers stops any slide still in progress, so panels do not keep moving while
        // the main menu is showing.
        appController.getSceneGamePlay().entityChooseNoodle.clearEntityModifiers();
        appController.getSceneGamePlay().entityCookNoodle.clearEntityModifiers();
        appController.getSceneGamePlay().entityDrainNoodle.clearEntityModifiers();
        appController.getSceneGamePlay().entityGarnishNoodle.clearEntityModifiers();
        appController.getSceneGamePlay().entitySelectFork.clearEntityModifiers();
        appController.getSceneGamePlay().entitySelectPan.clearEntityModifiers();

        // The music swap runs only when the music preference is on: track 1 is paused and track 0
        // is resumed and set to loop. Exceptions are printed and swallowed so the scene change
        // above still stands. That includes the NullPointerException GamePrefs throws if
        // InitializePrefs was never called.
        try {
            if (GamePrefs.isMusicOn()) {
                ApplicationController.getInstance().getArrayMusic()[1]
                        .pause();

                AppConsts.mainMenuMusic = true;

                ApplicationController.getInstance().getArrayMusic()[0]
                        .resume();
                ApplicationController.getInstance().getArrayMusic()[0]
                        .setLooping(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        }
    }


    /**
     * Set in the constructor before any layer setup reads it.
     */
    ApplicationController appController;

    public SceneGamePlay() {

        appController = ApplicationController.getInstance();

        // Binding on down and move keeps sending move events to the area that got ACTION_DOWN,
        // even after the finger leaves it. The scroll rows depend on this to drag.
        this.setTouchAreaBindingOnActionDownEnabled(true);
        this.setTouchAreaBindingOnActionMoveEnabled(true);

        // Order matters: the panels must exist before attachLayers attaches them and calls setX on
        // them, and mBgRect must exist before it is attached.
        initializeLayers();
        initializeLayersComponents();
        populateLayers();
        attachLayers();

        // for debugging
        setOnSceneTouchListener(new IOnSceneTouchListener() {

            @Override
            public boolean onSceneTouchEvent(Scene pScene,
                                             TouchEvent pSceneTouchEvent) {

                // Logs each initial touch only. Returning false leaves the event unconsumed by
                // this listener.
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

                    Log.i(TAG, "Touched");

                }


                return false;
            }
        });

    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);

    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void initializeLayers() {

        // / Initialize Layers Here
        entityChooseNoodle = new EntityChooseNoodle(this);
        // Each panel is given this scene as its owner.
        entityCookNoodle = new EntityCookNoodle(this);
        entityDrainNoodle = new EntityDrainNoodle(this);
        entitySelectPan = new EntitySelectPan(this);
        entitySelectFork = new EntitySelectFork(this);
        entityGarnishNoodle = new EntityGarnishNoodle(this);
    }

    @Override
    public void initializeLayersComponents() {

        // Register any layer independent entity updatehandlers/particles here

        initializeBgComponents();
        // Both of these hooks have empty bodies in this class, so only the background components
        // are built here.
        initializeMainItems();
        abstractInitialization();
    }

    @Override
    public void populateLayers() {

        // individual code for population of layer components

    }

    @Override
    public void attachLayers() {

        // Attached first so the background draws behind every panel.
        attachChild(mBgRect);

        attachChild(entityChooseNoodle);
        // A null outgoing panel means only the slide-in half runs, moving the choose-noodle panel
        // from GAME_WIDTH to 0.
        setEntityVisibility(null, entityChooseNoodle);

        attachChild(entityCookNoodle);
        attachChild(entityDrainNoodle);
        attachChild(entitySelectPan);
        attachChild(entitySelectFork);
        attachChild(entityGarnishNoodle);

        // The other panels start one game width to the right, fully off screen, where
        // setEntityVisibility's slide-in expects them.
        entityCookNoodle.setX(AppConsts.GAME_WIDTH);
        entityDrainNoodle.setX(AppConsts.GAME_WIDTH);
        entitySelectPan.setX(AppConsts.GAME_WIDTH);
        entitySelectFork.setX(AppConsts.GAME_WIDTH);
        entityGarnishNoodle.setX(AppConsts.GAME_WIDTH);
    }

    public void initializeBgComponents() {

        mBg = new CustomSprite(0, 0, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUBG_ID),
                appController.getActivityGameplay().getVertexBufferObjectManager());

        mBgRect = new CustomRectangle(0, 0, AppConsts.GAME_WIDTH, AppConsts.GAME_HEIGHT,
                appController.getActivityGameplay().getVertexBufferObjectManager());
        // An opaque white rectangle covering GAME_WIDTH by GAME_HEIGHT from the origin.
        mBgRect.setColor(1f, 1f, 1f, 1);


    }


    public void initializeMainItems() {

    }


    public void abstractInitialization() {

    }


    /**
     * Both halves last 2 seconds with circular-out easing, so when both arguments are given the
     * panels move together. Either argument may be null to skip its half. With a width of 800, the
     * outgoing panel goes 0 to -800 while the incoming one goes 800 to 0.
     */
    public void setEntityVisibility(final CustomEntity pEntityOut,
                                    final CustomEntity pEntityIn) {

        if (pEntityOut != null) {
            pEntityOut.registerEntityModifier(new MoveXModifier(
                    2f, 0f, -AppConsts.GAME_WIDTH,
                    new IEntityModifier.IEntityModifierListener() {

                        @Override
                        public void onModifierStarted(
                                IModifier<IEntity> pModifier, IEntity pItem) {

                        }

                        @Override
                        public void onModifierFinished(
                                IModifier<IEntity> pModifier, IEntity pItem) {

                            // Once fully off screen, the outgoing panel stops receiving updates,
                            // so its children stop ticking until it is brought back.
                            pItem.setIgnoreUpdate(true);

                        }
                    }, EaseCircularOut.getInstance()));
        }

        if (pEntityIn != null) {
            pEntityIn.registerEntityModifier(new MoveXModifier(
                    2f, AppConsts.GAME_WIDTH,
                    0f, new IEntityModifier.IEntityModifierListener() {

                @Override
                public void onModifierStarted(
                        IModifier<IEntity> pModifier, IEntity pItem) {

                    // Turns updates back on for a panel that an earlier slide-out had set to
                    // ignore them.
                    pItem.setIgnoreUpdate(false);

                }

                @Override
                public void onModifierFinished(
                        IModifier<IEntity> pModifier, IEntity pItem) {

                }
            }, EaseCircularOut.getInstance()));
        }
    }



    /**
     * Adds pNoOfItemsToAdd rows to pListScroll. Row i pairs a new background sprite with an item
     * taken from the pool at pTextureFg.get(i), so pTextureFg needs at least that many pools or
     * get throws. pMainItemId and noOfItemsUnlockedInThisCategory are not read here.
     */
    public void populateListsScroll(int pNoOfItemsToAdd, int pMainItemId,
                                    int noOfItemsUnlockedInThisCategory,
                                    ArrayList<ScrollContainerComponentEntity> pListScroll,
                                    ITextureRegion pTextureBg, List<PoolItemJewel> pTextureFg

    ) {
        for (int i = 0; i < pNoOfItemsToAdd; i++) {

            final CustomSprite recipeBg = new CustomSprite(0, 0, pTextureBg,
                    appController.getActivityGameplay().getVertexBufferObjectManager()) {

                @Override
                public void onAttached() {
                    // Registering on attach and unregistering on detach keeps the scene's
                    // touch-area list matched to the rows currently in the scene graph.
                    registerTouchArea(this);
                    super.onAttached();
                }

                @Override
                public void onDetached() {
                    unregisterTouchArea(this);
                    super.onDetached();
                }

                // The row must sit exactly three levels below a ScrollContainerEntity, or the cast
                // throws. Both of its detectors see every event before this row claims it.
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                             float pTouchAreaLocalX, float pTouchAreaLocalY) {

                    // forward the touch to the enclosing scroll container
                    ((ScrollContainerEntity) this.getParent().getParent().getParent()).mClickDetector
                            .onTouchEvent(pSceneTouchEvent);
                    ((ScrollContainerEntity) this.getParent().getParent().getParent()).mScrollDetector
                            .onTouchEvent(pSceneTouchEvent);
                    // Every action just breaks, so this row adds no behavior of its own. Returning
                    // true marks the touch as consumed.
                    switch (pSceneTouchEvent.getAction()) {
                        case TouchEvent.ACTION_UP:
                            break;
                        case TouchEvent.ACTION_DOWN: {
                            break;
                        }
                        default:
                            break;
                    }
                    return true;
                }
            };

            // Each entry pairs the touchable background with the pooled foreground item for that
            // index.
            pListScroll.add(new ScrollContainerComponentEntity(recipeBg,
                    pTextureFg.get(i).obtainPoolItem()

            ));
        }
    }

    /**
     * These three hooks do nothing in this class.
     */
    public void resetScene(){}
    public void updateGamePrefsOnDayEnd() {

    }

    // * you can customize your own unlock algo

    public void unlockItems() {

    }


    /**
     * Plays only when the sound preference is on. pId indexes getArraySound directly, with no
     * range check.
     */
    public void playSound(int pId) {

        if (GamePrefs.isSoundOn()) {
            appController.getArraySound()[pId].play();
        }
    }


}
