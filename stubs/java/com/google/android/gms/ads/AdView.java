// Stand-in for the ad service (play-services-ads, its old API), which is not rebuilt here: a banner that
// fills when its layout gives it an adUnitId; a tap on it is a click that leaves the app.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId = "";
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("adUnitId".equals(attrs.getAttributeName(i))) {
                adUnitId = attrs.getAttributeValue(i);
            }
        }
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0, 96, 100));
        setVisibility(INVISIBLE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loaded) {
                    listener.onAdClicked();
                    listener.onAdOpened();
                    listener.onAdLeftApplication();
                }
            }
        });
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
                    setText("Reklam");
                    setVisibility(VISIBLE);
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
