/*
 * Fetches invoice records through the Retrofit API service and turns each one into a popModel for
 * the payment dialog. The constructor starts the request at once, and the result arrives later in
 * a callback. On success, each name is reduced to plain ASCII letters, filtered, and added to the
 * list. The list is then reversed and published through the shared CONSTANTS.infos. On any error
 * the shared CONSTANTS.hata flag is set instead, and the loading activity polls both of these
 * values.
 */
package com.zentetec.spintowin.dialogs.POP;

import android.util.Log;

import com.zentetec.spintowin.ApiService;
import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.RetroClient;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class getFS {
    ApiService service;
    /**
     * Filled only inside the asynchronous callback, so it stays empty until the response has been
     * handled.
     */
    ArrayList<popModel> infos = new ArrayList<>();

    public getFS() {
        service = RetroClient.getApiService();
        Call<Result_payment[]> call = service.get_invoices();
        // enqueue returns at once, so the constructor finishes before any record has been added.
        call.enqueue(new Callback<Result_payment[]>() {
            @Override
            public void onResponse(Call<Result_payment[]> call, Response<Result_payment[]> response) {
                if (response.isSuccessful()) {
                    for (int i = 0; i < response.body().length; i++) {
                        String name = response.body()[i].getName();
                        name = name.replaceAll("\u00c3\u00a7", "c")
                                .replaceAll("\u00c4\u00b1", "i")
                                .replaceAll("\u00c4\u0178", "g")
                                .replaceAll("\u00c3\u00bc", "u")
                                .replaceAll("\u00c3\u00b6", "o")
                                .replaceAll("\u00c5\u017e\u00c4\u00b0", "s")
                                .replaceAll("\u00c4\u00b0", "i")
                                .replaceAll("\u00c3\u0153", "u")
                                .replaceAll("\u00c5\u0178", "s")
                                .replaceAll("\u00c5\u017eE", "s")
                                .replaceAll("\u00c5\u017e", "s")
                                .replaceAll("\u00c3\u2013", "o")
                                .replaceAll("\u00c4\u017e", "g")
                                .replaceAll("\u00c3\u2021", "c")
                                .replaceAll("\u00e7", "c")
                                .replaceAll("I", "i")
                                .replaceAll("\u0130", "i");
                        // Each record whose name passes the filter is kept. Integer.parseInt
                        // throws on a payment type that is not numeric, and that ends the loop.
                        if (nameControl(name))


                            infos.add(new popModel(name,
                                    response.body()[i].getDate(),
                                    response.body()[i].getPayment_name(),
                                    response.body()[i].getPayment_picture(),
                                    Integer.parseInt(response.body()[i].getPayment_type()),
                                    response.body()[i].getPrice()));


                    }
                    // The reversal happens before publishing, so CONSTANTS.infos only ever
                    // receives the final order.
                    Collections.reverse(infos);
                    CONSTANTS.infos = infos;
                } else {
                    // Setting this flag on a non-success status tells the waiting activity to stop
                    // polling and shut down.
                    CONSTANTS.hata = true;
                }


            }


            @Override
            public void onFailure(Call<Result_payment[]> call, Throwable t) {
                Log.d("heyy", "hata");
                CONSTANTS.hata = true;


            }
        });
    }

    /**
     * Returns false for any name that contains the fixed substring, which drops that record.
     */
    public boolean nameControl(String name) {
        return !name.contains("Alden");
    }

    public ArrayList<popModel> getInfos() {
        return infos;
    }
}
