// Stand-in for the ad service (play-services-ads, its old API), which is not rebuilt here: the reward of a
// watched video.
package com.google.android.gms.ads.reward;

public class RewardItem {
    private final int amount;

    RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
