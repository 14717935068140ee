/*
 * Exercises each entry of the main screen's menu by index through AppTest's menu(), from 0 to 8,
 * plus what some entries trigger later. That includes the rate reward on the next start, the
 * payment-proof screen, payment requests, the ranking, and referral points. State passes between
 * steps through static fields on LoginActivity (puan, pointss, referans) and CONSTANTS
 * (rateStatus, infos, RANK, hata), so a test that changes a shared value resets it where the next
 * test could see it. Server-side results arrive asynchronously and are awaited with waitFor.
 * Failure paths are reached by calling breakLink() and then expecting CONNECTION_ERROR.
 */
package com.zentetec.spintowin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zentetec.spintowin.dialogs.POP.getFS;
import com.zentetec.spintowin.dialogs.POP.sample.SampleActivity;
import com.zentetec.spintowin.helpers.picinApisi.paymentSender;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9 to 17: the boom menu's entries, and the rate reward and referral points. */
public class MenuTest extends AppTest {

    @Test
    public void watchAndWinPlaysTheVideoWhenAdsAreOn() throws Exception {
        LoginActivity main = newUser("Nur");
        menu(main, 0);
        Dialog dialog = latestDialog();
        // The rewarded video must finish loading before the click, or there would be nothing to
        // play. After closeAd the user is expected to hold 10 points.
        waitFor(() -> LoginActivity.mRewardedVideoAd.isLoaded());
        dialog.findViewById(R.id.button_app_star).performClick();
        closeAd();
        assertEquals(10, LoginActivity.puan);

        CONSTANTS.AD = false;
        dialog.findViewById(R.id.button_app_star).performClick();
        assertEquals("Reklamlar şu an kapalı.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Menu entry 1 opens a plain AlertDialog, so it is fetched through ShadowAlertDialog rather
     * than latestDialog().
     */
    private static AlertDialog rateDialog(LoginActivity main) {
        menu(main, 1);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void rateYesReportsTheClickAndOpensTheStore() throws Exception {
        LoginActivity main = newUser("Oya");
        AlertDialog rate = rateDialog(main);
        assertEquals("Bizi Puanlayın", shadowOf(rate).getTitle().toString());
        // Accepting starts an ACTION_VIEW activity at once. Setting the rateUS preference follows
        // a server reply, so it is polled.
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        waitFor(() -> prefs.getBoolean("rateUS", false));
        // A fresh status check after accepting must bring rateStatus to 3. The same check after
        // declining, below, must bring it to 2.
        new com.zentetec.spintowin.helpers.picinApisi.rate_Fucker(main).userStatusControl();
        waitFor(() -> CONSTANTS.rateStatus == 3);

        AlertDialog again = rateDialog(main);
        // Each tap on the entry builds a new dialog rather than reusing the earlier one.
        assertNotSame(rate, again);
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        new com.zentetec.spintowin.helpers.picinApisi.rate_Fucker(main).userStatusControl();
        waitFor(() -> CONSTANTS.rateStatus == 2);
        // Once the status is 2, tapping the entry starts an activity whose data is a store search
        // URI.
        menu(main, 1);
        assertEquals("market://search?q=ExampleDeveloper", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void theRateRewardIsCreditedOnTheNextStart() throws Exception {
        LoginActivity main = newUser("Pelin");
        rateDialog(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> prefs.getBoolean("rateUS", false));

        // Rebuilding the main activity is the "next start" that reads rateUS. Confirming the
        // thanks dialog must add 5000 points and clear the flag, and the subtitle must show the
        // new total.
        main = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog thanks = latestDialog();
        assertEquals("Teşekkürler!", ((TextView) thanks.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        sweetConfirm(thanks);
        waitFor(() -> LoginActivity.puan == 5000);
        assertFalse(prefs.getBoolean("rateUS", true));
        assertEquals("Puan: 5000", subtitle(main));
    }

    @Test
    public void paymentProofsListTheServersProofsNewestFirst() throws Exception {
        // A first user's proof is created so the later list has another entry. The loop further
        // down checks that this proof never appears among the fetched infos.
        newUser("Alden Kaya");
        new paymentSender("Papara", "", "1234", "Alden Kaya");
        LoginActivity main = newUser("Ã–zlem");
        // 2600000 points are later listed as "26 TL": 2600000 / 100000 = 26. The name sent as
        // "Ozlem" is expected back in lower case.
        LoginActivity.puan = 2600000;
        new paymentSender("EFT", "Banka", "TR00", "Ozlem");
        waitForNewestProof("ozlem", "EFT");
        // Clearing infos makes the count compared at the end come only from the fetch that the
        // proofs screen starts.
        CONSTANTS.infos.clear();

        menu(main, 2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SampleActivity.class.getName(), intent.getComponent().getClassName());
        SampleActivity proofs = Robolectric.buildActivity(SampleActivity.class, intent).setup().get();
        ViewPager pager = proofs.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null && proofs.findViewById(R.id.books_view) != null);
        RecyclerView list = proofs.findViewById(R.id.books_view);
        // Under Robolectric a RecyclerView creates no rows until it is measured and laid out. This
        // manual pass over a 1000 by 2000 area makes getChildAt(0) exist.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 0 must be the proof sent last, since the list is expected newest first.
        assertEquals("ozlem", ((TextView) list.getChildAt(0).findViewById(R.id.book_title)).getText().toString());
        assertEquals("EFT  26 TL", ((TextView) list.getChildAt(0).findViewById(R.id.book_info)).getText().toString());
        for (int i = 0; i < CONSTANTS.infos.size(); i++) {
            assertFalse(CONSTANTS.infos.get(i).getName().contains("Alden"));
        }
        // The pager holds two pages. The grid on the second page must show exactly as many items
        // as the fetch put into infos.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = proofs.findViewById(R.id.movies_view);
        assertEquals(CONSTANTS.infos.size(), grid.getAdapter().getItemCount());
    }

    @Test
    public void aFailedProofFetchSetsTheFailureFlag() throws Exception {
        launcher();
        breakLink();
        // With the link broken, creating getFS must raise CONSTANTS.hata and leave infos empty.
        new getFS();
        waitFor(() -> CONSTANTS.hata);
        assertTrue(CONSTANTS.infos.isEmpty());
    }

    @Test
    public void aPaymentRequestNeedsTheBalanceAndEveryField() throws Exception {
        LoginActivity main = newUser("Rıza");
        // 2499999 is one point below 2500000, the 25 TL minimum at 100000 points per unit, so the
        // request is refused with a toast.
        LoginActivity.puan = 2499999;
        menu(main, 3);
        ViewGroup rows = latestDialog().findViewById(R.id.dialoglinear);
        rows.findViewById(R.id.reward_button1).performClick();
        assertEquals("Ödeme için en az 25 TL biriktirmelisiniz.", ShadowToast.getTextOfLatestToast());

        LoginActivity.puan = 2500000;
        menu(main, 3);
        latestDialog().findViewById(R.id.reward_button1).performClick();
        Dialog form = latestDialog();
        assertEquals("Papara ile Ödeme", ((TextView) form.findViewById(R.id.dialogtv)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_bank_iban)).setText("1234");
        form.findViewById(R.id.dialog_okeytext).performClick();
        assertEquals("Gerekli parametreler eksik!", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());

        ((EditText) form.findViewById(R.id.edt_name_surname)).setText("Rıza Yıldız");
        form.findViewById(R.id.dialog_okeytext).performClick();
        assertFalse(form.isShowing());
        waitForNewestProof("Rıza", "Papara");

        breakLink();
        // Sending directly with a broken link must end in the connection-error toast.
        new paymentSender("Papara", "", "1234", "Rıza Yıldız");
        waitFor(() -> CONNECTION_ERROR.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rankingListsUsersMostPointsFirstWithEitherClient() throws Exception {
        LoginActivity main = newUser("Selin");
        // calculatePoint is expected to take the 1000000 pending points and bring pointss back to
        // 0. Only then can the ranking show the total.
        LoginActivity.pointss = 1000000;
        main.calculatePoint();
        waitFor(() -> LoginActivity.pointss == 0);
        // Both values of CONSTANTS.RANK must give the same top row: rank 1, this user, 1000000.
        for (int rank : new int[]{0, 1}) {
            CONSTANTS.RANK = rank;
            menu(main, 4);
            waitFor(() -> latestDialog().findViewById(R.id.dialoglay) != null);
            ViewGroup rows = latestDialog().findViewById(R.id.dialoglay);
            assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_rank)).getText().toString());
            assertEquals("Selin", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_personname)).getText().toString());
            assertEquals("1000000", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_personpoint)).getText().toString());
        }
        breakLink();
        for (int rank : new int[]{0, 1}) {
            CONSTANTS.RANK = rank;
            menu(main, 4);
            Dialog spinner = latestDialog();
            waitFor(() -> !spinner.isShowing());
            assertEquals(CONNECTION_ERROR, ShadowToast.getTextOfLatestToast());
        }
        // RANK is put back to 0 so later tests do not inherit the second value.
        CONSTANTS.RANK = 0;
    }

    @Test
    public void referralsListTheUsersWhoCameWithOnesNumber() throws Exception {
        LoginActivity inviter = newUser("Tuna");
        String number = String.valueOf(LoginActivity.referans);
        // Entry 5 first shows the user's own referral number in row 0.
        menu(inviter, 5);
        ViewGroup rows = latestDialog().findViewById(R.id.dialoglinear);
        assertEquals("Referans numaranız: " + number, ((TextView) rows.getChildAt(0).findViewById(R.id.txt_layout)).getText().toString());

        // After logging out, a new user signs up with the inviter's number as the referral.
        menu(inviter, 8);
        com.zentetec.spintowin.loginconcept.LoginActivity launcher = launcher();
        LoginActivity invited = logIn(launcher, signUp(launcher, "Umut", number));
        // The invited user earns 2000 points, and the inviter is expected to collect 100 from
        // them, 5 percent.
        LoginActivity.pointss = 2000;
        invited.calculatePoint();
        waitFor(() -> LoginActivity.pointss == 0);

        menu(invited, 8);
        launcher = launcher();
        // The inviter's address is rebuilt from AppTest's users counter, since the inviter signed
        // up just before the invited user.
        LoginActivity back = logIn(launcher, "user" + (users - 1) + "@example.com");
        Dialog collect = latestDialog();
        assertEquals("Referanslarınızdan kazandığınız puan: 100", sweetText(collect));
        int before = LoginActivity.puan;
        sweetConfirm(collect);
        waitFor(() -> LoginActivity.puan == before + 100);
        // Restarting must not offer the collect dialog again, so the latest dialog stays the same
        // and the points are not added twice.
        back = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertSame(collect, latestDialog());
        assertEquals(before + 100, LoginActivity.puan);

        menu(back, 5);
        ViewGroup list = latestDialog().findViewById(R.id.dialoglinear);
        int children = list.getChildCount();
        // The list grows by more than one row after the fetch. The row just before the last one is
        // expected to be the invited user.
        waitFor(() -> list.getChildCount() > children + 1);
        ViewGroup row = (ViewGroup) list.getChildAt(list.getChildCount() - 2);
        assertEquals("Umut", ((TextView) row.findViewById(R.id.txt_personname)).getText().toString());
        assertEquals("100", ((TextView) row.findViewById(R.id.txt_personpoint)).getText().toString());
    }

    @Test
    public void likeAndShareLeaveForTheirPages() throws Exception {
        LoginActivity main = newUser("Veli");
        // Entry 6 must start a page URI. Entry 7 wraps a share intent in a chooser whose text ends
        // with the app's package id.
        menu(main, 6);
        assertEquals("https://www.facebook.com/examplepage/", shadowOf(main).getNextStartedActivity().getDataString());
        menu(main, 7);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.zentetec.spintowin"));
    }
}
