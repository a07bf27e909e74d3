package de.branemex.scoutrx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.branemex.scoutrx2.cloud.FakeCloud;
import de.branemex.scoutrx2.databinding.ActivityConsentManagementBinding;
import de.branemex.scoutrx2.dto.BranemexLocale;
import de.branemex.scoutrx2.ui.activities.ConsentManagementActivity;
import de.branemex.scoutrx2.ui.activities.SignInActivity;
import de.branemex.scoutrx2.utils.Setting;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * Managing consents on ConsentManagementActivity: the newsletter ("ENL") and appliance data
 * ("APD") consents live in the cloud account (V3 consents API, played by a fake cloud on this
 * machine), the analytics consent in the app's Setting "tracking_accept".
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentsTest {

    private static final String EMAIL = "ann@example.org";
    private static final String PASSWORD = "right horse";
    private static final String UNCONFIRMED = "bob@example.org";

    private static FakeCloud cloud;
    /** The consents the fake cloud keeps, by e-mail and type. */
    private static final Map<String, Map<String, Boolean>> consents = new ConcurrentHashMap<>();
    /** Accounts whose e-mail address is not confirmed: the cloud takes no newsletter consent from them. */
    private static final Set<String> unconfirmed = Collections.singleton(UNCONFIRMED);

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new FakeCloud();
        cloud.account(EMAIL, PASSWORD);
        cloud.account(UNCONFIRMED, PASSWORD);
        cloud.route("GET", "/V3/Consents/", (email, query, body) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String type : query.get("types").split(",")) {
                Boolean active = consents.getOrDefault(email, Collections.emptyMap()).get(type);
                if (active != null) {
                    Map<String, Object> consent = new HashMap<>();
                    consent.put("type", type);
                    consent.put("active", active);
                    consent.put("timestamp", "2026-12-01T10:00:00Z");
                    list.add(consent);
                }
            }
            return list;
        });
        cloud.route("PUT", "/V3/Consents/", (email, query, body) -> {
            List<Map<String, Object>> list = new Gson().fromJson(body, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            for (Map<String, Object> consent : list) {
                if (consent.get("type").equals("ENL") && unconfirmed.contains(email)) {
                    return new FakeCloud.Reply(400, Collections.singletonMap("message", "Please confirm your e-mail address first."));
                }
            }
            for (Map<String, Object> consent : list) {
                consents.computeIfAbsent(email, e -> new ConcurrentHashMap<>())
                        .put((String) consent.get("type"), (Boolean) consent.get("active"));
            }
            return Collections.emptyMap();
        });
        cloud.install();
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        cloud.close();
    }

    @Before
    public void setUp() {
        consents.clear();
    }

    /** Signs in through SignInActivity, as before the consent screen is reachable. */
    private static void signIn(String email) throws InterruptedException {
        BranemexLocale locale = new BranemexLocale();
        locale.setCode("de_DE");
        locale.setEndpointRest("rest.fake.branemex.com");
        Setting.set("extra.branemex_locale", locale);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)
                .putExtra(SignInActivity.EXTRA_EMAIL, email);
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.password)).setText(PASSWORD);
        activity.findViewById(R.id.btn_signin).performClick();
        idleUntil("the sign-in", activity::isFinishing);
    }

    /** Opens the consent screen and waits until it shows the cloud's newsletter consent. */
    private static ActivityConsentManagementBinding openConsents(String email) throws InterruptedException {
        Map<String, Boolean> own = new ConcurrentHashMap<>();
        own.put("ENL", false);
        own.put("APD", true);
        consents.put(email, own);
        ConsentManagementActivity activity = Robolectric.buildActivity(ConsentManagementActivity.class).setup().get();
        ActivityConsentManagementBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        idleUntil("the cloud's consents", binding.ivConsentManagementAppData::isChecked);
        return binding;
    }

    /** Runs the main looper until the answers from the cloud's threads have arrived. */
    private static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void consentsChangedOnTheScreenGoWhereTheAppKeepsThem() throws Exception {
        signIn(EMAIL);
        ActivityConsentManagementBinding binding = openConsents(EMAIL);
        assertFalse(binding.ivConsentManagementNewsletter.isChecked());
        assertFalse(binding.ivConsentManagementTracking.isChecked());

        binding.ivConsentManagementNewsletter.performClick();
        idleUntil("the newsletter consent", () -> consents.get(EMAIL).get("ENL"));
        binding.ivConsentManagementTracking.performClick();

        assertEquals(true, consents.get(EMAIL).get("APD"));
        assertTrue(Setting.get("tracking_accept", false));
    }

    /** A consent the cloud refuses: its reason is shown, and the cloud keeps the old consent. */
    @Test
    public void aConsentTheCloudRefusesShowsItsReason() throws Exception {
        signIn(UNCONFIRMED);
        ActivityConsentManagementBinding binding = openConsents(UNCONFIRMED);

        binding.ivConsentManagementNewsletter.performClick();
        idleUntil("the error message", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please confirm your e-mail address first.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(false, consents.get(UNCONFIRMED).get("ENL"));
    }
}
