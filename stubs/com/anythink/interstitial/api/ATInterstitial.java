// Stand-in for TopOn's ad SDK: an interstitial that, shown, plays through at once: shown, video
// start, video end, close.
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandInAd;
import com.anythink.core.api.AdError;

public class ATInterstitial extends ATStandInAd<ATInterstitialListener> {

    public ATInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    protected void onLoaded() {
        mListener.onInterstitialAdLoaded();
    }

    @Override
    protected void onFailed(AdError adError) {
        mListener.onInterstitialAdLoadFail(adError);
    }

    @Override
    protected void playThrough() {
        mListener.onInterstitialAdShow(new ATAdInfo());
        mListener.onInterstitialAdVideoStart(new ATAdInfo());
        mListener.onInterstitialAdVideoEnd(new ATAdInfo());
        mListener.onInterstitialAdClose(new ATAdInfo());
    }
}
