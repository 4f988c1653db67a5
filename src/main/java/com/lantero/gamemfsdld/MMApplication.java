/*
 * Initialises the mini-game API, the TopOn ad SDK and Umeng analytics once per process at
 * application start, giving each the distribution channel read through GWUtil, then calls
 * GWUtil.checkRegister.
 */
package com.lantero.gamemfsdld;

import android.app.Application;

import com.anythink.core.api.ATSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yxkj.minigame.api.MiniGameAPI;

public class MMApplication extends Application
{
    private final String TAG = "MMApplication";

    @Override
    public void onCreate() {
        super.onCreate();

        String playAppKey = "YOUR_MINIGAME_APP_KEY";
        int playAppId = 154;

        MiniGameAPI.getInstance().initApplication(this, playAppId, playAppKey, GWUtil.getCQChannel(this));

        ATSDK.init(this, GWUtil.getTopOnAppId(this), GWUtil.getTopOnAppKey(this));

        GWLog.debug(TAG, "channel: " + GWUtil.getCQChannel(this) + " TopOn: " + GWUtil.getTopOnAppId(this));

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", GWUtil.getCQChannel(this), UMConfigure.DEVICE_TYPE_PHONE, null);

        // A session continues if the app returns to the foreground within 60000 ms (60 seconds); a
        // longer absence starts a new Umeng session.
        MobclickAgent.setSessionContinueMillis(60000);

        GWUtil.checkRegister(this, false);
    }
}
