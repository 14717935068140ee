/*
 * Acts as the main screen once a user is logged in. It loads the user's id, name, referral number
 * and balance from the default SharedPreferences, builds the boom menu and shows the balance, sets
 * up the wheel, and prepares a rewarded video ad. A reward from that ad raises both the balance
 * and the points not yet reported, saves the balance and calls calculatePoint. calculatePoint
 * sends the unreported points to the server through gain and clears them only on a successful
 * reply. user_select_point replaces the local balance with the server's and then goes through
 * calculatePoint in the same way.
 */
package com.zentetec.spintowin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.zentetec.spintowin.bmbMenu.bmbCreator;
import com.zentetec.spintowin.dialogs.referansPoint;
import com.zentetec.spintowin.dialogs.superUser.offers;
import com.zentetec.spintowin.helpers.picinApisi.rate_Fucker;
import com.zentetec.spintowin.testler.AO;
import com.zentetec.spintowin.wheelOptions.wheelControl;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen: the wheel, the balance on the action bar and the boom menu.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Both are empty strings when nothing is stored, and user_select_point sends userid as it
     * stands. They are static so other screens and dialogs can read them.
     */
    public static String userid, name;
    /** puan: the balance; pointss: points won since the last report to the server. */
    public static int puan, pointss, gain_point, referans;
    /**
     * None of these three is read or written in this class.
     */
    public static int interstalad, mainreward, wholereward;
    /**
     * This single editor is shared by the reward callback and user_select_point. Each write is
     * followed by commit, so the balance is on disk before calculatePoint runs.
     */
    public static SharedPreferences.Editor editor;
    public static RewardedVideoAd mRewardedVideoAd;
    public static wheelControl wheel;
    SharedPreferences preferences;
    bmbCreator bmbCreator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        CONSTANTS.a = this;
        CONSTANTS.context = this;
        // The default SharedPreferences are the same store that sharedPref and the launcher use,
        // so the values written at login are read here.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        userid = preferences.getString("userid", "");
        name = preferences.getString("name", "");
        referans = Integer.parseInt(preferences.getString("referans", "0"));
        // The balance is stored as text and parsed back. The default "0" gives a balance of 0 for
        // a user with nothing stored.
        puan = Integer.parseInt(preferences.getString("puan", "0"));

        // This must come before calculatePoint, which writes to bmbCreator's info button.
        bmbCreator = new bmbCreator(this);
        calculatePoint();
        wheel = new wheelControl(this);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is attached before the first loadRewardedVideoAd, so no callback of that
        // load is missed.
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // The next ad is loaded as soon as one closes, so another can be shown later.
                loadRewardedVideoAd();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // For example, pointss 0, puan 100 and a reward of 10 give pointss 10 and puan
                // 110. calculatePoint then reports the 10.
                pointss = pointss + rewardItem.getAmount();
                puan = puan + rewardItem.getAmount();
                editor.putString("puan", String.valueOf(puan));
                editor.commit();
                calculatePoint();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });
        loadRewardedVideoAd();

        new AO();
        rate_Fucker rate = new rate_Fucker(this);
        rate.userStatusControl();
        // CONSTANTS.pref is set by the launcher before this screen opens. The rate dialog shows
        // only when rateUS is stored as true.
        if (CONSTANTS.pref.getRateUS()) {
            rate.showDialog();
        }
        if (gain_point > 0) {
            new referansPoint(gain_point, this);
            // Clearing the static value keeps the referral dialog from showing again when this
            // screen is created next.
            gain_point = 0;
        }
        offers offers = new offers(this);
        if (offers.getOffer()) {
            offers.offer1();
        }
    }

    public void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(CONSTANTS.AR, new AdRequest.Builder().build());
    }

    /**
     * Shows the balance on the action bar and reports the points won since the last report.
     */
    public void calculatePoint() {
        bmbCreator.setInfoButton(new hesaplama(this).getMoney(puan), getString(R.string.app_name), String.valueOf(puan));
        // Nothing is sent when no points are waiting. On failure pointss keeps its value, and the
        // points go out with the next call together with any points won since.
        if (pointss > 0) {
            RetroClient.getApiService().gain(pointss, userid).enqueue(new Callback<Result>() {
                @Override
                public void onResponse(Call<Result> call, Response<Result> response) {
                    if (response.isSuccessful()) {
                        pointss = 0;
                    }
                }

                @Override
                public void onFailure(Call<Result> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Takes the user's points from the server.
     */
    public void user_select_point(String userid) {
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), userid);
        // The date is formatted as year, month and day, eight digits in all, and sent as an int.
        int date = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        RetroClient.getApiService().user_select_point(id, date).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                if (response.isSuccessful()) {
                    // The server's point value overwrites the local balance, while pointss is left
                    // as it is.
                    puan = response.body().getPoint();
                    editor.putString("puan", String.valueOf(puan));
                    editor.commit();
                    calculatePoint();
                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
            }
        });
    }
}
