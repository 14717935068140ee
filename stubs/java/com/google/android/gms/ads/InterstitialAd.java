// Stand-in for the ad service (play-services-ads, its old API), which is not rebuilt here: as on a test
// device, a load with an ad unit id fills and one without fails; callbacks come on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private String adUnitId = "";
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdScreen.load(adUnitId, new AdScreen.LoadResult() {
            @Override
            public void onResult(boolean filled) {
                loaded = filled;
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdOpened();
        AdScreen.show(context, new Runnable() {
            @Override
            public void run() {
                listener.onAdClicked();
                listener.onAdLeftApplication();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}
