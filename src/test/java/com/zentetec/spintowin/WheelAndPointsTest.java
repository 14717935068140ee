/*
 * Covers the wheel, the rewarded-video reward, the questions and the timed special offer. Tests
 * build the main screen with newUser, create the reward dialogs directly, and advance
 * Robolectric's main looper in simulated seconds to fire timers. Questions shown are matched
 * against stubs/server/questions.txt, whose pipe-separated lines hold the tier in field 0, the
 * text in field 1 and the right answer's number 1 to 4 in field 6. CONSTANTS values blanked for a
 * test are restored in finally blocks, so a failed wait does not leak them into later tests.
 */
package com.zentetec.spintowin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.zentetec.spintowin.dialogs.questions.getQuestionFromApi;
import com.zentetec.spintowin.dialogs.questions.question;
import com.zentetec.spintowin.dialogs.questions.questionDialog;
import com.zentetec.spintowin.dialogs.superUser.cAndRewardPoint;
import com.zentetec.spintowin.dialogs.superUser.offers;
import com.zentetec.spintowin.dialogs.superUser.timeControl;
import com.zentetec.spintowin.dialogs.watchAndRewardPoint;
import com.zentetec.spintowin.wheelOptions.wheelItems;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rubikstudio.library.model.LuckyItem;

/** Jobs 5 to 8: the wheel, watching a video, answering a question, the special offer. */
public class WheelAndPointsTest extends AppTest {

    /**
     * Advances the main looper's simulated clock, running every task due within that time.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void spinningTheWheelOffersAVideoForThePrize() throws Exception {
        LoginActivity main = newUser("Can");
        // The stored wheel values are copied before the spin so they can be compared with a fresh
        // item list afterwards.
        Set<String> stored = new HashSet<>(prefs.getStringSet("wheelPoint", null));
        main.findViewById(R.id.play).performClick();
        idleFor(4);
        Dialog offer = latestDialog();
        assertEquals("Tebrikler!", ((TextView) offer.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        // The prize is the third space-separated word of the dialog text, and must lie between 0
        // and 1199.
        int prize = Integer.parseInt(sweetText(offer).split(" ")[2]);
        assertTrue(prize >= 0 && prize < 700 + 500);

        List<LuckyItem> again = new wheelItems().getData();
        assertEquals(12, again.size());
        // A new wheelItems must reuse the stored values: each of its first stored.size() entries
        // must come from the stored set.
        for (int i = 0; i < stored.size(); i++) {
            assertTrue(stored.contains(again.get(i).text));
        }
    }

    @Test
    public void wheelItemsRiseByTierAndKeepShortStoredSets() {
        launcher();
        prefs.edit().remove("wheelPoint").commit();
        List<LuckyItem> items = new wheelItems().getData();
        // Upper bounds by slot: four slots up to 100, three up to 300, three up to 500 and two up
        // to 700.
        int[] limits = {100, 100, 100, 100, 300, 300, 300, 500, 500, 500, 700, 700};
        for (int i = 0; i < 12; i++) {
            int value = Integer.parseInt(items.get(i).text);
            assertTrue(value >= 0 && value <= limits[i]);
        }
        // A stored set of only two values must fill the first two slots. The other ten are
        // generated, and the stored set keeps its size of 2.
        prefs.edit().putStringSet("wheelPoint", new HashSet<>(Arrays.asList("7", "8"))).commit();
        items = new wheelItems().getData();
        assertEquals(12, items.size());
        assertEquals(new HashSet<>(Arrays.asList("7", "8")), new HashSet<>(Arrays.asList(items.get(0).text, items.get(1).text)));
        assertEquals(2, prefs.getStringSet("wheelPoint", null).size());
    }

    @Test
    public void aWatchedVideoAddsItsPointsAndReportsThem() throws Exception {
        LoginActivity main = newUser("Deniz");
        new watchAndRewardPoint(main, 100);
        int points = Integer.parseInt(sweetText(latestDialog()).split(" ")[2]);
        sweetConfirm(latestDialog());
        // The wait ends once the ad view is up, with two children in the content; closeAd then
        // completes the reward.
        waitFor(() -> latestDialog().findViewById(android.R.id.content) != null && content(latestDialog()).getChildCount() == 2);
        closeAd();
        assertEquals(points, LoginActivity.puan);
        assertEquals(String.valueOf(points), prefs.getString("puan", ""));
        assertEquals("Puan: " + points, subtitle(main));
        waitFor(() -> LoginActivity.pointss == 0);

        // puan is zeroed after the reload request starts. Waiting for it to return to points
        // proves the value came back from the server, not from memory.
        main.user_select_point(LoginActivity.userid);
        LoginActivity.puan = 0;
        waitFor(() -> LoginActivity.puan == points);
    }

    @Test
    public void noVideoLeadsToAQuestion() throws Exception {
        LoginActivity main = newUser("Ece");
        String po = CONSTANTS.PO;
        CONSTANTS.PO = "";
        try {
            new watchAndRewardPoint(main, 100);
            sweetConfirm(latestDialog());
            Dialog spinner = latestDialog();
            waitFor(() -> latestDialog().findViewById(R.id.questionTitle) != null);
            assertFalse(spinner.isShowing());
        } finally {
            // Restored in finally so a timed-out wait cannot leave PO empty for later tests.
            CONSTANTS.PO = po;
        }
    }

    private static List<String> questionsOfTier(String tier) throws Exception {
        List<String> lines = Files.readAllLines(Paths.get("stubs/server/questions.txt"), StandardCharsets.UTF_8);
        // The tier plus "|" prefix keeps a tier number from matching a line that merely starts
        // with the same digit.
        lines.removeIf(line -> !line.startsWith(tier + "|"));
        return lines;
    }

    /** Asks getQuestionFromApi for a question worth point; returns its data file line. */
    private static String ask(LoginActivity main, int point) throws Exception {
        // The previous dialog is kept so the wait requires a newly opened question dialog, not the
        // one left by an earlier ask.
        Dialog before = latestDialog();
        new getQuestionFromApi(point, main);
        waitFor(() -> latestDialog() != before && latestDialog().findViewById(R.id.questionTitle) != null);
        String shown = ((TextView) latestDialog().findViewById(R.id.questionTitle)).getText().toString();
        // Field 1 of each line is compared with the shown question across tiers 1 to 5. An unknown
        // question fails with its text.
        for (String tier : new String[]{"1", "2", "3", "4", "5"}) {
            for (String line : questionsOfTier(tier)) {
                if (line.split("\\|")[1].equals(shown)) {
                    return line;
                }
            }
        }
        throw new AssertionError(shown);
    }

    @Test
    public void aRightAnswerAddsThePoints() throws Exception {
        LoginActivity main = newUser("Fatma");
        String[] line = ask(main, 120).split("\\|");
        // Field 6 is a 1-based answer number, so "1" maps to response1 and "4" to response4.
        int right = new int[]{R.id.response1, R.id.response2, R.id.response3, R.id.response4}[Integer.parseInt(line[6]) - 1];
        latestDialog().findViewById(right).performClick();
        assertEquals(120, LoginActivity.puan);
        assertEquals("Doğru!", ((TextView) latestDialog().findViewById(right)).getText().toString());
    }

    @Test
    public void questionTiersFollowThePoints() throws Exception {
        LoginActivity main = newUser("Gül");
        // Each pair is points and expected tier: 150 gives 1, 151 and 250 give 2, 350 gives 3, 500
        // gives 4, 501 and 700 give 5, and 701 gives 3.
        int[][] tiers = {{150, 1}, {151, 2}, {250, 2}, {350, 3}, {500, 4}, {501, 5}, {700, 5}, {701, 3}};
        for (int[] tier : tiers) {
            assertEquals(String.valueOf(tier[1]), ask(main, tier[0]).split("\\|")[0]);
        }
    }

    @Test
    public void aWrongAnswerAddsNothingAndTheTimerCloses() throws Exception {
        LoginActivity main = newUser("Hakan");
        question item = new question();
        item.setQuestion("?");
        // The right answer is "2", so clicking response1 is wrong. The other buttons must then be
        // disabled and no points added.
        item.setResponse("2");
        new questionDialog(item, 300, main);
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.response1).performClick();
        assertEquals("Yanlış!", ((TextView) dialog.findViewById(R.id.response1)).getText().toString());
        assertFalse(dialog.findViewById(R.id.response2).isEnabled());
        assertEquals(0, LoginActivity.puan);
        // Two seconds after a wrong answer the dialog closes. An unanswered dialog closes within
        // 16 seconds, still with no points.
        idleFor(2);
        assertFalse(dialog.isShowing());

        new questionDialog(item, 300, main);
        dialog = latestDialog();
        idleFor(16);
        assertFalse(dialog.isShowing());
        assertEquals(0, LoginActivity.puan);
    }

    @Test
    public void aFailedQuestionRequestLeadsBackToTheVideo() throws Exception {
        LoginActivity main = newUser("Irmak");
        breakLink();
        new getQuestionFromApi(100, main);
        waitFor(() -> latestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text) != null);
        assertTrue(sweetText(latestDialog()).startsWith("Video izle,"));
    }

    @Test
    public void offersComeOnlyAfterTheInterval() throws Exception {
        LoginActivity main = newUser("Kaan");
        offers offers = new offers(main);
        // A click time of now must block every one of 50 tries. A time long past must allow an
        // offer within 200 tries, since each try is random.
        CONSTANTS.pref.writeClickedTime(new timeControl().getNow());
        for (int i = 0; i < 50; i++) {
            assertFalse(offers.getOffer());
        }
        CONSTANTS.pref.writeClickedTime("01/01/2000 00:00:00");
        boolean offered = false;
        for (int i = 0; i < 200 && !offered; i++) {
            offered = offers.getOffer();
        }
        assertTrue(offered);
        int point = offers.getPoint();
        assertTrue(point >= 1000 && point <= 10000);
    }

    @Test
    public void aClickOnTheOfferedAdAddsThePoints() throws Exception {
        LoginActivity main = newUser("Leyla");
        CONSTANTS.pref.writeClickedTime("01/01/2000 00:00:00");
        // A paid click must raise the stored click count by one and replace the old click time.
        int count = CONSTANTS.pref.getClickedCount();
        new cAndRewardPoint(main, 2000);
        sweetConfirm(latestDialog());
        // The wait requires the ad view with a Button as its second child before the first child,
        // the ad itself, is clicked.
        waitFor(() -> latestDialog().findViewById(android.R.id.content) != null && content(latestDialog()).getChildCount() == 2
                && content(latestDialog()).getChildAt(1) instanceof android.widget.Button);
        content(latestDialog()).getChildAt(0).performClick();
        assertEquals(2000, LoginActivity.puan);
        assertEquals(count + 1, CONSTANTS.pref.getClickedCount());
        assertNotEquals("01/01/2000 00:00:00", CONSTANTS.pref.getClickedTime());

        String cria = CONSTANTS.CRIA, crra = CONSTANTS.CRRA;
        // Both values are blanked and then restored in finally, whatever the outcome.
        CONSTANTS.CRIA = CONSTANTS.CRRA = "";
        try {
            new cAndRewardPoint(main, 2000);
            sweetConfirm(latestDialog());
            Dialog spinner = latestDialog();
            // The two ad kinds fall back on each other once: a bounded run of the looper ends it.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertFalse(spinner.isShowing());
        } finally {
            CONSTANTS.CRIA = cria;
            CONSTANTS.CRRA = crra;
        }
    }
}
