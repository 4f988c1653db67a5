// Stand-in for Umeng's SDK set-up (not served by any registry): the call is logged with its
// arguments and nothing more.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init " + appKey + " " + channel + " " + deviceType + " " + pushSecret);
    }
}
