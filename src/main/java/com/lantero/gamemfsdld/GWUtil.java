/*
 * Looks up per-channel ad identifiers and a reward-video threshold from a JSON raw resource, keyed
 * by a channel name read from the app manifest's meta-data, and counts rewarded views in shared
 * preferences. Every public getter goes through idsByKey or getRegisterLimit, which first call
 * initAdIDS to fill the two static maps and then use getCQChannel to pick the channel's entry.
 * checkRegister ties these together: it can bump the persisted count, then calls
 * JSBridge.enableEvent when the count reaches the channel's limit while JSBridge.mEventEnabled is
 * still false.
 */
package com.lantero.gamemfsdld;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class GWUtil {

    private static final String TAG = "GWUtil";
    /**
     * Channel name to that channel's key-to-ID map, filled by initAdIDS and afterwards only read.
     */
    private static final HashMap<String, HashMap<String, String>> idsAllChannel = new HashMap<String, HashMap<String, String>>();
    /**
     * Channel name to its "event_enable_after_rewardvideo" value; channels without that key get no
     * entry here.
     */
    private static final HashMap<String, Integer> registerLimit = new HashMap<String, Integer>();
    /**
     * Cached after a non-empty lookup; a null or empty result is looked up again on the next call.
     */
    private static String cq_channel;

    /**
     * needWrite true adds one to the stored "reward_video_times" before the check; false only
     * re-checks the current count.
     */
    public static void checkRegister(Context context,boolean needWrite) {
        SharedPreferences sp = context.getSharedPreferences("mfsdld", Context.MODE_PRIVATE);
        int count = sp.getInt("reward_video_times", 0);
        if (needWrite){
            ++count;
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("reward_video_times", count);
            boolean success = editor.commit();
            if (success) {
                GWLog.debug(TAG, "数据写入成功");
            }else{
                GWLog.error(TAG, "数据写入失败");
            }
        }
        // Example: stored 2 and needWrite true gives 3, and with a limit of 3 the check passes. A
        // channel with no limit entry yields 0, so a count of 0 already passes.
        if (!JSBridge.mEventEnabled && count >= GWUtil.getRegisterLimit(context)) {
            JSBridge.enableEvent();
        }
    }

    public static String getCQChannel(Context context) {
        if (!TextUtils.isEmpty(cq_channel)) {
            return cq_channel;
        }

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            // Stays null when the manifest meta-data has no "cq_channel" entry, so the map lookups
            // below find nothing for it.
            cq_channel = bundle.getString("cq_channel");
        } catch (PackageManager.NameNotFoundException e) {
            GWLog.error(TAG, "读取渠道号失败");
            e.printStackTrace();
        }

        return cq_channel;
    }

    public static String getTopOnAppId(Context context) {
        return idsByKey(context, "appid");
    }

    public static String getTopOnAppKey(Context context) {
        return idsByKey(context, "appkey");
    }

    public static String getAdId_reward_video(Context context) {
        return idsByKey(context, "reward_video");
    }

    public static String getAdId_feed(Context context) {
        return idsByKey(context, "feed");
    }

    public static String getAdId_splash(Context context) {
        return idsByKey(context, "splash");
    }

    public static String getAdId_fullscreen(Context context) {
        return idsByKey(context, "fullscreen");
    }

    public static String getAdId_interaction(Context context) {
        return idsByKey(context, "interaction");
    }

    public static String getAdId_banner(Context context) {
        return idsByKey(context, "banner");
    }

    public static int getRegisterLimit(Context context) {
        initAdIDS(context);
        String channel = getCQChannel(context);
        // Falls back to 0 when the channel has no entry, including when the JSON resource could
        // not be read.
        if (registerLimit.containsKey(channel)) {
            return registerLimit.get(channel);
        }
        return 0;
    }

    /**
     * Returns null when either the channel or the key is absent.
     */
    private static String idsByKey(Context context, String key) {
        initAdIDS(context);
        String channel = getCQChannel(context);
        if (idsAllChannel.containsKey(channel)) {
            HashMap<String, String> ids = idsAllChannel.get(channel);
            if (ids.containsKey(key)) {
                return ids.get(key);
            }
        }

        return null;
    }

    private static void initAdIDS(Context context) {
        //正确读取数据之后，下次就不必要在读取了
        if (!idsAllChannel.isEmpty()) {
            return;
        }
        try {
            StringBuilder builder = new StringBuilder();
            InputStream inputStream = context.getResources().openRawResource(R.raw.ids);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            try (BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                String line;
                // Lines are joined without separators, so the whole resource is parsed as a single
                // JSON string.
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }
            }
            JSONObject allChannels = new JSONObject(builder.toString());
            Iterator<String> iterator = allChannels.keys();
            while (iterator.hasNext()) {
                String channel = iterator.next();
                HashMap<String, String> ids = new HashMap<String, String>();
                JSONObject id = allChannels.getJSONObject(channel);
                Iterator<String> it = id.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // This key holds an integer threshold and goes to registerLimit instead of the
                    // ID map; every other value is read as a string.
                    if (key.equals("event_enable_after_rewardvideo")) {
                        registerLimit.put(channel, id.getInt(key));
                    } else {
                        ids.put(key, id.getString(key));
                    }
                }
                // A channel is stored even when it only had the threshold key, leaving it an empty
                // ID map.
                idsAllChannel.put(channel, ids);
            }

        } catch (Exception e) {
            // Errors are only logged; channels stored before the failure stay, and any stored
            // channel stops later calls from reading again.
            GWLog.error(TAG, "读取广告信息失败");
            e.printStackTrace();
        }
    }
}
