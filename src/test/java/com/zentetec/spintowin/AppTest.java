package com.zentetec.spintowin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zentetec.spintowin.dialogs.POP.popModel;
import com.zentetec.spintowin.dialogs.superUser.timeControl;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Starts the server stand-in from stubs/server once, points the app's API link at it, and drives
 * the app as a user does: from the launcher, through its forms and menus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static int port;
    static int users;
    protected SharedPreferences prefs;

    @Before
    public void pointAtServer() throws Exception {
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            Class<?> server = Class.forName("ApiServer");
            Method start = server.getDeclaredMethod("start", int.class);
            start.setAccessible(true);
            start.invoke(server.getDeclaredConstructor().newInstance(), port);
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // A special offer comes at random once cInterval has passed since the last: none here.
        prefs.edit().putString("regLink", "http://127.0.0.1:" + port + "/")
                .putString("clickedTime", new timeControl().getNow()).commit();
        LoginActivity.pointss = 0;
        LoginActivity.gain_point = 0;
        CONSTANTS.infos = new ArrayList<popModel>();
        CONSTANTS.hata = false;
        CONSTANTS.AD = true;
        CONSTANTS.rateStatus = 0;
        CONSTANTS.BAC = 0;
    }

    /** Runs the main looper until the condition holds, as the server's answers come back. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    protected com.zentetec.spintowin.loginconcept.LoginActivity launcher() {
        prefs.edit().putBoolean("privacy", false).commit();
        return Robolectric.buildActivity(com.zentetec.spintowin.loginconcept.LoginActivity.class).setup().get();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Signs a new user up through the launcher's form; returns the mail. */
    protected String signUp(com.zentetec.spintowin.loginconcept.LoginActivity launcher, String name, String referans) throws Exception {
        final String mail = "user" + (++users) + "@example.com";
        View root = launcher.findViewById(R.id.register_form);
        type(root, R.id.register_name, name);
        type(root, R.id.register_mail, mail);
        type(root, R.id.register_password, "parola");
        type(root, R.id.register_referans, referans);
        root.findViewById(R.id.register_button).performClick();
        waitFor(() -> com.zentetec.spintowin.loginconcept.LoginActivity.kayitEdildimi);
        com.zentetec.spintowin.loginconcept.LoginActivity.kayitEdildimi = false;
        return mail;
    }

    /** Logs in through the launcher's form and opens the main screen that it starts. */
    protected LoginActivity logIn(com.zentetec.spintowin.loginconcept.LoginActivity launcher, String mail) throws Exception {
        type(launcher.findViewById(R.id.login_form), R.id.login_mail, mail);
        type(launcher.findViewById(R.id.login_form), R.id.login_password, "parola");
        launcher.findViewById(R.id.login_button).performClick();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** A new user, signed up and logged in, on the main screen (the last one logged out). */
    protected LoginActivity newUser(String name) throws Exception {
        prefs.edit().putInt("login", 0).commit();
        com.zentetec.spintowin.loginconcept.LoginActivity launcher = launcher();
        return logIn(launcher, signUp(launcher, name, ""));
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The content of a dialog shown with setContentView. */
    protected static ViewGroup content(Dialog dialog) {
        return (ViewGroup) ((ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Opens the action bar's boom menu and taps its button at index. */
    protected static void menu(LoginActivity main, int index) {
        main.findViewById(R.id.action_bar_left_bmb).performClick();
        content(latestDialog()).getChildAt(index).performClick();
    }

    /** Taps the close button of the ad stand-in's screen. */
    protected static void closeAd() {
        content(latestDialog()).getChildAt(1).performClick();
    }

    /** Fetches the payment proofs as the proof screen does until the newest is by name. */
    protected static void waitForNewestProof(String name, String paymentName) throws Exception {
        waitFor(() -> {
            new com.zentetec.spintowin.dialogs.POP.getFS();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            return CONSTANTS.infos.size() > 0 && CONSTANTS.infos.get(0).getName().equals(name)
                    && CONSTANTS.infos.get(0).getPayment_type().equals(paymentName);
        });
    }

    protected static final String CONNECTION_ERROR = "Sunucuya ulaşılamadı, lütfen tekrar deneyin.";

    protected void breakLink() {
        prefs.edit().putString("regLink", "http://127.0.0.1:1/").commit();
    }

    protected static String sweetText(Dialog dialog) {
        return ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }

    protected static void sweetConfirm(Dialog dialog) {
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    protected static String subtitle(LoginActivity main) {
        return ((TextView) main.findViewById(R.id.subitle_text)).getText().toString();
    }
}
