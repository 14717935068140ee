// Stand-in for the ad service (play-services-ads, its old API), which is not rebuilt here: the plain
// full-screen ad that interstitial and rewarded ads show. Tapping the ad is a click that leaves the app;
// the close button closes it. load() holds the fill rule that every ad kind shares.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdScreen {

    public interface LoadResult {
        void onResult(boolean filled);
    }

    /** As on a test device: a load with an ad unit id fills, one without fails; told on the main looper. */
    public static void load(final String adUnitId, final LoadResult result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                result.onResult(adUnitId != null && !adUnitId.isEmpty());
            }
        });
    }

    public static void show(Context context, final Runnable onClick, final Runnable onClose) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView ad = new TextView(context);
        ad.setText("Reklam");
        ad.setTextSize(32);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0, 96, 100));
        ad.setPadding(48, 48, 48, 48);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.run();
            }
        });
        layout.addView(ad);
        Button close = new Button(context);
        close.setText("Kapat");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onClose.run();
            }
        });
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
    }
}
