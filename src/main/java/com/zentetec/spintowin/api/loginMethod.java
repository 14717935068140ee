/*
 * Handles the sign-in screen's start-up and the login request. Construction runs in a fixed order:
 * it shows the privacy dialog if it has not been accepted, clears a pending wheel reset, reads the
 * stored "login" flag, creates picinLinkiniAl and, when that flag is 1, starts LoginActivity.
 * login() posts the credentials through Retrofit, stores the returned user fields in the default
 * SharedPreferences on success, copies them into LoginActivity's static fields and hands them to
 * vhod. The shared editor is reused by the dialog buttons and the login callback.
 */
package com.zentetec.spintowin.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.zentetec.spintowin.ApiService;
import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.LoginActivity;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.Result;
import com.zentetec.spintowin.RetroClient;
import com.zentetec.spintowin.api.local.methodlar.picinLinkiniAl;
import com.zentetec.spintowin.api.local.methodlar.vhod;
import com.superlht.htloading.view.HTLoading;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class loginMethod {

    Activity activity;
    HTLoading progres;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Stored "login" flag read from preferences; 0 when absent, and only the value 1 opens
     * LoginActivity.
     */
    int loginis;


    public loginMethod(Activity a) {
        this.activity = a;
        preferences = PreferenceManager.getDefaultSharedPreferences(a);
        progres = new HTLoading(a);
        editor = preferences.edit();
        dialogGoster();
        wheelReset();
        loginis = preferences.getInt("login", 0);
        new picinLinkiniAl();
        if (loginis == 1) {
            Intent i = new Intent(a, LoginActivity.class);
            a.startActivity(i);

        }
    }

    public void dialogGoster() {
        // The flag defaults to true, so the dialog appears on first launch and keeps appearing
        // until OK writes false.
        boolean privacy = preferences.getBoolean("privacy", true);

        if (privacy) {
            AlertDialog.Builder bilgilendirmeDialog = new AlertDialog.Builder(activity);
            bilgilendirmeDialog.setCancelable(false);
            bilgilendirmeDialog.setTitle(R.string.privacy_dialog_title);
            bilgilendirmeDialog.setMessage(R.string.privacy_dialog_message);
            bilgilendirmeDialog.setNegativeButton(R.string.privacy_dialog_no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining stores nothing new, so the dialog shows again on the next
                    // construction, and the activity is backed out of.
                    editor.apply();
                    activity.onBackPressed();
                }
            });

            bilgilendirmeDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    editor.putBoolean("privacy", false);
                    // commit writes synchronously, so the accepted flag is on disk before the
                    // dialog closes.
                    editor.commit();
                }
            });
            bilgilendirmeDialog.show();

        }

    }


    public void login(final String mail, final String parol) {
        progres.showSpinKit(R.style.SpinKitView_Large_Wave);
        ApiService api = RetroClient.getApiService();
        // Callbacks arrive on the main thread, which is why they can dismiss the spinner and show
        // toasts directly.
        Call<Result> call = api.login(mail, parol);
        call.enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                progres.dismiss();
                // A non-2xx response only dismisses the spinner and gives the user no message.
                if (response.isSuccessful()) {
                    // The server signals success with the exact text "Success"; any other text is
                    // shown to the user as the error.
                    if (response.body().getResult().equals("Success")) {
                        editor.putString("userid", response.body().getUserid());
                        editor.putString("name", response.body().getName());
                        // Points are stored as a string and parsed back below, e.g. a point value
                        // of 250 is stored as "250" and read back as 250.
                        editor.putString("gain_point", String.valueOf(response.body().getPoint()));
                        editor.putString("referans", response.body().getReferans());
                        editor.putBoolean("control", true);
                        editor.commit();
                        // Reading back just after commit keeps LoginActivity's statics equal to
                        // what was stored, with defaults only if a field came back null.
                        LoginActivity.userid = preferences.getString("userid", "");
                        LoginActivity.name = preferences.getString("name", "");
                        LoginActivity.gain_point = Integer.parseInt(preferences.getString("gain_point", "0"));
                        // parseInt requires the stored referans to be a decimal integer string,
                        // else it throws inside this callback.
                        LoginActivity.referans = Integer.parseInt(preferences.getString("referans", "0"));
                        new vhod(response.body().getUserid(), mail, response.body().getPoint(), LoginActivity.name, parol, editor);

                    } else {
                        Toast.makeText(activity, response.body().getResult(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {

                progres.dismiss();
                Toast.makeText(activity, R.string.baglanti_hatasi, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * When CONSTANTS.pref reports a pending wheel reset, the flag is cleared first and the saved
     * wheel point set to null, so the reset happens once.
     */
    public void wheelReset() {
        if (CONSTANTS.pref.getWheelReset()) {
            CONSTANTS.pref.writeWheelReset(false);
            CONSTANTS.pref.writeWheelPoint(null);
        }

    }

}
