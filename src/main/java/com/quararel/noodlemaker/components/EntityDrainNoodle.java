/*
 * Builds the noodle-draining screen: a background, a button sprite, a strainer sprite holding
 * noodles, a bowl with a water sprite, and a water particle system, split across a back and a
 * front layer. The constructor builds everything in a fixed order and then resets the animated
 * state. Releasing a touch on the strainer makes it and the noodles shake in a loop, starts the
 * particles and resumes music track 2, and grows and fades in the water over 4 seconds. When that
 * fade ends, the shaking, music and particles stop, and the parent scene switches to its
 * pan-selection entity.
 */
package com.quararel.noodlemaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import android.util.Log;

import com.quararel.noodlemaker.AppConsts;
import com.quararel.noodlemaker.ApplicationController;
import com.quararel.noodlemaker.GamePrefs;
import com.quararel.noodlemaker.SceneGamePlay;
import com.quararel.noodlemaker.identifiers.TpCookNoodle;
import com.quararel.noodlemaker.identifiers.TpDrain;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseLinear;

/**
 *
 * This entity is anything that has layered back and front components
 */
public class EntityDrainNoodle extends CustomEntity{

    /**
     * Tag for the log line written when the strainer is touched.
     */
    private final String TAG = "EntityStrainNoodle";
    ApplicationController appController = ApplicationController.getInstance();

    /**
     * Used for registering the strainer's touch area and for switching to the next entity once
     * draining ends.
     */
    SceneGamePlay mParentScene;
    CustomEntity layerBack, layerFront;
    CustomSprite mBg, btnStrainPasta, bowl, bowlWater, machine, machinePasta;

    RectangleParticleEmitter particleEmitter;
    SpriteParticleSystem particleSystem;

    /**
     * The order matters: populateLayers attaches sprites and the particle system that
     * initializeLayersComponents creates, and actionOnInit clears modifiers on those same sprites.
     */
    public EntityDrainNoodle(SceneGamePlay pParentScene) {
        mParentScene = pParentScene;

        initializeLayers();
        initializeLayersComponents();
        populateLayers();
        attachLayers();
        actionOnInit();
    }

    public void initializeLayers() {
        layerBack = new CustomEntity();
        layerFront = new CustomEntity();
    }

    public void initializeLayersComponents() {
        mBg = new CustomSprite(0, 0, appController.getTpTextureDrainNoodle().get(TpDrain.BG_ID),
                appController.getActivityGameplay().getVertexBufferObjectManager());

        btnStrainPasta = new CustomSprite(0, 620, appController.getTpTextureDrainNoodle().get(TpDrain.BTNTXT_ID),
                appController.getActivityGameplay().getVertexBufferObjectManager());
        // The button is halved before it is centred, so the centring uses the halved width; for a
        // 400-wide image, x = (GAME_WIDTH - 200) / 2.
        btnStrainPasta.setSize(btnStrainPasta.getWidth()/2, btnStrainPasta.getHeight()/2);
        btnStrainPasta.setX((AppConsts.GAME_WIDTH-btnStrainPasta.getWidth())/2);

        bowl = new CustomSprite(0, 395, appController.getTpTextureDrainNoodle().get(TpDrain.BOWL_ID),
                appController.getActivityGameplay().getVertexBufferObjectManager());
        bowl.setX((AppConsts.GAME_WIDTH-bowl.getWidth())/2);

        bowlWater = new CustomSprite(0, 500, appController.getTpTextureDrainNoodle().get(TpDrain.STRAINERWATER_ID),
                appController.getActivityGameplay().getVertexBufferObjectManager());
        bowlWater.setX((AppConsts.GAME_WIDTH-bowlWater.getWidth())/2);
        bowlWater.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // Scales from the bottom middle, so when the ScaleModifier runs from 0 to 1 the water
        // rises from the bowl's bottom edge.
        bowlWater.setScaleCenter(bowlWater.getWidth()/2, bowlWater.getHeight());
        // Alpha 0 marks the water as not yet shown; the touch handler only starts draining while
        // it stays exactly 0.
        bowlWater.setAlpha(0);

        machine = new CustomSprite(0, 140, appController.getTpTextureDrainNoodle().get(TpDrain.STRAINER_ID),
                appController.getActivityGameplay().getVertexBufferObjectManager()){
            @Override
            public void onAttached() {
                // The strainer takes touches only while it is attached, and stops taking them once
                // detached.
                mParentScene.registerTouchArea(this);
                super.onAttached();
            }

            @Override
            public void onDetached() {
                mParentScene.unregisterTouchArea(this);
                super.onDetached();
            }

            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                // Acts only on finger release, so one tap starts one drain.
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                    // Blocks a second start while the shake is running or once the water has begun
                    // fading in; after a full drain, alpha stays at 1 until actionOnInit sets it
                    // back to 0.
                    if(machine.getEntityModifierCount() == 0 && bowlWater.getAlpha()==0){
                        Log.i(TAG,"touched...");

                        itemAnimationWithoutAlpha(machine, machine.getX(), appController.getX(35));
                        itemAnimationWithoutAlpha(machinePasta, machinePasta.getX(), appController.getX(20));

                        particleSystem.setParticlesSpawnEnabled(true);

                        // Any music error is printed and ignored, so the drain animation still
                        // starts.
                        try {
                            if(GamePrefs.isMusicOn()) {
                                appController.getArrayMusic()[2].resume();
                                appController.getArrayMusic()[2].setLooping(true);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Both modifiers last 4 seconds; only the AlphaModifier's listener ends
                        // the drain, so that is what triggers the move to the next step.
                        bowlWater.registerEntityModifier(new ParallelEntityModifier(
                                new ScaleModifier(4, 0, 1, EaseLinear.getInstance()),
                                new AlphaModifier(4, 0, 1,  new IEntityModifier.IEntityModifierListener() {
                                    @Override
                                    public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                                    }

                                    @Override
                                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                                        // The shake loops have no end of their own, so they must
                                        // be cleared here or the strainer and noodles would keep
                                        // shaking.
                                        machine.clearEntityModifiers();
                                        machinePasta.clearEntityModifiers();

                                        try {
                                            if(GamePrefs.isMusicOn()) {
                                                appController.getArrayMusic()[2].pause();
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }


                                        particleSystem.setParticlesSpawnEnabled(false);
                                        appController.generateGAScreenView("EntitySelectPan");
                                        // Hands control to the pan-selection entity of the parent
                                        // scene.
                                        mParentScene.setEntityVisibility(EntityDrainNoodle.this, mParentScene.entitySelectPan);
                                    }
                                })
                        ));

                    }
                }
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        // The strainer sits right of centre by appController.getX(25).
        machine.setX(((AppConsts.GAME_WIDTH-machine.getWidth())/2) + appController.getX(25));

        //machine pasta
        machinePasta = new CustomSprite(0, 50, appController.getTpTextureCookNoodle().get(TpCookNoodle.NOODLE_ID).deepCopy(),
                appController.getActivityGameplay().getVertexBufferObjectManager());
        // Shrinks the noodles to 80% width and 85% height, then centres them and shifts them left
        // by appController.getX(2).
        machinePasta.setSize(machinePasta.getWidth()*.8f, machinePasta.getHeight()*.85f);
        machinePasta.setX((AppConsts.GAME_WIDTH-machinePasta.getWidth())/2 - appController.getX(2));

        createWaterParticles();
    }

    /**
     * Attach order sets drawing order: particles are drawn under the noodles and strainer, and the
     * bowl is drawn over its own water.
     */
    public void populateLayers() {
        layerBack.attachChild(mBg);
        layerBack.attachChild(btnStrainPasta);
        layerFront.attachChild(particleSystem);
        layerFront.attachChild(machinePasta);
        layerFront.attachChild(machine);

        layerFront.attachChild(bowlWater);
        layerFront.attachChild(bowl);


    }

    public void attachLayers(){
        attachChild(layerBack);
        attachChild(layerFront);
    }

    /**
     * Returns the screen to its undrained state; setting alpha back to 0 lets the touch handler
     * start draining again.
     */
    public void actionOnInit(){
        machine.clearEntityModifiers();
        machinePasta.clearEntityModifiers();
        bowlWater.clearEntityModifiers();
        bowlWater.setAlpha(0);
    }

    /**
     * One cycle lasts 0.6 s: shrink to 98%, move left by deltaX and back, grow to 100%, move right
     * by deltaX and back. With pX 100 and deltaX 10 the x path is 100, 90, 100, 110, 100. Because
     * pX is fixed at call time, every cycle returns the sprite to that x.
     */
    public void itemAnimationWithoutAlpha(CustomSprite pSprite, float pX, float deltaX){

        pSprite.registerEntityModifier(
                new LoopEntityModifier(

                        new SequenceEntityModifier(

                                new ScaleModifier(.1f, 1f, 0.98f), //shrink

                                new MoveXModifier(.10f, pX, pX-deltaX),
                                new MoveXModifier(.10f, pX-deltaX, pX), //opposite

                                new ScaleModifier(.1f, 0.98f, 1f), //grow

                                new MoveXModifier(.10f, pX, pX+deltaX),
                                new MoveXModifier(.10f, pX+deltaX, pX) //opposite

                        )));
    }


    public void createWaterParticles(){


        // The particle texture is resized before the system is built, so every spawned particle
        // uses this size.
        appController.getTpTextureDrainNoodle().get(TpDrain.WATERPARTICLE_ID).setTextureSize( appController.getX(10),  appController.getY(10));
        //create bowl water particle emitter
        particleEmitter = new RectangleParticleEmitter(AppConsts.GAME_WIDTH /2,
                appController.getY(200),
                appController.getX(150), appController.getY(1));

        //Creates particle system
        particleSystem = new SpriteParticleSystem(particleEmitter, 50, 100, 100,
                appController.getTpTextureDrainNoodle().get(TpDrain.WATERPARTICLE_ID),  appController.getActivityGameplay().getVertexBufferObjectManager());

        // Drops start with no sideways speed and a vertical speed between 0 and
        // appController.getY(150), then speed up by the same amount per second.
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<IEntity>(0, 0, 0, appController.getY(150)));
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<IEntity>(0, appController.getY(150)));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<IEntity>(0, 360));
        // Each drop lives 0.9 s, so the modifiers below only run part of their spans.
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<IEntity>(0.9f));
        // Scale goes from appController.getY(1) to appController.getY(2) over 5 s, so a drop
        // reaches only 18% of that change before it expires.
        particleSystem.addParticleModifier(new ScaleParticleModifier<IEntity>(0, 5, appController.getY(1), appController.getY(2))); //start, finish scale
        // Alpha falls from 1 to 0 over 2 s, so at expiry after 0.9 s a drop is at about 0.55.
        particleSystem.addParticleModifier(new AlphaParticleModifier<IEntity>(0, 2, 1, 0));
        // Spawning stays off until the strainer is touched.
        particleSystem.setParticlesSpawnEnabled(false);

    }

}
