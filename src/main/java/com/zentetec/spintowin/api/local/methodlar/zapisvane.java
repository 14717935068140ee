package com.zentetec.spintowin.api.local.methodlar;

import android.preference.PreferenceManager;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.loginconcept.LoginActivity;

/**
 * After a sign-up: keeps the new user's data, so that the log-in form comes filled.
 */
public class zapisvane {

    public zapisvane(String name, String mail, String parol) {
        PreferenceManager.getDefaultSharedPreferences(CONSTANTS.a).edit()
                .putString("name", name)
                .putString("mail", mail)
                .putString("parol", parol)
                .commit();
        LoginActivity.fragment.loginMail.setText(mail);
        LoginActivity.fragment.loginPassword.setText(parol);
    }
}
