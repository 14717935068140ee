/*
 * Checks five small helpers, one per test: money text built from an integer amount, the banner
 * view, the maintenance dialog's default text, the progress generator on a submit button, and the
 * class name NameHolder records. All tests share the prefs and launcher set up by AppTest. The
 * money test removes the country key it sets, so later tests see the default format again.
 */
package com.zentetec.spintowin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.dd.processbutton.iml.SubmitProcessButton;
import com.lorlaza.ceviroynaparakazan.NameHolder;
import com.zentetec.spintowin.a.ProgressGenerator;
import com.zentetec.spintowin.dialogs.bakimdaDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Jobs 18 to 21: money text, the banner, the maintenance notice and the public helpers. */
public class HelpersTest extends AppTest {

    @Test
    public void moneyTextTruncatesPadsAndFollowsTheCountry() {
        Activity activity = launcher();
        hesaplama money = new hesaplama(activity);
        // The expected strings imply the amount is divided by 100000 and cut to two decimals, not
        // rounded: 1234999 gives 12,34 and not 12,35, and 99999 gives 0,99.
        assertEquals("12,34 $", money.getMoney(1234999));
        assertEquals("10,05 $", money.getMoney(1005000));
        // getMoney2 uses a different suffix with no space before it, and still pads the cents, so
        // 1005000 reads 10,05.
        assertEquals("10,05₺", money.getMoney2(1005000));
        assertEquals("0,99₺", money.getMoney2(99999));
        // Only the exact value "Turkey" switches the suffix to TL. The next case shows that
        // "turkey" in lower case keeps the dollar form.
        prefs.edit().putString("country", "Turkey").commit();
        assertEquals("25,00 TL", money.getMoney(2500000));
        prefs.edit().putString("country", "turkey").commit();
        assertEquals("25,00 $", money.getMoney(2500000));
        // Removing the key restores the default format for any later test that reads the same
        // preferences.
        prefs.edit().remove("country").commit();
    }

    @Test
    public void theBannerLoadsAndCountsClicksThatLeaveTheApp() throws Exception {
        LoginActivity main = newUser("Yasemin");
        View banner = main.findViewById(R.id.adView);
        // The banner appears only once loading finishes, so the test polls for visibility before
        // it clicks.
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        assertEquals(1, CONSTANTS.BAC);
    }

    @Test
    public void theMaintenanceNoticeFallsBackToItsOwnText() {
        launcher();
        // An empty message makes the dialog fall back to its built-in Turkish text. A non-empty
        // message is shown exactly as given.
        new bakimdaDialog(CONSTANTS.a, "");
        assertEquals("Uygulamamız bakımda. Lütfen daha sonra tekrar deneyin.", sweetText(latestDialog()));
        new bakimdaDialog(CONSTANTS.a, "Yarın döneceğiz");
        assertEquals("Yarın döneceğiz", sweetText(latestDialog()));
    }

    @Test
    public void progressGeneratorFillsTheButtonAndCallsBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SubmitProcessButton button = new SubmitProcessButton(activity);
        // A one-element array lets the lambda set the flag, because a lambda may only capture
        // effectively final locals.
        final boolean[] done = {false};
        new ProgressGenerator(() -> done[0] = true).start(button, 3000);
        // Ten seconds of simulated main-looper time runs every step the generator has posted, so
        // the asserts expect the callback to have fired and the progress to be 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(done[0]);
        assertEquals(100, button.getProgress());
    }

    @Test
    public void nameHolderRecordsTheEnclosingClassName() {
        assertEquals(NameHolder.class.getName(), new NameHolder().className);
        // The anonymous subclass is created inside HelpersTest and still reports HelpersTest's
        // name. The test therefore expects className to record the class enclosing the creation
        // site, not the runtime class.
        assertEquals(HelpersTest.class.getName(), new NameHolder() {
        }.className);
    }
}
