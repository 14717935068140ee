/*
 * Drives the loginconcept launcher activity through its first-start privacy dialog, the sign-up
 * and log-in forms, and the check that sends a saved login straight to the main screen. Two
 * activities share the simple name LoginActivity, so the launcher is always written with its full
 * package name. Each test types into form fields, clicks buttons, then polls with waitFor for
 * toasts or dialogs that only appear after a server reply. Several tests call breakLink() partway
 * through, so the same form is checked first on success and then on the connection-error path.
 */
package com.zentetec.spintowin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 4: privacy notice, sign-up, log-in, staying logged in. */
public class LoginFlowTest extends AppTest {

    /**
     * Removing the "privacy" key makes the next launcher start a first start. setup() runs the
     * activity through onCreate and onResume, so the notice is already showing when it is fetched.
     */
    private AlertDialog firstStart() {
        prefs.edit().remove("privacy").commit();
        Robolectric.buildActivity(com.zentetec.spintowin.loginconcept.LoginActivity.class).setup();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void firstStartAsksForConsent() {
        AlertDialog notice = firstStart();
        assertEquals("Gizlilik Bildirimi", shadowOf(notice).getTitle().toString());
        // Accepting must store privacy as false. The getter's default of true means a key that was
        // never written fails this check.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("privacy", true));

        notice = firstStart();
        com.zentetec.spintowin.loginconcept.LoginActivity launcher =
                (com.zentetec.spintowin.loginconcept.LoginActivity) CONSTANTS.a;
        // Declining must finish the launcher and leave privacy missing or true; the getter's
        // default of true accepts both.
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        assertTrue(prefs.getBoolean("privacy", true));
    }

    @Test
    public void signUpShowsTheFilledLogInForm() throws Exception {
        com.zentetec.spintowin.loginconcept.LoginActivity launcher = launcher();
        launcher.findViewById(R.id.show_register).performClick();
        String mail = signUp(launcher, "Ayşe", "");
        assertEquals("Kayıt başarılı, şimdi giriş yapabilirsiniz.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.login_form).getVisibility());
        assertEquals(View.GONE, launcher.findViewById(R.id.register_form).getVisibility());
        assertEquals(mail, ((TextView) launcher.findViewById(R.id.login_mail)).getText().toString());

        // The same address is submitted again and must be rejected. The toast follows a server
        // reply, so the test polls for it instead of checking at once.
        type(launcher.findViewById(R.id.register_form), R.id.register_mail, mail);
        launcher.findViewById(R.id.register_button).performClick();
        waitFor(() -> "Bu e-posta adresi zaten kayıtlı".equals(ShadowToast.getTextOfLatestToast()));

        breakLink();
        launcher.findViewById(R.id.register_button).performClick();
        // The spinner is captured before waiting because latestDialog() may return a newer dialog
        // later. The wait targets this particular dialog closing.
        Dialog spinner = latestDialog();
        waitFor(() -> !spinner.isShowing());
        assertEquals(CONNECTION_ERROR, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInOpensTheMainScreenWithTheUsersData() throws Exception {
        com.zentetec.spintowin.loginconcept.LoginActivity launcher = launcher();
        String mail = signUp(launcher, "Mehmet", "");
        // A wrong password must leave the user on the form and show the error toast before the
        // correct log-in below.
        type(launcher.findViewById(R.id.login_form), R.id.login_password, "yanlis");
        launcher.findViewById(R.id.login_button).performClick();
        waitFor(() -> "E-posta veya şifre hatalı".equals(ShadowToast.getTextOfLatestToast()));

        LoginActivity main = logIn(launcher, mail);
        assertEquals("Mehmet", LoginActivity.name);
        // A successful log-in stores 1 under "login". That saved value is what lets a later
        // launcher start skip the form.
        assertEquals(1, prefs.getInt("login", 0));
        assertEquals("Şans Çarkı", ((TextView) main.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Puan: 0", subtitle(main));
        // A new user's zero balance shows as "0,00 $", the default-country format checked in
        // HelpersTest.
        assertEquals("0,00 $", ((TextView) main.findViewById(R.id.actBar_money_button)).getText().toString());
    }

    @Test
    public void aLoggedInUserSkipsTheFormUntilLogout() throws Exception {
        LoginActivity main = newUser("Zeynep");
        com.zentetec.spintowin.loginconcept.LoginActivity launcher = launcher();
        // With a saved login, the launcher starts the main LoginActivity at once instead of
        // showing the form.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        // Menu entry 8 finishes the main screen. Afterwards a fresh launcher starts no activity,
        // so the saved login is gone.
        menu(main, 8);
        assertTrue(main.isFinishing());
        launcher = launcher();
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void anUnreachableServerEndsTheSpinner() throws Exception {
        com.zentetec.spintowin.loginconcept.LoginActivity launcher = launcher();
        breakLink();
        // Calling the login method directly skips the form, so only the request's failure path
        // runs. The spinner must close and no activity may start.
        launcher.loginMethod.login("a@b.c", "x");
        waitFor(() -> !latestDialog().isShowing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
