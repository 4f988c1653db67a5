// Stand-in for the LayaAir engine's script bridge: the engine would run the script in the game;
// this logs it, so a run shows each event the game would receive.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static final String TAG = "ConchJNI";

    public static void RunJS(String script) {
        Log.d(TAG, script);
    }
}
