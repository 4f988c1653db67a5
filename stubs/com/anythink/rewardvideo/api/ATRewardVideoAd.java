// Stand-in for TopOn's ad SDK: a reward video that, shown, plays through at once: start, end,
// reward, close.
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandInAd;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd extends ATStandInAd<ATRewardVideoListener> {

    public ATRewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    protected void onLoaded() {
        mListener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onFailed(AdError adError) {
        mListener.onRewardedVideoAdFailed(adError);
    }

    @Override
    protected void playThrough() {
        mListener.onRewardedVideoAdPlayStart(new ATAdInfo());
        mListener.onRewardedVideoAdPlayEnd(new ATAdInfo());
        mListener.onReward(new ATAdInfo());
        mListener.onRewardedVideoAdClosed(new ATAdInfo());
    }
}
