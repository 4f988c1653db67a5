// Stand-in for the MiniGame channel SDK (not served by any registry; it reports to the channel's
// servers): each call is logged with its arguments and nothing more.
package com.yxkj.minigame.api;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

public class MiniGameAPI {
    public static final String TAG = "MiniGameAPI";
    private static final MiniGameAPI sInstance = new MiniGameAPI();

    public static MiniGameAPI getInstance() {
        return sInstance;
    }

    public void initApplication(Application application, int appId, String appKey, String channel) {
        Log.d(TAG, "initApplication " + appId + " " + appKey + " " + channel);
    }

    public void onCreate(Activity activity) {
        Log.d(TAG, "onCreate");
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public void register(Activity activity, String userId, String userName, int type) {
        Log.d(TAG, "register " + userId + " " + userName + " " + type);
    }

    public void login(Activity activity, String userId, String userName) {
        Log.d(TAG, "login " + userId + " " + userName);
    }

    public void adClick(Activity activity, String userId, String userName, String placementId) {
        Log.d(TAG, "adClick " + userId + " " + userName + " " + placementId);
    }
}
