// Stand-in for TopOn's ad SDK (not served by any registry): no ad network is reached; a load
// succeeds when a network is connected, and each callback is posted to the main looper.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ATSDK {
    /** The stand-in's ads answer on the main looper, as the SDK does. */
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context, String appId, String appKey) {
        Log.d("ATSDK", "init " + appId + " " + appKey);
    }
}
