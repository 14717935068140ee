/*
 * Shows a blocking maintenance alert whose only button sends the user to the home screen and then
 * ends the process.
 */
package com.zentetec.spintowin.dialogs;

import android.app.Activity;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.R;

public class bakimdaDialog {

    public bakimdaDialog(final Activity activity, String aciklama) {


        // An empty message falls back to the default maintenance text; aciklama must not be null.
        if (aciklama.isEmpty()){
            aciklama = CONSTANTS.a.getResources().getString(R.string.bakimda_text);
        }

        // The dialog is built on CONSTANTS.a, while the passed activity is used only for the
        // button's intent and finish call.
        SweetAlertDialog sw = new SweetAlertDialog(CONSTANTS.a, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setCustomImage(R.drawable.bakimda)
                .setTitleText(CONSTANTS.a.getResources().getString(R.string.bakimda_title))
                .setContentText(aciklama)
                .setConfirmText(CONSTANTS.a.getResources().getString(R.string.bakimda_buton))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Send the user to the home screen and end the process
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        activity.finish();
                    }
                });
        // Back presses and outside taps cannot close the dialog, so the confirm button is the only
        // way out.
        sw.setCancelable(false);
        sw.show();
    }
}
