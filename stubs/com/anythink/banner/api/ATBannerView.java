// Stand-in for TopOn's ad SDK: the banner is a plain coloured view; a load reports it loaded and
// shown when a network is connected, else failed; a click reports the click.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandInAd;
import com.anythink.core.api.AdError;

public class ATBannerView extends View {
    private String mPlacementId;
    private ATBannerListener mBannerListener;

    public ATBannerView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0, 120, 215));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBannerListener != null) {
                    mBannerListener.onBannerClicked(new ATAdInfo());
                }
            }
        });
    }

    public void setPlacementId(String placementId) {
        mPlacementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        mBannerListener = listener;
    }

    public void loadAd() {
        new ATStandInAd<Void>(getContext(), mPlacementId) {
            @Override
            protected void onLoaded() {
                if (mBannerListener != null) {
                    mBannerListener.onBannerLoaded();
                    mBannerListener.onBannerShow(new ATAdInfo());
                }
            }

            @Override
            protected void onFailed(AdError adError) {
                if (mBannerListener != null) {
                    mBannerListener.onBannerFailed(adError);
                }
            }

            @Override
            protected void playThrough() {
            }
        }.load();
    }

    /** A destroyed banner reports nothing more. */
    public void destroy() {
        mBannerListener = null;
    }
}
