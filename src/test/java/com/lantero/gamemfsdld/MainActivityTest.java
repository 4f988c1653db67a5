/*
 * Checks MainActivity from the outside: its full-screen window, loading splash and engine view at
 * launch, the splash settings the game sends through JSBridge, haptic feedback, and lifecycle
 * calls passed on to the engine and the game. It also covers the network check, which either
 * starts the engine or offers settings or closing. Most JSBridge calls take effect only after
 * idle(), so the tests call it before asserting.
 */
package com.lantero.gamemfsdld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemVibrator;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startsFullScreenWithSplashAndEngineView() {
        MainActivity activity = launch().get();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The splash dialog is a static field of the activity, read here directly.
        assertTrue(MainActivity.mSplashDialog.isShowing());
        FrameLayout game = activity.findViewById(R.id.game_container);
        // The engine's view is the game container's only child.
        assertEquals(1, game.getChildCount());
        assertTrue(logs("GameEngine").containsAll(Arrays.asList("set_option localize=true", "init 3")));
    }

    @Test
    public void appFactsComeFromTheManifest() {
        launch();
        assertEquals("1.2", JSBridge.appVersion());
        assertEquals("jrtt_0607_1_mfsdld", JSBridge.cqChannel());
    }

    @Test
    public void gameDrivesTheLoadingSplash() throws Exception {
        launch();
        SplashDialog splash = MainActivity.mSplashDialog;
        TextView percent = splash.findViewById(R.id.splash_percent);
        TextView tips = splash.findViewById(R.id.splash_tips);
        // 99.9 must show as 99%, so the fraction is dropped, not rounded up.
        JSBridge.loading(99.9);
        // The tip is picked at random, so either is accepted below.
        JSBridge.setTips(new JSONArray(Arrays.asList("tip one", "tip two")));
        JSBridge.setFontColor("#ff0000");
        JSBridge.bgColor("#000000");
        JSBridge.showTextInfo(false);
        idle();
        assertEquals("99%", percent.getText().toString());
        assertTrue(Arrays.asList("tip one", "tip two").contains(tips.getText().toString()));
        // A #RRGGBB string gets a full alpha byte: #ff0000 becomes 0xffff0000.
        assertEquals(0xffff0000, percent.getCurrentTextColor());
        assertEquals(0xffff0000, tips.getCurrentTextColor());
        assertEquals(0xff000000, ((ColorDrawable) splash.findViewById(R.id.splash_root).getBackground()).getColor());
        // Hidden text info is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, tips.getVisibility());
        JSBridge.hideSplash();
        idle();
        assertFalse(splash.isShowing());
    }

    /**
     * An unparsable colour string is expected to end in IllegalArgumentException; under
     * Robolectric the main looper runs on the test thread, so the exception reaches the test.
     */
    @Test(expected = IllegalArgumentException.class)
    public void unparsableFontColourThrowsOnTheMainThread() {
        launch();
        JSBridge.setFontColor("red-ish");
        idle();
    }

    /** Records the haptic feedback a view hands to the vibrator, which Robolectric drops. */
    @Implements(className = "android.os.SystemVibrator")
    public static class HapticShadow extends ShadowSystemVibrator {
        /**
         * Stays -1 until a feedback constant is recorded.
         */
        static int feedback = -1;

        @Implementation
        protected void performHapticFeedback(int constant, boolean always, String reason, boolean fromIme) {
            feedback = constant;
        }
    }

    @Test
    @Config(shadows = HapticShadow.class)
    public void vibrateGivesHapticFeedbackOnTheGame() {
        MainActivity activity = launch().get();
        JSBridge.vibrateShort();
        // Vibration is posted to the main looper, so nothing is recorded before idle().
        assertEquals(-1, HapticShadow.feedback);
        idle();
        // The game's vibrate arrives as the long-press haptic constant.
        assertEquals(HapticFeedbackConstants.LONG_PRESS, HapticShadow.feedback);
    }

    @Test
    public void lifecycleReachesEngineAndGame() {
        ActivityController<MainActivity> controller = launch();
        // The resume during launch sends no game_resume; a pause sends game_pause, and only the
        // resume after it sends game_resume.
        assertFalse(gameEvents().contains("game_resume"));
        controller.pause();
        assertTrue(logs("GameEngine").contains("onPause"));
        assertEquals(Collections.singletonList("game_pause"), gameEvents());
        controller.resume();
        assertTrue(gameEvents().contains("game_resume"));
        controller.pause().stop().destroy();
        // Destroying the activity reaches the engine's own log.
        assertTrue(logs("GameEngine").contains("onDestory"));
    }

    @Test
    public void onlineCheckStartsTheEngine() {
        MainActivity activity = launch().get();
        // Online, the check starts the engine a second time, so init 3 is logged twice.
        activity.checkApkUpdate(activity);
        assertEquals(2, Collections.frequency(logs("GameEngine"), "init 3"));
    }

    @Test
    public void offlineCheckOffersSettingsOrClosing() {
        MainActivity activity = launch().get();
        // Going offline after launch keeps start-up online and makes only this check fail.
        goOffline();
        activity.checkApkUpdate(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("连接失败，请检查网络或与开发商联系", shadowOf(dialog).getTitle().toString());
        // The positive button opens the wireless settings screen for a result, with the
        // update-check request code.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        assertEquals(MainActivity.AR_CHECK_UPDATE, settings.requestCode);

        // Coming back with that request code runs the check again; still offline, it shows a new
        // dialog.
        activity.onActivityResult(MainActivity.AR_CHECK_UPDATE, 0, null);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != dialog && again.isShowing());
        // The negative button closes the activity.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
