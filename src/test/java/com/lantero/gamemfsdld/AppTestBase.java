/*
 * Gives the tests one way to start the app under Robolectric, run the main looper, cut the network
 * and read back the log lines written by the app, the engine and the SDK classes. resetBridge
 * clears JSBridge's static user fields and event switch after each test, so the next one starts
 * with events off and no user.
 */
package com.lantero.gamemfsdld;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does and reads what the game and the SDK stand-ins were given. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @After
    public void resetBridge() throws Exception {
        JSBridge.mEventEnabled = false;
        for (String name : new String[] {"mUserId", "mUserName"}) {
            Field field = JSBridge.class.getDeclaredField(name);
            field.setAccessible(true);
            // The fields are static, so the instance argument is null.
            field.set(null, null);
        }
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static ActivityController<MainActivity> launch() {
        // setup() takes the activity through create, start and resume before the looper is
        // drained.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the ad load reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** The messages logged under a tag, in order. */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The events handed to the game, e.g. "splashad_done" or "banner_ad_shown',0.000000". */
    static List<String> gameEvents() {
        List<String> events = new ArrayList<>();
        for (String script : logs("ConchJNI")) {
            // Skips the 19-character marker dispatchGWEvent'](' and drops the last two characters,
            // then removes every single quote: a line ending
            // dispatchGWEvent']('banner_ad_shown',0.000000') gives banner_ad_shown,0.000000.
            events.add(script.substring(script.indexOf("dispatchGWEvent']('") + 19, script.length() - 2).replace("'", ""));
        }
        return events;
    }
}
