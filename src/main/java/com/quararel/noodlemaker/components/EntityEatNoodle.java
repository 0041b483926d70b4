/*
 * Builds a screen with a back and a front layer; only a background sprite using the main-menu
 * texture is created, placed on the back layer, and the front layer stays empty.
 */
package com.quararel.noodlemaker.components;

import CustomClasses.CustomEntity;
import CustomClasses.CustomSprite;

import com.quararel.noodlemaker.ApplicationController;
import com.quararel.noodlemaker.SceneGamePlay;
import com.quararel.noodlemaker.identifiers.TpMainMenu;

/**
 *
 * This entity is anything that has layered back and front components
 */
public class EntityEatNoodle extends CustomEntity{

    private final String TAG = "EntityEatNoodle";
    ApplicationController appController = ApplicationController.getInstance();

    CustomEntity layerBack, layerFront;
    CustomSprite mBg, btnNext;

    /**
     * Builds the layers first, then the background, then attaches the background and adds both
     * layers; populateLayers needs mBg to exist already.
     */
    public EntityEatNoodle(SceneGamePlay pParentScene) {

        initializeLayers();
        initializeLayersComponents();
        populateLayers();
        attachLayers();
    }




    public void initializeLayers() {
        layerBack = new CustomEntity();
        layerFront = new CustomEntity();
    }

    /**
     * The background is drawn at the origin from the main-menu texture.
     */
    public void initializeLayersComponents() {
        mBg = new CustomSprite(0, 0, appController.getTpTextureMainMenu().get(TpMainMenu.MAINMENUBG_ID),
                appController.getActivityGameplay().getVertexBufferObjectManager());
    }

    public void populateLayers() {
        layerBack.attachChild(mBg);
    }

    public void attachLayers(){
        attachChild(layerBack);
        attachChild(layerFront);
    }

}
