/*
 * Drives the app's ad flows from the game's side through JSBridge, against the ad SDK classes the
 * tests run with. It checks what lands in the ad containers, the events the game gets, the logs, a
 * toast and the stored reward count. Each test launches MainActivity and calls idle() so the ads'
 * main-looper callbacks run before the asserts.
 */
package com.lantero.gamemfsdld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandInAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class AdsTest extends AppTestBase {

    /**
     * Parses what follows the first comma, so banner_ad_shown,0.250000 gives 0.25.
     */
    private static float bannerShare(String event) {
        return Float.parseFloat(event.substring(event.indexOf(',') + 1));
    }

    @Test
    public void splashAdShowsInItsContainerThenTellsTheGame() {
        MainActivity activity = launch().get();
        FrameLayout container = activity.findViewById(R.id.fl_splash_container);
        JSBridge.showSplashAd();
        // Runs only the next main-looper task and leaves the splash's later callbacks queued, so
        // the ad view is in place but the game has not yet been told.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertTrue(gameEvents().isEmpty());
        // Running the rest lets the splash finish: the container is hidden and splashad_done goes
        // to the game.
        idle();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(Collections.singletonList("splashad_done"), gameEvents());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void bannerShowsHidesAndIsRebuilt() {
        MainActivity activity = launch().get();
        FrameLayout container = activity.findViewById(R.id.fl_banner_container);
        JSBridge.showBannerAd();
        idle();
        View first = container.getChildAt(0);
        // The test runs under a German locale, whose decimal separator is a comma, so this dotted
        // pattern checks that the share is written with a dot whatever the locale.
        assertTrue(gameEvents().get(0).matches("banner_ad_shown,0\\.\\d+"));
        assertTrue(bannerShare(gameEvents().get(0)) > 0);
        assertEquals(View.VISIBLE, container.getVisibility());

        JSBridge.hideBannerAd();
        idle();
        assertEquals(View.GONE, container.getVisibility());
        // Hiding reports a share of 0 to the game.
        assertEquals(0f, bannerShare(gameEvents().get(1)), 0f);

        JSBridge.destroyBannerAd();
        idle();
        assertEquals(0, container.getChildCount());
        // Destroying empties the container and also reports 0.
        assertEquals(0f, bannerShare(gameEvents().get(2)), 0f);

        JSBridge.showBannerAd();
        idle();
        assertTrue(container.getChildAt(0) instanceof ATBannerView);
        // After a destroy, showing builds a new banner view rather than reusing the first.
        assertNotSame(first, container.getChildAt(0));
        assertTrue(bannerShare(gameEvents().get(3)) > 0);
    }

    @Test
    public void withoutNetworkAdsFailAndTheGameIsNotKeptWaiting() {
        // Going offline before launch makes every ad load fail.
        goOffline();
        MainActivity activity = launch().get();
        JSBridge.showSplashAd();
        JSBridge.showBannerAd();
        JSBridge.showRewardAd();
        idle();
        // Each failure still ends in an event, so the game does not wait: splash done, the reward
        // done as false with a message, and a zero banner share.
        assertEquals(Arrays.asList("splashad_done", "reward_video_ad_done,false,正在努力加载广告...",
                "banner_ad_shown,0.000000"), gameEvents());
        // The banner container stays hidden when no banner loaded.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_banner_container).getVisibility());
    }

    @Test
    public void interstitialIsShownThenLoadedAgain() {
        launch();
        JSBridge.showInteractionAd();
        idle();
        assertTrue(logs("MainActivity").containsAll(Arrays.asList("插屏广告--开始展示", "插屏广告--展示成功", "插屏广告--关闭成功")));
        // One load at launch and one after the close give two load-success lines.
        assertEquals(2, Collections.frequency(logs("MainActivity"), "插屏广告--加载成功"));
    }

    @Test
    public void rewardVideoCountsTheViewAndRewardsOnce() {
        launch();
        JSBridge.showRewardAd();
        idle();
        assertEquals("观看完成才能获得奖励哦~", ShadowToast.getTextOfLatestToast());
        // One completed view raises the stored count of reward views in the mfsdld preferences to
        // 1.
        assertEquals(1, app().getSharedPreferences("mfsdld", Context.MODE_PRIVATE).getInt("reward_video_times", 0));
        // Both reward and close fire during the play, yet the game gets a single done event.
        assertEquals(Arrays.asList("reward_video_ad_shown", "reward_video_ad_done,true,no error"), gameEvents());
        // That first counted view is enough to switch report events on.
        assertTrue(JSBridge.mEventEnabled);
    }

    @Test
    public void rewardThatComesAfterTheCloseIsStillGiven() throws Exception {
        MainActivity activity = launch().get();
        // Reflection reaches the activity's private reward ad and the listener it holds, so the
        // callbacks can be fired in an order the ad's own play never uses.
        Field ad = MainActivity.class.getDeclaredField("mRewardVideoAd");
        ad.setAccessible(true);
        Field listener = ATStandInAd.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ATRewardVideoListener callbacks = (ATRewardVideoListener) listener.get(ad.get(activity));
        // Close arrives before reward here; the game still gets done with true, and only once.
        callbacks.onRewardedVideoAdClosed(new ATAdInfo());
        callbacks.onReward(new ATAdInfo());
        idle();
        assertEquals(Collections.singletonList("reward_video_ad_done,true,no error"), gameEvents());
    }

    @Test
    public void clickOnAnAdIsReportedWithItsPlacement() {
        MainActivity activity = launch().get();
        FrameLayout container = activity.findViewById(R.id.fl_banner_container);
        // The banner view is already in the container after launch, without showBannerAd, and the
        // click is logged at once, with no idle() needed.
        container.getChildAt(0).performClick();
        assertTrue(logs("JSBridge").contains("请求数据事件广告点击统计: YOUR_BANNER_ID"));
    }
}
