// Stand-in for TopOn's ad SDK: what its ads share here. A load makes the ad ready when a network is
// connected, else it fails; a show uses a ready ad up and plays it through.
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public abstract class ATStandInAd<L> {
    protected final Context mContext;
    protected final String mPlacementId;
    protected L mListener;
    private boolean mReady = false;

    protected ATStandInAd(Context context, String placementId) {
        mContext = context;
        mPlacementId = placementId;
    }

    protected abstract void onLoaded();

    protected abstract void onFailed(AdError adError);

    /** Called on the main looper when a ready ad is shown: its callbacks in the order they come. */
    protected abstract void playThrough();

    public void setAdListener(L listener) {
        mListener = listener;
    }

    public void load() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        final boolean online = info != null && info.isConnected();
        ATSDK.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    mReady = true;
                    onLoaded();
                } else {
                    onFailed(new AdError("no network for " + mPlacementId));
                }
            }
        });
    }

    public boolean isAdReady() {
        return mReady;
    }

    public void show(Activity activity) {
        play();
    }

    /** Uses the ready ad up and plays it through; returns false when none is ready. */
    protected boolean play() {
        if (!mReady) {
            return false;
        }
        mReady = false;
        ATSDK.MAIN.post(new Runnable() {
            @Override
            public void run() {
                playThrough();
            }
        });
        return true;
    }
}
