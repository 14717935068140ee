/*
 * Sends a sign-up request through Retrofit and reports the result on the login fragment held in
 * LoginActivity's static field. On a "Success" reply it confirms with a toast, calls the
 * fragment's unfolds, marks LoginActivity as registered and passes the credentials to zapisvane.
 * Server-side refusals show the server's text, while HTTP errors and network failures show the
 * connection-error message.
 */
package com.zentetec.spintowin.api;

import android.util.Log;
import android.widget.Toast;

import com.zentetec.spintowin.ApiService;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.Result;
import com.zentetec.spintowin.RetroClient;
import com.zentetec.spintowin.api.local.methodlar.zapisvane;
import com.zentetec.spintowin.loginconcept.LogInFragment;
import com.zentetec.spintowin.loginconcept.LoginActivity;
import com.superlht.htloading.view.HTLoading;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class registerMethod {


    LogInFragment fragment;
    HTLoading progres;

    public registerMethod() {
        // LoginActivity.fragment must already be set and attached when this runs, because
        // getActivity supplies the context for the spinner here and for every toast later.
        this.fragment = LoginActivity.fragment;
        progres = new HTLoading(fragment.getActivity());
    }

    public void add(final String name, final String mail, final String parol,String referansCode) {
        progres.showSpinKit(R.style.SpinKitView_Large_Wave);

        ApiService api = RetroClient.getApiService();
        // The referral code is sent as given, alongside name, mail and password.
        Call<Result> call = api.reg(name,mail,parol,referansCode);
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                progres.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getResult().equals("Success")) {
                        Toast.makeText(fragment.getActivity(), R.string.registerwarning3, Toast.LENGTH_SHORT).show();
                        fragment.unfolds();
                        // Set only after a successful registration, so other code reading this
                        // static sees a completed sign-up.
                        LoginActivity.kayitEdildimi = true;
                        new zapisvane(name, mail, parol);

                    } else {

                        Toast.makeText(fragment.getActivity(), response.body().getResult(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(fragment.getActivity(), R.string.baglanti_hatasi, Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                // Failures are logged under the tag "heyy" before the spinner closes.
                Log.d("heyy", "hata");
                progres.dismiss();
                Toast.makeText(fragment.getActivity(), R.string.baglanti_hatasi, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
