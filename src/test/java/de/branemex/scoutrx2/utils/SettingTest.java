package de.branemex.scoutrx2.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** The app's settings outlive the process, and a key set to expire after n days does so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesAreReadBackAfterARestart() throws Exception {
        Setting.init(context);
        Setting.set("tracking_accept", true);
        Setting.set("error_state", -1);
        Setting.set("prev_email", "someone@example.org");

        // a new process: nothing loaded, the store is read again from its file
        Field cache = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache");
        cache.setAccessible(true);
        cache.set(null, null);
        Setting.init(context);

        assertTrue(Setting.get("tracking_accept", false));
        assertEquals("-1", Setting.get("error_state"));
        assertEquals("someone@example.org", Setting.get("prev_email"));
    }

    @Test
    public void keyExpiresAfterTheGivenDays() {
        Setting.init(context);
        assertTrue(Setting.isExpired("cloud_tooltip_disable_until"));

        Setting.expiresAfter("cloud_tooltip_disable_until", 30);
        assertFalse(Setting.isExpired("cloud_tooltip_disable_until"));
        long until = Setting.get("cloud_tooltip_disable_until", Long.class);
        assertEquals(TimeUnit.DAYS.toMillis(30), until - System.currentTimeMillis(), 60_000);

        Setting.expiresAfter("cloud_tooltip_disable_until", 0);
        assertTrue(Setting.isExpired("cloud_tooltip_disable_until"));
    }
}
