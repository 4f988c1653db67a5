// Stand-in for TopOn's ad SDK: a splash ad is a plain view in the given container, shown and then
// dismissed.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandInAd;
import com.anythink.core.api.AdError;

/**
 * Unlike TopOn's SDK, this stub fetches no creative: a shown splash is a plain yellow view filling
 * the container.
 */
public class ATSplashAd extends ATStandInAd<ATSplashAdListener> {

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        super(context, placementId);
        setAdListener(listener);
    }

    public void loadAd() {
        load();
    }

    public void show(Activity activity, ViewGroup container) {
        if (!play()) {
            return;
        }
        View ad = new View(activity);
        ad.setBackgroundColor(Color.rgb(255, 200, 0));
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onAdClick(new ATAdInfo());
            }
        });
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLoaded() {
        mListener.onAdLoaded();
    }

    @Override
    protected void onFailed(AdError adError) {
        mListener.onNoAdError(adError);
    }

    @Override
    protected void playThrough() {
        // TopOn's SDK reports the dismissal when the user skips or the countdown ends, but this
        // stub dismisses right after the show.
        mListener.onAdShow(new ATAdInfo());
        mListener.onAdDismiss(new ATAdInfo());
    }
}
