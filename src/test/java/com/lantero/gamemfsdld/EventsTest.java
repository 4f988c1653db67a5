/*
 * Checks which calls reach the MiniGame channel SDK and Umeng, read from their logs: the init
 * calls at app start, and how register, login, custom events and ad clicks are held back until
 * report events are switched on.
 */
package com.lantero.gamemfsdld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class EventsTest extends AppTestBase {

    @Test
    public void appStartSetsUpTheSdksForTheChannel() {
        // There is no launch here, so only the application has started and each SDK shows a single
        // init line.
        assertEquals(Collections.singletonList("initApplication 154 YOUR_MINIGAME_APP_KEY jrtt_0607_1_mfsdld"), logs("MiniGameAPI"));
        assertEquals(Collections.singletonList("init YOUR_TOPON_APP_ID YOUR_TOPON_APP_KEY"), logs("ATSDK"));
        assertEquals(Collections.singletonList("init YOUR_UMENG_APP_KEY jrtt_0607_1_mfsdld 1 null"), logs("UMConfigure"));
        assertFalse(JSBridge.mEventEnabled);
    }

    @Test
    public void rewardCountSwitchesEventsOnAndReplaysTheUserOnce() {
        launch();
        JSBridge.register("7");
        GWUtil.checkRegister(app(), false);
        assertFalse(JSBridge.mEventEnabled);
        // Only a true argument turns events on.
        GWUtil.checkRegister(app(), true);
        assertTrue(JSBridge.mEventEnabled);
        JSBridge.enableEvent();
        idle();
        // The first three MiniGame lines come from start-up and launch; the next two replay the
        // user registered earlier, with a name built from the id.
        assertEquals(Arrays.asList("register 7 玩家7 0", "login 7 玩家7"), logs("MiniGameAPI").subList(3, 5));
        // Five lines in all show that the replay happened once, though both checkRegister and
        // enableEvent ran.
        assertEquals(5, logs("MiniGameAPI").size());
    }

    @Test
    public void reportsReachTheSdksOnlyOnceEventsAreOn() {
        launch();
        JSBridge.register("42");
        JSBridge.login("42");
        JSBridge.onEvent("100", "start");
        JSBridge.onAdClick("YOUR_BANNER_ID");
        idle();
        // With events off nothing is reported: the MiniGame log still has only its three start-up
        // lines.
        assertEquals(3, logs("MiniGameAPI").size());
        assertTrue(logs("MobclickAgent").stream().noneMatch(m -> m.startsWith("onEvent") || m.startsWith("onProfile")));

        JSBridge.enableEvent();
        JSBridge.register("42");
        idle();
        JSBridge.login("43");
        JSBridge.onEvent("100", "start");
        JSBridge.onAdClick("YOUR_BANNER_ID");
        idle();
        // After the replay of user 42, the explicit register adds its own line, and the ad click
        // is reported under the latest login, 43.
        assertEquals(Arrays.asList("register 42 玩家42 0", "login 42 玩家42", "register 42 玩家42 0",
                "login 43 玩家43", "adClick 43 玩家43 YOUR_BANNER_ID"), logs("MiniGameAPI").subList(3, 8));
        // Each login gives an Umeng sign-in with the channel as provider.
        assertTrue(logs("MobclickAgent").containsAll(Arrays.asList("onProfileSignIn jrtt_0607_1_mfsdld 42",
                "onProfileSignIn jrtt_0607_1_mfsdld 43", "onEvent 100 start")));
        assertEquals("43", JSBridge.getUserId());
    }
}
