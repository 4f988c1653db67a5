// Stand-in for the LayaAir engine's APK updater: with no update server there is never a newer APK,
// so it answers at once that the check passed.
package layaair.autoupdateversion;

import android.content.Context;
import android.util.Log;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {
    /** The answer for "no update needed, go on", MainActivity.AR_CHECK_UPDATE's value. */
    private static final int NO_UPDATE = 1;

    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        Log.d("AutoUpdateAPK", "no update server: no newer APK");
        callback.onReceiveValue(NO_UPDATE);
    }
}
