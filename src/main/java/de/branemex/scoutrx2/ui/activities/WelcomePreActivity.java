/*
 * Offers two ways forward from the first onboarding screen. The setup button opens
 * WelcomeActivity. The demo button switches the app into offline mode and then opens MainActivity.
 * Each time the screen resumes it logs a screen view.
 */
package de.branemex.scoutrx2.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.firebase.Analytics;

/**
 * Entry screen of onboarding; it leads on to WelcomeActivity, or with Demo to the dashboard in offline mode.
 */
public class WelcomePreActivity extends ScoutBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome_pre);
        // Binding has to come after setContentView so that the OnClick handler for bt_setup_new
        // can find its button.
        ButterKnife.bind(this);
        // The demo button is wired by hand rather than through the binder, and offline mode is set
        // before MainActivity is launched.
        findViewById(R.id.bt_demo_mode).setOnClickListener(v -> {
            app_.setOfflineMode();
            startActivity(new Intent(this, MainActivity.class));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass(), "onboarding_get_started");
    }


    @OnClick(R.id.bt_setup_new)
    public void setupNew() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        startActivity(intent);
    }


    /**
     * The body is empty and does not call super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResumeFromBackground() {
        super.onResumeFromBackground();

    }
}
