/*
 * Error screen in the add-appliance flow, shown when cloud registration fails. It inflates its
 * layout, injects a PairingManager from the session component and binds its views; its single
 * Continue button sends the user back to the pairing start screen.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Inject;

import timber.log.Timber;

public class ErrorCloudRegisterFailed extends AddApplianceBaseFragment {
	@Inject
	PairingManager mPairingManager;

	public ErrorCloudRegisterFailed() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View layout = inflater.inflate(R.layout.fragment_error_cloud_register_failed, container,
				false);
		// Injection happens in onCreateView rather than onCreate, so mPairingManager stays null
		// until the view is first created.
		app_.getSessionComponent().inject(this);
		ButterKnife.bind(this, layout);
		return layout;
	}

	@OnClick(R.id.bt_continue)
	public void onContinue() {
		Timber.d("UI: Continue clicked");
		base().pushFragment("pairing-start");
	}
}
