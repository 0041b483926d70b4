/*
 * A loading scene whose lifecycle hooks all have empty bodies, so it attaches nothing and ignores
 * back presses. loadingBackground is public and is never assigned in this class.
 */
package com.quararel.noodlemaker;

import CustomClasses.CustomScene;

import org.andengine.entity.sprite.Sprite;

public class SceneLoading extends CustomScene {

    ApplicationController appController = ApplicationController.getInstance();
    public Sprite loadingBackground;

    @Override
    public void onBackPressed() {

    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void initializeLayers() {

    }

    @Override
    public void initializeLayersComponents() {

    }

    @Override
    public void populateLayers() {

    }

    @Override
    public void attachLayers() {


    }

}
