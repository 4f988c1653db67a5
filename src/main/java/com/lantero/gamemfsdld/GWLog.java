/*
 * Passes debug and error messages straight on to Android's Log under the caller's tag.
 */
package com.lantero.gamemfsdld;

import android.util.Log;

public class GWLog {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
