/*
 * Shows the first choice between local-only use and the cloud account, then sends the user to
 * pairing or to the main screen. Both paths end in startApp, which finishes this activity, so back
 * never returns to this choice. The sign-in path takes its appliance count from the
 * SigninActivityResult, while the local path reads the count from AppliancesStore. The connection
 * mode is set to CLIENT on the local path and after a cancelled sign-in.
 */
package de.branemex.scoutrx2.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.ui.activities.resultcontracts.SigninActivityContract;
import de.branemex.scoutrx2.ui.activities.resultcontracts.SigninActivityResult;
import de.branemex.scoutrx2.utils.Setting;

import javax.inject.Inject;

/**
 * Onboarding choice: use the app with robots on the home network only, or sign in to the cloud
 * account. With the extra "start_signin" set, the sign-in opens right away.
 */
public class WelcomeActivity extends ScoutBaseActivity {

    /**
     * Boolean intent extra, read only in onCreate; when it is absent it defaults to false and the
     * choice screen stays.
     */
    public static final String EXTRA_START_SIGNIN = "start_signin";

    @Inject
    AppliancesStore mAppliancesStore;

    @Inject
    PairingManager mPairingManager;

    private ActivityResultLauncher<String> signinActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        // Fills mAppliancesStore and mPairingManager, which onWithoutCloud and startApp read, so
        // neither field is usable before this line.
        app_.getSessionComponent().inject(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // A cancelled sign-in falls back to CLIENT mode and leaves the user on this screen.
        signinActivity = registerForActivityResult(new SigninActivityContract(), (SigninActivityResult result) -> {
            if (result.getResultCode() == RESULT_OK) {
                startApp(result.getAppliancesCount());
            } else {
                app_.setConnectionMode(ScoutApplication.ConnectionMode.CLIENT);
            }
        });

        // A null savedInstanceState means first creation, so a recreated activity (for example
        // after rotation) does not open sign-in a second time. The launcher is already registered
        // above, which onUseAccount needs.
        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_START_SIGNIN, false)) {
            onUseAccount();
        }
    }

    @OnClick(R.id.bt_welcome_without_cloud)
    public void onWithoutCloud() {
        app_.setConnectionMode(ScoutApplication.ConnectionMode.CLIENT);
        startApp(mAppliancesStore.loadAppliances().size());
    }

    @OnClick(R.id.bt_welcome_use_account)
    public void onUseAccount() {
        // Prefills the sign-in with the email stored under "prev_email"; the outcome comes back to
        // the callback registered in onCreate.
        signinActivity.launch(Setting.get("prev_email"));
    }

    /**
     * Without any appliance the user goes on to adding one, otherwise to the main screen.
     */
    private void startApp(int appliancesCount) {
        if (appliancesCount == 0) {
            mPairingManager.reset();
            startActivity(new Intent(this, AddApplianceActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing removes this screen from the task, so back from pairing or the main screen
        // does not return here.
        finish();
    }
}
