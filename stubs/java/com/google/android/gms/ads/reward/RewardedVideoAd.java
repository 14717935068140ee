// Stand-in for the ad service (play-services-ads, its old API), which is not rebuilt here: as on a test
// device, a load with an ad unit id fills and one without fails; callbacks come on the main looper. A
// watched video, closed, reports onRewarded (10) before its close.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdScreen;

public class RewardedVideoAd {
    static final int REWARD_AMOUNT = 10;
    private final Context context;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        AdScreen.load(adUnitId, new AdScreen.LoadResult() {
            @Override
            public void onResult(boolean filled) {
                loaded = filled;
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onRewardedVideoAdLoaded();
                } else {
                    listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        AdScreen.show(context, new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoAdLeftApplication();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoCompleted();
                listener.onRewarded(new RewardItem(REWARD_AMOUNT));
                listener.onRewardedVideoAdClosed();
            }
        });
    }
}
