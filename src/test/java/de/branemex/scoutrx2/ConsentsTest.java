package de.branemex.scoutrx2;

import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.branemex.scoutrx2.cloud.FakeCloud;
import de.branemex.scoutrx2.databinding.ActivityConsentManagementBinding;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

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

    /** Signs in through SignInActivity, as CloudAccountTest does. */
    private static void signIn(String email) throws Exception {
        SignInActivity activity = CloudAccountTest.signIn(email, PASSWORD);
        awaitOnMain(activity::isFinishing, () -> "not signed in");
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
        awaitOnMain(binding.ivConsentManagementAppData::isChecked, () -> "timed out waiting for the cloud's consents");
        return binding;
    }

    @Test
    public void consentsChangedOnTheScreenGoWhereTheAppKeepsThem() throws Exception {
        signIn(EMAIL);
        ActivityConsentManagementBinding binding = openConsents(EMAIL);
        assertFalse(binding.ivConsentManagementNewsletter.isChecked());
        assertFalse(binding.ivConsentManagementTracking.isChecked());

        binding.ivConsentManagementNewsletter.performClick();
        awaitOnMain(() -> consents.get(EMAIL).get("ENL"), () -> "timed out waiting for the newsletter consent");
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
        awaitOnMain(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, () -> "timed out waiting for the error message");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please confirm your e-mail address first.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(false, consents.get(UNCONFIRMED).get("ENL"));
    }
}
