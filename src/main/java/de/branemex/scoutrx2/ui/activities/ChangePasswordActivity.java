/*
 * Screen that changes the cloud password. It shows the account email, checks the three fields
 * locally, then posts the new and old passwords through the cloud interface. The request is a
 * subscription held by the base activity. Progress is shown before the request and dismissed on
 * success or error. Success closes the screen, and handleError maps each kind of failure to a
 * dialog, leaving the screen open for another try.
 */
package de.branemex.scoutrx2.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.databinding.ChangePasswordBinding;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudConnectionInterface;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.MalformedRequestException;

import java.util.Map;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.mime.TypedByteArray;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Changes the cloud account's password: the old one, the new one and its confirmation.
 */
public class ChangePasswordActivity extends ScoutBaseActivity {

    @Inject
    CloudConnectionInfo cloudConnectionInfo;

    @Inject
    CloudInterfaceBuilder cloudInterfaceBuilder;

    private ChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must run before cloudConnectionInfo is read below; until then the field is
        // null.
        app_.getSessionComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.tvChangePasswordEmail.setText(cloudConnectionInfo.getEmail());
        binding.btnSave.setOnClickListener(v -> save());
    }

    private void save() {
        String oldPassword = binding.txtOldPass.getText().toString();
        String newPassword = binding.txtNewPass.getText().toString();
        String confirmPassword = binding.txtConfirmPass.getText().toString();

        // Only the old and new passwords are checked for emptiness. An empty confirmation then
        // fails the equality test and shows the mismatch message instead.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            app_.showConfirmDialog(R.string.register_field_mandatory);
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            app_.showConfirmDialog(R.string.change_password_mismatch);
            return;
        }

        showProgress(getLocaleString(R.string.please_wait));
        // The body takes the new password first, then the old one. doOnTerminate comes after
        // observeOn, so dismissProgress runs on the main thread for both outcomes.
        addSubscription(cloudInterfaceBuilder.cloudInterface(cloudConnectionInfo)
                .customerPassword(new CloudConnectionInterface.CustomerPasswordBody(newPassword, oldPassword))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::dismissProgress)
                .subscribe(response -> finish(), this::handleError));
    }

    /**
     * Only a 400 response with a body shows the server's "message" field; other failures get the
     * generic message, and the screen stays open for another try.
     */
    private void handleError(Throwable throwable) {
        Timber.e(throwable, "failed to change password");
        try {
            if (throwable instanceof RetrofitError) {
                RetrofitError error = (RetrofitError) throwable;
                String responseBodyString = null;
                try {
                    // If the body cannot be read as a byte array, responseBodyString stays null,
                    // which routes even a 400 to the generic message.
                    responseBodyString = new String(((TypedByteArray) error.getResponse().getBody()).getBytes());
                } catch (Exception e) {
                    Timber.e(e, "error parsing retrofit exception");
                }

                if (error.getResponse().getStatus() == 400 && responseBodyString != null) {
                    // Example: status 400 with body {"message":"..."} shows that text. A 400 whose
                    // body is not a JSON object throws here instead, and the outer catch shows the
                    // save-failed message.
                    Map<String, Object> responseBody = new Gson().fromJson(responseBodyString,
                            new TypeToken<Map<String, Object>>() {}.getType());
                    app_.showConfirmDialog((String) responseBody.get("message"));
                } else {
                    app_.showConfirmDialog(R.string.err_server_unavailable);
                }
            } else if (throwable instanceof MalformedRequestException) {
                // Its message is shown exactly as it is.
                app_.showConfirmDialog(throwable.getMessage());
            } else {
                app_.showConfirmDialog(R.string.err_server_unavailable);
            }
        } catch (Exception ex) {
            // Any failure while building the message, such as a missing response, falls back to
            // the save-failed text.
            app_.showConfirmDialog(R.string.new_password_save_failed);
        }
    }
}
