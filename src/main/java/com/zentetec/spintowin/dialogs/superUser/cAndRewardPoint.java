/*
 * Offers a point reward for watching an ad in a SweetAlertDialog. On confirm it shows a spinner
 * and randomly loads either an interstitial or a rewarded video. If the chosen ad fails to load,
 * the other kind is tried once, and the spinner is dismissed if that one fails too. Points are
 * added in addPoint when the interstitial is clicked or when the rewarded ad sends the user out of
 * the app. addPoint also records the click time and count that offers.getOffer reads to space out
 * later offers. Ad and reward counters on CONSTANTS and LoginActivity are incremented along the
 * way.
 */
package com.zentetec.spintowin.dialogs.superUser;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.LoginActivity;
import com.zentetec.spintowin.R;
import com.superlht.htloading.view.HTLoading;

import java.util.Random;

public class cAndRewardPoint {
    LoginActivity login;
    int point;
    RewardedVideoAd mRewardedVideoAd;
    InterstitialAd interstitialAd;
    /**
     * Loading spinner shown while an ad loads; it is dismissed once an ad loads or starts, or when
     * both ad kinds have failed.
     */
    HTLoading progres;

    public cAndRewardPoint(LoginActivity login,int point){
        this.login = login;
        progres = new HTLoading(CONSTANTS.context);
        this.point = point;
        String title = CONSTANTS.context.getResources().getString(R.string.videoizlekazan1) + " " + this.point + " " + CONSTANTS.context.getResources().getString(R.string.videoizlekazan2);
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(CONSTANTS.context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(CONSTANTS.context.getResources().getString(R.string.videoizlekazan_title))
                .setContentText(title)
                .setContentTextSize(16)
                .setConfirmText(CONSTANTS.context.getResources().getString(R.string.video_watch))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        progres.showSpinKit(R.style.SpinKitView_Large_Wave);
                        // Randomly choose between an interstitial and a rewarded video
                        int num = new Random().nextInt();
                        if(num % 2 == 0){
                            getInterstitialAd();
                        }else{
                            getRewardVideo();
                        }
                        // The offer dialog closes right after the ad load starts, leaving only the
                        // spinner on screen.
                        sweetAlertDialog.cancel();
                    }
                })
                .setCancelButton("Kapat", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.cancel();
                    }
                });
        // Prevents dismissing the offer by the back button or an outside touch, so one of the two
        // buttons must be used.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    public void getInterstitialAd(){
        // A new interstitial is created on each call, so the interstitialAd field becomes non-null
        // from here on, which the rewarded-video fallback checks.
        interstitialAd = new InterstitialAd(CONSTANTS.context);
        interstitialAd.setAdUnitId(CONSTANTS.CRIA);

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID_1").build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                progres.dismiss();
                LoginActivity.interstalad++;
                CONSTANTS.IA++;
                // The interstitial is shown only after it has loaded, and the spinner is removed
                // just before.
                interstitialAd.show();
                LoginActivity.wheel.stopmp();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Points are granted when the interstitial is clicked, not when it is shown or
                // closed.
                addPoint();
                CONSTANTS.IAC++;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Fall back on the rewarded video once; when it has failed too, stop.
                if (mRewardedVideoAd == null) getRewardVideo();
                else progres.dismiss();
            }
        });
    }

    public void getRewardVideo(){
        // MobileAds returns a shared instance. Assigning it makes mRewardedVideoAd non-null, which
        // the interstitial fallback checks.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(CONSTANTS.context);
        mRewardedVideoAd.loadAd(CONSTANTS.CRRA, new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID_2").addTestDevice("YOUR_TEST_DEVICE_ID_1").build());
        mRewardedVideoAd.show();
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // The spinner is removed and the ad shown once the video has loaded.
                progres.dismiss();
                mRewardedVideoAd.show();

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {
                progres.dismiss();
            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // nextInt(5) yields 0 to 4 and only 2 matches, so about one reward in five
                // increments mainreward and the rest increment wholereward.
                CONSTANTS.RA++;
                Random rand = new Random();
                if(rand.nextInt(5) == 2){
                    LoginActivity.mainreward++;
                }else{
                    LoginActivity.wholereward++;
                }
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                // Points for a rewarded video are granted when the ad takes the user out of the
                // app, not in onRewarded.
                addPoint();
                CONSTANTS.RAC++;
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                // Mirrors the interstitial fallback. If the rewarded video is chosen first and
                // fails, interstitialAd is still null, so an interstitial is tried. If that also
                // fails, mRewardedVideoAd is set, so the spinner is dismissed and no third load
                // starts.
                if (interstitialAd == null) getInterstitialAd();
                else progres.dismiss();
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });
    }

    /**
     * Adds the points the same way questionDialog does. It also stores the current time as
     * MM/dd/yyyy HH:mm:ss and raises the click count, and getOffer measures its waiting interval
     * from that stored time.
     */
    public void addPoint(){
        LoginActivity.pointss = LoginActivity.pointss + this.point;
        LoginActivity.puan = LoginActivity.puan + this.point;
        LoginActivity.editor.putString("puan",String.valueOf(LoginActivity.puan));
        LoginActivity.editor.commit();
        login.calculatePoint();
        CONSTANTS.pref.writeClickedTime(new timeControl().getNow());
        CONSTANTS.pref.writeClickedCount(CONSTANTS.pref.getClickedCount() + 1);
    }
}
