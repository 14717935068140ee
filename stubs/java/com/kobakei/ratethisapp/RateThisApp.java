// Stand-in for the RateThisApp library (com.kobakei.ratethisapp), which no registry serves: a rating
// dialog, shown on each call, whose yes, no and later buttons call the callback; stopRateDialog
// remembers the opt-out from the automatic prompt, which this app does not use.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public class RateThisApp {
    private static final String PREFS = "RateThisApp";
    private static final String KEY_OPT_OUT = "rta_opt_out";
    private static Config config = new Config();
    private static Callback callback;

    public interface Callback {
        void onYesClicked();

        void onNoClicked();

        void onCancelClicked();
    }

    public static class Config {
        int title, message, yesButton, noButton, cancelButton;

        public void setTitle(int title) {
            this.title = title;
        }

        public void setMessage(int message) {
            this.message = message;
        }

        public void setYesButtonText(int yesButton) {
            this.yesButton = yesButton;
        }

        public void setNoButtonText(int noButton) {
            this.noButton = noButton;
        }

        public void setCancelButtonText(int cancelButton) {
            this.cancelButton = cancelButton;
        }
    }

    public static void init(Config config) {
        RateThisApp.config = config;
    }

    public static void setCallback(Callback callback) {
        RateThisApp.callback = callback;
    }

    /**
     * In this stub, the yes and no buttons only call the callback, and they throw when no callback
     * is set. The RateThisApp library instead checks for a missing callback, opens the app's store
     * page on yes, and records the opt-out on yes and on no.
     */
    public static void showRateDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(config.title)
                .setMessage(config.message)
                .setPositiveButton(config.yesButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onYesClicked();
                    }
                })
                .setNegativeButton(config.noButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onNoClicked();
                    }
                })
                .setNeutralButton(config.cancelButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancelClicked();
                    }
                })
                .show();
    }

    public static void stopRateDialog(Context context) {
        prefs(context).edit().putBoolean(KEY_OPT_OUT, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
