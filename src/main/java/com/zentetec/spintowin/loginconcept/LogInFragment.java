/*
 * Holds the launcher's log-in and sign-up forms in one view and switches between them by
 * visibility. The log-in fields start filled with the stored mail and parol. The log-in button
 * passes the trimmed mail and password to the hosting activity's loginMethod, and the sign-up
 * button passes the trimmed name, mail, password and referral to registerMethod.
 */
package com.zentetec.spintowin.loginconcept;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zentetec.spintowin.R;
import com.zentetec.spintowin.api.registerMethod;

/**
 * The log-in form and the sign-up form; unfolds() shows the log-in form.
 */
public class LogInFragment extends Fragment {
    /**
     * These fields are public because zapisvane fills them through LoginActivity.fragment after a
     * sign-up.
     */
    public EditText loginMail, loginPassword;
    View loginForm, registerForm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        loginForm = view.findViewById(R.id.login_form);
        registerForm = view.findViewById(R.id.register_form);
        loginMail = view.findViewById(R.id.login_mail);
        loginPassword = view.findViewById(R.id.login_password);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Both fields are empty when nothing is stored. zapisvane writes these keys after a
        // sign-up, so the form comes back filled.
        loginMail.setText(preferences.getString("mail", ""));
        loginPassword.setText(preferences.getString("parol", ""));
        final EditText name = view.findViewById(R.id.register_name);
        final EditText mail = view.findViewById(R.id.register_mail);
        final EditText password = view.findViewById(R.id.register_password);
        final EditText referans = view.findViewById(R.id.register_referans);

        // The host must be loginconcept.LoginActivity. Its loginMethod is assigned after this
        // fragment is committed in onCreate, so it is already set by the time a click arrives.
        view.findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LoginActivity) getActivity()).loginMethod.login(text(loginMail), text(loginPassword));
            }
        });
        view.findViewById(R.id.register_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields left blank are sent as empty strings. For example, a sign-up with no
                // referral sends "" as the referral.
                new registerMethod().add(text(name), text(mail), text(password), text(referans));
            }
        });
        view.findViewById(R.id.show_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one form is visible at a time, and unfolds does the reverse of this step.
                loginForm.setVisibility(View.GONE);
                registerForm.setVisibility(View.VISIBLE);
            }
        });
        view.findViewById(R.id.show_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unfolds();
            }
        });
        return view;
    }

    public void unfolds() {
        registerForm.setVisibility(View.GONE);
        loginForm.setVisibility(View.VISIBLE);
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }
}
