/*
 * Manages the rate-us exchange with the server for the current user, whose id is copied from
 * LoginActivity when the object is built. userStatusControl fetches the user's rating status into
 * CONSTANTS.rateStatus, sendClickInfo reports a click and sets the local rate-us flag, and
 * showDialog presents a confirmation whose button calls approvedFromUser, which clears that flag
 * and asks LoginActivity to refresh points. Network failures are ignored in every request.
 */
package com.zentetec.spintowin.helpers.picinApisi;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zentetec.spintowin.ApiService;
import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.LoginActivity;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.Result;
import com.zentetec.spintowin.RetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class rate_Fucker {

    LoginActivity login;
    /**
     * Captured once at construction, so a later change to LoginActivity.userid is not seen by this
     * object.
     */
    String userid;


    /**
     * Only this constructor sets login, which approvedFromUser needs; the no-argument form suits
     * the calls that do not touch it.
     */
    public rate_Fucker(LoginActivity login) {
        this.login = login;
        this.userid = LoginActivity.userid;
    }

    public rate_Fucker() {
        this.userid =  LoginActivity.userid;
    }

    public void userStatusControl() {
        ApiService api = RetroClient.getApiService();
        Call<Result> call = api.play_comment( userid);
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                if (response.isSuccessful()) {

                    try {
                        // A null body or any other exception while reading the point falls back to
                        // status 2.
                        CONSTANTS.rateStatus = response.body().getPoint();
                    } catch (Exception ex) {
                        CONSTANTS.rateStatus = 2;
                    }

                }

            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {


            }
        });
    }

    public void sendClickInfo() {
        ApiService api = RetroClient.getApiService();
        // The fixed value 1 is sent with the id; on success the local rate-us flag is set to true.
        Call<Result> call = api.play_commentpoint1(userid, 1);
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                if (response.isSuccessful()) {
                    CONSTANTS.pref.writeRateUS(true);
                }

            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {


            }
        });
    }


    public void approvedFromUser() {
        ApiService api = RetroClient.getApiService();
        Call<Result> call = api.play_commentpoint(userid);
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                if (response.isSuccessful()) {
                    CONSTANTS.pref.writeRateUS(false);
                    // Uses LoginActivity.userid as it is now, not the id captured in this object.
                    login.user_select_point(LoginActivity.userid);
                }

            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {


            }
        });
    }

    public void showDialog() {
        // CONSTANTS.a must be a live context, since it supplies both the dialog and its strings.
        new SweetAlertDialog(CONSTANTS.a, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(CONSTANTS.a.getResources().getString(R.string.rateUs_title))
                .setContentText(CONSTANTS.a.getResources().getString(R.string.Googleplaycomment1))
                .setConfirmText(CONSTANTS.a.getResources().getString(R.string.rateUs_thanks_Button))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        // approvedFromUser is called before the dialog is cancelled, and its
                        // result arrives later, after the dialog is gone.
                        approvedFromUser();
                        dialog.cancel();
                    }
                })
                .show();
    }
}
