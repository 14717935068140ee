package com.zentetec.spintowin.loginconcept;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zentetec.spintowin.CONSTANTS;
import com.zentetec.spintowin.R;
import com.zentetec.spintowin.api.loginMethod;
import com.zentetec.spintowin.sharedPref;

/**
 * The launcher: the log-in and sign-up form. loginMethod shows the privacy notice, stores the API
 * link and goes straight to the main screen when the user is logged in.
 */
public class LoginActivity extends AppCompatActivity {
    public static LogInFragment fragment;
    public static boolean kayitEdildimi;
    public loginMethod loginMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        CONSTANTS.pref = new sharedPref(this);
        CONSTANTS.a = this;
        fragment = new LogInFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.login_container, fragment).commitNow();
        loginMethod = new loginMethod(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CONSTANTS.a = this;
    }
}
