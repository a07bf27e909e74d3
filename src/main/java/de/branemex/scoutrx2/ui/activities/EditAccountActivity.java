/*
 * Read-only account screen. onCreate shows the email from the injected connection info, and each
 * onResume reloads the customer profile from the cloud and fills the address and contact fields.
 * Injection must run before the email is read. Because the load repeats on every return to the
 * screen, changes made elsewhere show up. The request is added to the base activity's
 * subscriptions with progress shown while it runs, and errors go to the application's
 * generalOnErrorHandler, leaving the fields as they were.
 */
package de.branemex.scoutrx2.ui.activities;

import android.os.Bundle;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.databinding.ActivityEditAccountBinding;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.IChannel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Shows the cloud account's customer profile as the cloud holds it.
 */
public class EditAccountActivity extends ScoutBaseActivity {

    @Inject
    CloudConnectionInfo cloudConnectionInfo;

    @Inject
    IChannel channel_;

    @Inject
    CloudInterfaceBuilder cloudInterfaceBuilder_;

    private ActivityEditAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        app_.getSessionComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getLocaleString(R.string.settings_account_title));

        binding.tvEditAccountEmail.setText(cloudConnectionInfo.getEmail());
        binding.tvEditAccountEmail2.setText(cloudConnectionInfo.getEmail());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // doOnTerminate dismisses the progress after both success and error.
        showProgress(getLocaleString(R.string.please_wait));
        addSubscription(cloudInterfaceBuilder_.cloudInterface(cloudConnectionInfo)
                .getCustomerProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::dismissProgress)
                .subscribe(profile -> {
                    // This runs on the main thread after observeOn, so the views can be set here;
                    // each value is shown exactly as the profile returns it.
                    binding.tvEditAccountSalutation.setText(profile.getSalutation());
                    binding.tvEditAccountFirstName.setText(profile.getFirstName());
                    binding.tvEditAccountLastName.setText(profile.getLastName());
                    binding.tvEditAccountBirthDay.setText(profile.getBirthDay());
                    binding.tvEditAccountStreet.setText(profile.getStreet());
                    binding.tvEditAccountHouseNumber.setText(profile.getHouseNumber());
                    binding.tvEditAccountPostCode.setText(profile.getPostCode());
                    binding.tvEditAccountCity.setText(profile.getCity());
                    binding.tvEditAccountPhone.setText(profile.getPhone());
                }, app_.generalOnErrorHandler));
    }
}
