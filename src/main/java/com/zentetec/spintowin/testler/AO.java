/*
 * Loads a banner ad into the adView of the activity held in CONSTANTS.a, then attaches a listener.
 * The listener's only non-empty callback counts ad clicks that leave the app in the shared
 * CONSTANTS.BAC. All of this runs in the constructor.
 */
package com.zentetec.spintowin.testler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.R;

public class AO {

    AdView mAdView;


    public AO() {

        // findViewById returns null if the current layout has no adView, and the loadAd call below
        // would then throw a NullPointerException.
        mAdView = (AdView) CONSTANTS.a.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")

                .build();
        mAdView.loadAd(adRequest);


        bannerListener();
    }

    public void bannerListener() {
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
                // Count clicks that leave the app
                CONSTANTS.BAC++;

            }

            @Override
            public void onAdClosed() {
            }


        });
    }
}
