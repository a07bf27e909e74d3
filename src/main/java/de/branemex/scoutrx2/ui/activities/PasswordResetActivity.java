/*
 * Lets the user request a password reset by email. onCreate sets up the layout, toolbar and
 * locale. The button click sends the typed address and that locale to the cloud API, then reports
 * the outcome in a confirm dialog.
 */
package de.branemex.scoutrx2.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel;
import de.branemex.scoutrx2.interfaces.ServerFailureException;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class PasswordResetActivity extends ScoutBaseActivity {

    @BindView(R.id.txt_email)
    EditText email_;

    /**
     * Read once from the launching intent in onCreate and reused by every reset request.
     */
    String branemexLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_reset);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.password_reset_title));

        // Null when the launching intent carries no "extra.branemex_locale"; it is passed to the
        // reset call as it stands.
        this.branemexLocale=getIntent().getStringExtra("extra.branemex_locale");
    }

    @OnClick(R.id.btn_password_reset)
    public void resetPassword(){
        ((CloudConnectionChannel) api()).passwordReset(email_.getText().toString(), branemexLocale)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    app_.showConfirmDialog(getString(R.string.password_reset_success_message),(dialog, which) -> finish());
                    Timber.d("reset password");
                }, error -> {
                    // After a server failure, confirming the dialog opens WelcomeActivity and
                    // closes this screen. Any other error is reported as a wrong email address,
                    // and the screen stays open for another try.
                    if(error instanceof ServerFailureException){
                        app_.showConfirmDialog(getLocaleString(R.string.err_server_unavailable), (dialog,which)->{
                            startActivity(new Intent(this,WelcomeActivity.class));
                            finish();
                        });
                    } else {
                        app_.showConfirmDialog(R.string.please_input_correct_email);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up arrow is handled: it closes this screen and returns true. Any other
        // item returns false without calling the superclass.
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home: {
                this.finish();
                result = true;
            }
            default: {
            }
        }
        return result;
    }

}
