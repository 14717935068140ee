/*
 * Builds and immediately shows a dialog whose single button plays the rewarded video held by
 * LoginActivity, followed by a text row describing the reward. This class registers no listener on
 * that ad and credits nothing itself.
 */
package com.zentetec.spintowin.dialogs;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.LoginActivity;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.testler.adsDisabled;

public class watchAndWin {
    AppCompatActivity activity = null;
    Dialog dialog   ;
    LayoutInflater inflater;
    View layout_text,view_button;
    /**
     * Captures LoginActivity.mRewardedVideoAd when the object is created; a later reassignment of
     * that static field is not seen here.
     */
    RewardedVideoAd mRewardedVideoAd = LoginActivity.mRewardedVideoAd;

    /**
     * Constructing the object builds and shows the dialog at once.
     */
    public watchAndWin(AppCompatActivity activity){
        this.activity = activity;
        video();
    }
    public void video(){
        dialog  = new Dialog(activity, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rewards2);
        TextView text = (TextView)dialog.findViewById(R.id.dialogtv);
        ImageView icon = (ImageView) dialog.findViewById(R.id.widget_title_icon);
        icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        text.setText(R.string.video_win);

        inflater = LayoutInflater.from(activity);
        final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.dialoglinear);
        view_button = inflater.inflate(R.layout.button, null);

        Button button = (Button) view_button.findViewById(R.id.button_app_star);
        button.setText(R.string.video_watch);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // When CONSTANTS.AD is false, a new adsDisabled is created instead. Otherwise a
                // tap shows the ad if it is already loaded; if not, the tap only starts a load
                // with CONSTANTS.AR, and another tap is needed to show the ad.
                if (CONSTANTS.AD){
                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }
                    else {
                        mRewardedVideoAd.loadAd(CONSTANTS.AR,
                                new AdRequest.Builder().build());
                    }
                }else new adsDisabled();

            }
        });
        // The button is added before the text row, so it appears above the reward text.
        layout.addView(view_button);

        layout_text = inflater.inflate(R.layout.layout_text, null);
        TextView reward_add = (TextView) layout_text.findViewById(R.id.txt_layout);
        reward_add.setTextSize(28);
        reward_add.setText(R.string.video_add);
        layout.addView(layout_text);




        dialog.show();}
}
