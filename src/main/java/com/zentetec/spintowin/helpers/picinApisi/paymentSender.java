/*
 * Submits a payout request for the current user as soon as it is constructed, so creating the
 * object is the whole operation. The amount is derived from LoginActivity's point total, and the
 * reply body is never read; only HTTP errors and network failures produce a connection-error toast
 * on CONSTANTS.a.
 */
package com.zentetec.spintowin.helpers.picinApisi;

import android.widget.Toast;

import com.zentetec.spintowin.ApiService;
import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.LoginActivity;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.RetroClient;
import com.zentetec.spintowin.dialogs.POP.Result_payment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class paymentSender {

    public paymentSender(String paymentName, String bankOrOperatorName, String number, String nameSurname) {
        ApiService api = RetroClient.getApiService();
        // Integer division drops any remainder: 250000 points give 2, and anything below 100000
        // gives 0, which is still sent.
        int price = LoginActivity.puan / 100000;
        Call<Result_payment[]> call = api.get_payment(LoginActivity.userid, price + "", paymentName, bankOrOperatorName, number, nameSurname);
        call.enqueue(new Callback<Result_payment[]>() {
            @Override
            public void onResponse(Call<Result_payment[]> call, Response<Result_payment[]> response) {
                // A successful reply does nothing on the client side.
                if (!response.isSuccessful()) Toast.makeText(CONSTANTS.a, R.string.baglanti_hatasi, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<Result_payment[]> call, Throwable t) {
                Toast.makeText(CONSTANTS.a, R.string.baglanti_hatasi, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
