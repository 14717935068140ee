/*
 * Shows a success alert announcing a referral bonus. When the user taps collect, it asks the
 * server to credit the bonus and then adds the same amount to the app's static point totals. The
 * amount is fixed at construction, and collect() reads it again only after a successful response.
 */
package com.zentetec.spintowin.dialogs;

import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.LoginActivity;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.RetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class referansPoint {
    int point = 0;
    LoginActivity login;
    /**
     * Showing the alert is a side effect of construction; the point value goes into the message
     * after the ref_point_1 text and a space.
     */
    public referansPoint(int point, LoginActivity login){
        this.login=login;
        this.point = point;
        String mesj1 = CONSTANTS.a.getResources().getString(R.string.ref_point_1);
        String mesj = mesj1+" "+point;
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(CONSTANTS.a, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(CONSTANTS.a.getResources().getString(R.string.ref_point_header))
                .setContentText(mesj)
                .setConfirmText(CONSTANTS.a.getResources().getString(R.string.ref_point_collect))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // collect() only enqueues the request, so the alert is cancelled before
                        // the server answers.
                        collect();
                        sDialog.cancel();
                    }
                });
        sweetAlertDialog.show();
    }

    public void collect(){
        RetroClient.getApiService().collect_ref(LoginActivity.userid).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {

                    // Local totals change only on a successful status. pointss and puan both grow
                    // by point, and puan is saved as a string under "puan" with commit(), which
                    // writes synchronously before calculatePoint() runs.
                    LoginActivity.pointss = LoginActivity.pointss + point;
                    LoginActivity.puan = LoginActivity.puan + point;
                    LoginActivity.editor.putString("puan", String.valueOf(LoginActivity.puan));
                    LoginActivity.editor.commit();
                    login.calculatePoint();
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A network failure shows a toast and credits nothing; a non-success status
                // credits nothing and shows no message.
                Toast.makeText(CONSTANTS.a, R.string.baglanti_hatasi, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
