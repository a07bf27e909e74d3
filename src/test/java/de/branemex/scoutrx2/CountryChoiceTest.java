/*
 * Follows a first start from StartTest.launch through the country request the splash starts for a
 * result. Each test takes that request from the splash's shadow, plays or skips the country
 * screen, and feeds a result back with receiveResult so that the splash's own handling runs. One
 * FakeCloud serves the whole class. It is installed before any test and closed after all of them.
 */
package de.branemex.scoutrx2;

import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import de.branemex.scoutrx2.cloud.FakeCloud;
import de.branemex.scoutrx2.dto.BranemexLocale;
import de.branemex.scoutrx2.ui.activities.AgreementActivity;
import de.branemex.scoutrx2.ui.activities.CountriesActivity;
import de.branemex.scoutrx2.utils.Setting;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Through the same start as StartTest: the country choice the launcher screen asks for on a first
 * start, from the list of the cloud (its stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class CountryChoiceTest {

    /**
     * Static because the BeforeClass and AfterClass methods that create and close it must be
     * static. Both tests share it.
     */
    private static FakeCloud cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new FakeCloud();
        // Installed before any activity is built, so the country screen's list comes from this
        // cloud.
        cloud.install();
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        cloud.close();
    }

    /** The splash asks for a country; the cloud's list is shown and the one chosen leads to the agreement. */
    @Test
    public void theCountryChosenFromTheCloudsListLeadsToTheAgreement() throws Exception {
        Activity splash = StartTest.launch();
        // getNextStartedActivityForResult takes the request off the shadow's queue. The later call
        // at the agreement step therefore sees only what the splash starts once it has the result.
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        assertNotNull("the splash asked for no country", request);
        // Built from the splash's own intent, so whatever extras it carries reach the country
        // screen. setup runs create, start and resume.
        CountriesActivity countries = Robolectric.buildActivity(CountriesActivity.class, request.intent).setup().get();
        ListView list = countries.findViewById(R.id.list_countries);
        // a header, then one row per country and language: de_DE, de_AT, de_CH, fr_CH, en_GB
        awaitOnMain(() -> list.getAdapter().getCount() == 6, () -> "no countries from the cloud");

        // Position 2 is de_AT because the header holds position 0 and de_DE position 1.
        assertEquals("de_AT", ((BranemexLocale) list.getAdapter().getItem(2)).getCode());
        // The view argument is null; position 2 and id 2 both pick the de_AT row.
        list.performItemClick(null, 2, 2);
        // The click alone finishes the list screen and stores the chosen locale in Setting, whose
        // REST endpoint is read back below.
        assertTrue(countries.isFinishing());
        assertEquals("rest.at.cloud.branemex-iot.com",
                Setting.get("extra.branemex_locale", BranemexLocale.class).getEndpointRest());

        // Hands back the country screen's own result code and intent under the request's intent,
        // so the splash goes on as if that screen had returned.
        shadowOf(splash).receiveResult(request.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        Intent agreement = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());

        // the terms stand in their scroll view, between the title and the buttons at the foot
        Activity terms = Robolectric.buildActivity(AgreementActivity.class, agreement).setup().get();
        // Idled once more so that posted layout work is done before the places of the views are
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        View content = terms.findViewById(R.id.sv_terms_content);
        // The webview must be a direct child of the scroll view, not merely somewhere below it.
        assertSame(content, terms.findViewById(R.id.webview).getParent());
        Rect at = ScreensTest.place(content), foot = ScreensTest.place(terms.findViewById(R.id.container));
        assertTrue("the terms lie at " + at.toShortString(), !at.isEmpty()
                && at.top >= ScreensTest.place(terms.findViewById(R.id.tv_terms_title)).bottom
                && at.bottom <= ScreensTest.place(terms.findViewById(R.id.bt_terms_change_country)).top
                && ScreensTest.place(terms.findViewById(R.id.bt_terms_scroll_or_accept)).bottom == foot.bottom);
    }

    /** Cancelling the country choice that the splash asks for on a first start closes the splash. */
    @Test
    public void cancellingTheCountryChoiceClosesTheSplash() throws Exception {
        Activity activity = StartTest.launch();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull("the splash asked for no country", request);
        assertEquals("de.branemex.scoutrx2.ui.activities.CountriesActivity",
                request.intent.getComponent().getClassName());

        // A cancel carrying no data intent; the splash is expected to finish on it alone.
        shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);

        assertTrue(activity.isFinishing());
    }

}
