package com.zentetec.spintowin.api.local.methodlar;

import android.content.Intent;
import android.content.SharedPreferences;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.LoginActivity;

/**
 * After a good login: keeps the user logged in with the credentials and opens the main screen.
 */
public class vhod {

    public vhod(String userid, String mail, int point, String name, String parol, SharedPreferences.Editor editor) {
        editor.putInt("login", 1);
        editor.putString("mail", mail);
        editor.putString("parol", parol);
        editor.commit();
        CONSTANTS.a.startActivity(new Intent(CONSTANTS.a, LoginActivity.class));
    }
}
