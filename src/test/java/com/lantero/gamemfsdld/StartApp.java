package com.lantero.gamemfsdld;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;

/**
 * The app's start, run by the README's start command (not by the test command): Android's part
 * starts MMApplication and MainActivity, then this plays the game script's part through JSBridge.
 * With -Drobolectric.logging=stdout the app's log shows, ConchJNI's lines being what the game gets.
 */
public class StartApp extends AppTestBase {

    @Test
    public void run() throws Exception {
        launch();
        JSBridge.loading(42.5);
        JSBridge.setTips(new JSONArray(Arrays.asList("Tap to jump", "Collect the stars")));
        JSBridge.setFontColor("#ffffff");
        JSBridge.bgColor("#202040");
        JSBridge.showTextInfo(true);
        idle();
        System.out.println("game got appVersion() = " + JSBridge.appVersion());
        System.out.println("game got cqChannel() = " + JSBridge.cqChannel());
        JSBridge.hideSplash();
        JSBridge.showSplashAd();
        JSBridge.showBannerAd();
        JSBridge.showInteractionAd();
        JSBridge.showRewardAd();
        idle();
        JSBridge.register("42");
        JSBridge.login("42");
        JSBridge.onEvent("100001", "level_1");
        JSBridge.vibrateShort();
        JSBridge.hideBannerAd();
        JSBridge.destroyBannerAd();
        idle();
        System.out.println("game got getUserId() = " + JSBridge.getUserId() + ", getUserName() = " + JSBridge.getUserName());
    }
}
