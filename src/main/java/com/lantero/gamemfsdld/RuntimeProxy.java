package com.lantero.gamemfsdld;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;

/**
 * The platform proxy handed to the engine, through which the game calls back into the platform.
 */
public class RuntimeProxy implements IPluginRuntimeProxy {

    public RuntimeProxy(Activity activity) {
    }
}
