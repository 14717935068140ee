/*
 * Offers a point reward for watching an ad and credits it to the app's static totals. The
 * constructor fixes the amount by adding 0 to 499 random points to the given base, then shows a
 * confirm dialog; confirming shows a loading spinner and starts the rewarded-video flow. If no
 * rewarded video loads, the same amount is offered through a question dialog instead. The
 * interstitial path falls back to the rewarded video when it fails. addPoint() is the crediting
 * step both ad paths share.
 */
package com.zentetec.spintowin.dialogs;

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
import com.zentetec.spintowin.dialogs.questions.getQuestionFromApi;
import com.superlht.htloading.view.HTLoading;

import java.util.Random;

public class watchAndRewardPoint {
    RewardedVideoAd mRewardedVideoAd  ;
    InterstitialAd interstitialAd;
    HTLoading progres;
    int point;
    LoginActivity login;

    /**
     * Example: a point of 1000 and a draw of 237 give this.point 1237, which is both shown in the
     * message and later credited.
     */
    public watchAndRewardPoint(LoginActivity activity,int point){
        login= activity;
        progres = new HTLoading(CONSTANTS.a);
        int rdm = new Random().nextInt(500);
        this.point = point+rdm;
        String mesj1 = CONSTANTS.a.getResources().getString(R.string.videoizlekazan1);
        String mesj2 = CONSTANTS.a.getResources().getString(R.string.videoizlekazan2);
        String mesj = mesj1+" "+this.point+" "+mesj2;
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(CONSTANTS.a, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(CONSTANTS.a.getResources().getString(R.string.videoizlekazan_title))
                .setContentText(mesj)
                .setContentTextSize(17)
                .setConfirmText(CONSTANTS.a.getResources().getString(R.string.video_watch))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        progres.showSpinKit(R.style.SpinKitView_Large_Wave);
                        getRewardVideo();
                        sDialog.cancel();
                    }
                })
                .setCancelButton("Kapat", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                    }
                });
        // Because the dialog is not cancelable, it can be closed only through its two buttons.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }
    /**
     * Points are credited as soon as the interstitial loads, before it is shown, so closing the ad
     * early still keeps the reward.
     */
    public void getInterstitialAd(){
        interstitialAd = new InterstitialAd(CONSTANTS.a);
        interstitialAd.setAdUnitId(CONSTANTS.AI);
        AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        interstitialAd.loadAd(request);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                progres.dismiss();
                addPoint();
                // interstalad and CONSTANTS.IA are incremented once for each interstitial that
                // loads.
                LoginActivity.interstalad++;
                CONSTANTS.IA++;

                interstitialAd.show();
                LoginActivity.wheel.stopmp();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                CONSTANTS.IAC++;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                // A failed interstitial falls through to the rewarded video, which in turn can
                // fall through to a question.
                getRewardVideo();
            }
        });

    }
    /**
     * Loads a rewarded video into the MobileAds instance and registers the listener that drives
     * the rest of the flow. The spinner shown by the confirm button is dismissed on load, on start
     * or on failure.
     */
    public void getRewardVideo(){

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(CONSTANTS.a);
        mRewardedVideoAd.loadAd(CONSTANTS.PO, new AdRequest.Builder().addTestDevice("339F6E7CCA009EE534B39AB1F2B7BDFF").addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
        mRewardedVideoAd.show();

        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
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
            // Only this callback credits the video reward, so closing the video before the reward
            // is earned gives nothing.
            @Override
            public void onRewarded(RewardItem rewardItem) {
                addPoint();
                CONSTANTS.RA++;
                // nextInt(5) returns 0 to 4, so draw == 2 happens one time in five and increments
                // wholereward; the other four outcomes increment mainreward.
                int draw = new Random().nextInt(5);

                if (draw == 2){
                    LoginActivity.wholereward++;
                }else {
                    LoginActivity.mainreward++;
                }
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                CONSTANTS.RAC++;
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                // no video available: offer a question instead
                progres.dismiss();
                // The same randomized point value is passed on, so the question offers the amount
                // already shown to the user.
                new getQuestionFromApi(point,login);
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });

    }
    /**
     * Adds point to both pointss and puan and saves puan as a string under "puan" with a
     * synchronous commit(). It then calls calculatePoint() so that method runs on the updated
     * totals.
     */
    public void addPoint(){

        LoginActivity.pointss = LoginActivity.pointss+point;
        LoginActivity.puan = LoginActivity.puan+point;
        LoginActivity.editor.putString("puan", String.valueOf(LoginActivity.puan));
        LoginActivity.editor.commit();



        login.calculatePoint();
    }
}
