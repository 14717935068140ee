/*
 * Sends the user either straight to the store or to a rate prompt, depending on
 * CONSTANTS.rateStatus, and reports the prompt's answers to the server. The no-argument
 * constructor checks the status: 2 opens the store directly, and any other value builds a second
 * instance with LoginActivity.userid that configures and shows the prompt. Yes reports status 3
 * and opens the store, No reports status 2, and Cancel only closes the prompt.
 */
package com.zentetec.spintowin.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.kobakei.ratethisapp.RateThisApp;
import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.LoginActivity;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.Result;
import com.zentetec.spintowin.helpers.picinApisi.rate_Fucker;
import com.zentetec.spintowin.api.local.RetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class rateApp {
    String userid;
    /**
     * Its sendClickInfo is called only when the user taps yes.
     */
    rate_Fucker fucker = new rate_Fucker();

    public rateApp(){
        if (CONSTANTS.rateStatus == 2){
            launchapp();
        }
        else {
            new rateApp(LoginActivity.userid);
        }
    }

    public rateApp(String userid) {
        this.userid = userid;

        RateThisApp.Config config = new RateThisApp.Config();

        config.setTitle(R.string.rate);
        config.setMessage(R.string.rateusandearn);
        config.setYesButtonText(R.string.ratenow_rd);
        config.setNoButtonText(R.string.never_rd);
        config.setCancelButtonText(R.string.later_rd);
        RateThisApp.init(config);

        // The callback is set before showRateDialog, so the first answer already reaches it.
        RateThisApp.setCallback(new RateThisApp.Callback() {
            @Override
            public void onYesClicked() {
                fucker.sendClickInfo();
                rateUsStatus(3);
                launchapp();
                RateThisApp.stopRateDialog(CONSTANTS.a);
            }

            @Override
            public void onNoClicked() {
                rateUsStatus(2);
                RateThisApp.stopRateDialog(CONSTANTS.a);
            }

            @Override
            public void onCancelClicked() {
                RateThisApp.stopRateDialog(CONSTANTS.a);
            }
        });
        RateThisApp.showRateDialog(CONSTANTS.a);
    }

    public void rateUsStatus(int status){

        // Device details travel with the status, and the reply is ignored whether the call
        // succeeds or fails.
        String sdk = Build.VERSION.SDK;
        String release = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        String serial = Build.SERIAL;

        RetroClient.getApiService().rateUsStatus(userid,status,serial,sdk,model,release).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {

                if (response.isSuccessful()){

                }
                else{

                }
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {

            }
        });
    }
    /**
     * Tries the market scheme first; if no app can handle it, the ActivityNotFoundException branch
     * opens the web store page for this package instead.
     */
    public void launchapp(){
        try {
            Uri uri = Uri.parse("market://search?q=ExampleDeveloper");
            Intent intent =new Intent(Intent.ACTION_VIEW, uri);
            CONSTANTS.a.startActivity(intent);
        }catch (ActivityNotFoundException anfe){
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="+CONSTANTS.a.getPackageName());
            Intent intent =new Intent(Intent.ACTION_VIEW, uri);
            CONSTANTS.a.startActivity(intent);
        }
    }
}
