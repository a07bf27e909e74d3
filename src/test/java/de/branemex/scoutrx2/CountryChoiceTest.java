package de.branemex.scoutrx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Through the same start as StartTest: the launcher screen's answer to a cancelled country choice. */
@RunWith(RobolectricTestRunner.class)
public class CountryChoiceTest {

    /** Cancelling the country choice that the splash asks for on a first start closes the splash. */
    @Test
    public void cancellingTheCountryChoiceClosesTheSplash() throws Exception {
        Activity activity = StartTest.launch();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull("the splash asked for no country", request);
        assertEquals("de.branemex.scoutrx2.ui.activities.CountriesActivity",
                request.intent.getComponent().getClassName());

        shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);

        assertTrue(activity.isFinishing());
    }

}
