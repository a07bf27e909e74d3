/*
 * Account settings screen that shows the signed-in email, opens the edit-account, password and
 * consent screens, and signs out after a confirmation. How sign-out works depends on the
 * connection mode. In client mode it only clears stored login keys. Otherwise it deletes the push
 * configuration unless push is off, logs out through the channel, switches to client mode and
 * returns to AppSettingActivity.
 */
package de.branemex.scoutrx2.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.android.ActivityEvent;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.utils.Setting;
import de.branemex.scoutrx2.viewmodel.NotificationSettingsViewModel;

import javax.inject.Inject;

import rx.Completable;

import timber.log.Timber;

public class AppSettingAccountActivity extends ScoutBaseActivity {

    @Inject
    IChannel channel_;

    @Inject
    CloudConnectionInfo cloudConnectionInfo;

    @BindView(R.id.app_setting_account_email)
    TextView email;

    private NotificationSettingsViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_setting_account);
        ButterKnife.bind(this);

        // The session component fills channel_ and cloudConnectionInfo. It has to run before the
        // isLoggedIn check below, which would otherwise read a null field.
        app_.getSessionComponent().inject(this);
        viewModel = new ViewModelProvider(this).get(NotificationSettingsViewModel.class);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(app_.getLocaleString(R.string.settings_account_title));

        // When the user is not logged in, the email view keeps the text the layout gives it.
        if (cloudConnectionInfo.isLoggedIn()) {
            email.setText(cloudConnectionInfo.getEmail());
        }
    }

    @OnClick(R.id.ll_app_setting_edit_account)
    public void onEditAccount(){
        Intent i = new Intent(this, EditAccountActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.ll_app_setting_account_change_password)
    public void onChangePassword(){
        Intent i = new Intent(this, ChangePasswordActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.ll_app_setting_account_consent_management)
    public void onConsentManagement(){
        Intent i = new Intent(this, ConsentManagementActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.ll_app_setting_account_sign_out)
    public void onSignOut(){

        app_.showConfirmDialog(getLocaleString(R.string.confirm_sign_out_from_cloud), null, (dialog, which) -> {

            showProgress(getLocaleString(R.string.please_wait));

            // In client mode nothing goes over the network. Token keys are removed, and the app
            // returns to AppSettingActivity, closing any activities above it if it is already on
            // the stack.
            if (app_.getConnectionMode()== ScoutApplication.ConnectionMode.CLIENT) {
                Setting.remove("cloud_app_token");
                Setting.remove("prev_email");
                clearLoginSettings();
                dismissProgress();

                Intent intent = new Intent(this, AppSettingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                startActivity(intent);

            } else {

                // An already-completed Completable stands in for the remote push deletion when
                // push is off, so the chain below has the same shape either way.
                Completable completable = isPushSettingOff() ? Completable.complete() : viewModel.deletePushConfig();

                // channel_ must be a CloudConnectionChannel here, or the cast throws. The chain is
                // cut at PAUSE. doOnTerminate switches to client mode and navigates on both
                // success and error, while clearLoginSettings runs only on success.
                completable
                        .doOnCompleted(this::dismissProgress)
                        .andThen(((CloudConnectionChannel) channel_).logout())
                        .compose(bindUntilEvent(ActivityEvent.PAUSE).forCompletable())
                        .doOnTerminate(() -> {

                            app_.setConnectionMode(ScoutApplication.ConnectionMode.CLIENT);

                            Intent intent = new Intent(this, AppSettingActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                            startActivity(intent);

                        })
                        .subscribe(() -> {
                            clearLoginSettings();
                            dismissProgress();
                        }, app_.logOnErrorHandler);
            }

        });
    }

    /**
     * A missing push_setting_items key counts as off. Otherwise only the exact value
     * push_notification_off counts as off.
     */
    private boolean isPushSettingOff(){
        if(!Setting.contains("push_setting_items")){
            return true;
        }

        return Setting.get("push_setting_items").equals("push_notification_off");
    }

    /**
     * Removes the token, its time and validity, the email and the REST host keys, then calls
     * clear() on cloudConnectionInfo. prev_email is left in place here; only the client-mode
     * branch of onSignOut removes it.
     */
    private void clearLoginSettings(){

        Setting.remove("cloud_app_token");
        Setting.remove("key.cloud.last_token_time");
        Setting.remove("cloud_app_token_validity");
        Setting.remove("cloud_email");
        Setting.remove("cloud.host.rest");
        cloudConnectionInfo.clear();

        Timber.d("login setting cleared");

    }
}
