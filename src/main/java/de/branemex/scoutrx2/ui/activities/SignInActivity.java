/*
 * Signs the user in to the cloud and reports how many appliances the account holds. onCreate
 * switches the session to cloud mode, injects the channel, reads the stored locale, prefills the
 * e-mail and wires the sign-in, register and password reset buttons. signIn checks the fields,
 * logs in, lists the appliances and returns their count. handleError turns a failure into one of
 * three dialogs while the screen stays open.
 */
package de.branemex.scoutrx2.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import com.trello.rxlifecycle.android.ActivityEvent;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.cloudconnection.msgs.Credential;
import de.branemex.scoutrx2.dto.BranemexLocale;
import de.branemex.scoutrx2.dto.CloudModeAppliance;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.interfaces.AuthFailureException;
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.interfaces.ServerFailureException;
import de.branemex.scoutrx2.utils.Setting;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Cloud sign-in with e-mail and password for the country picked before (stored under
 * "extra.branemex_locale"). Started through SigninActivityContract: the e-mail comes in as
 * "extra.email"; on success RESULT_OK goes back with the number of cloud appliances in
 * "key.appliances_count". Registration and password reset are reached from here.
 */
public class SignInActivity extends ScoutBaseActivity {

    public static final String EXTRA_EMAIL = "extra.email";
    public static final String KEY_APPLIANCES_COUNT = "key.appliances_count";

    @Inject
    IChannel channel;

    EditText email_;
    EditText password_;

    /**
     * Read once in onCreate. It is passed to the login as is, to RegisterActivity as the object
     * itself, and to PasswordResetActivity as a string.
     */
    BranemexLocale branemexLocale;

    private ActivityResultLauncher<Intent> registerActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signin);

        // The login runs on the cloud channel, so the session is switched to cloud mode before the
        // channel is injected; the callers fall back to CLIENT mode when the sign-in is cancelled.
        if (!isCloudMode()) {
            app_.setConnectionMode(ScoutApplication.ConnectionMode.CLOUD);
        }
        app_.getSessionComponent().inject(this);

        branemexLocale = Setting.get("extra.branemex_locale", BranemexLocale.class);
        Timber.d("Branemex Locale : %s", branemexLocale);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getLocaleString(R.string.sign_in_title));

        email_ = findViewById(R.id.txt_email);
        password_ = findViewById(R.id.password);
        // Without the extra, the field simply starts empty.
        email_.setText(getIntent().getStringExtra(EXTRA_EMAIL));

        // A successful registration stored its e-mail as "prev_email", so it is filled in here.
        registerActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                email_.setText(Setting.get("prev_email"));
            }
        });

        findViewById(R.id.btn_signin).setOnClickListener(v -> signIn());

        findViewById(R.id.register).setOnClickListener(v -> {
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("extra.branemex_locale", branemexLocale);
            registerActivity.launch(intent);
        });

        findViewById(R.id.btn_password_reset).setOnClickListener(v -> {
            Intent intent = new Intent(this, PasswordResetActivity.class);
            // PasswordResetActivity reads the locale as a string and hands it on as the cloud's
            // language tag, which uses "-" where the code has "_" ("de_DE" becomes "de-DE").
            intent.putExtra("extra.branemex_locale", branemexLocale.getCode().replaceAll("_", "-"));
            startActivity(intent);
        });
    }

    public void signIn() {
        // The e-mail is trimmed but the password is not, so spaces in a password are sent as
        // typed. An e-mail of only spaces counts as empty below.
        String email = email_.getText().toString().trim();
        String password = password_.getText().toString();

        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            app_.showConfirmDialog(R.string.register_field_mandatory);
            return;
        }

        showProgress(getLocaleString(R.string.please_wait));
        // The cast expects the cloud channel; any other IChannel throws ClassCastException here,
        // before the request starts.
        CloudConnectionChannel cloudChannel = (CloudConnectionChannel) channel;
        // The token is saved, so the next start can sign in again on its own. The appliance list
        // is read right after the login to report how many appliances the account holds.
        cloudChannel.login(new Credential(email, password), branemexLocale, true)
                .andThen(cloudChannel.listAppliances())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<CloudModeAppliance>>bindUntilEvent(ActivityEvent.PAUSE))
                .doOnTerminate(this::dismissProgress)
                .doOnUnsubscribe(this::dismissProgress)
                .subscribe(appliances -> {
                    Timber.i("successfully signed in");
                    Analytics.logEventLogin("cloud");
                    Intent data = new Intent();
                    // Example: an account with two appliances returns 2, and an empty account
                    // still returns RESULT_OK with 0.
                    data.putExtra(KEY_APPLIANCES_COUNT, appliances.size());
                    setResult(RESULT_OK, data);
                    finish();
                }, this::handleError);
    }

    private void handleError(Throwable throwable) {
        Timber.e(throwable, "sign in failed");
        // The exception type picks the message. AuthFailureException gets the unauthorized text,
        // ServerFailureException the server-unavailable text, and every other type the general
        // sign-in text.
        if (throwable instanceof AuthFailureException) {
            app_.showConfirmDialog(getLocaleString(R.string.sign_in_error_unauthorized));
        } else if (throwable instanceof ServerFailureException) {
            app_.showConfirmDialog(getLocaleString(R.string.err_server_unavailable));
        } else {
            app_.showConfirmDialog(getLocaleString(R.string.sign_in_error_general));
        }
    }
}
