/*
 * Error screen shown when a TAN request fails, offering start over or continue. It injects a
 * PairingManager from the session component when its view is created. Continue switches the app to
 * client connection mode, then picks the next step from two checks: whether Wi-Fi networks can be
 * scanned, and whether mPairingManager.anyRX2InWifi() returns true.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.utils.NetworkUtils;

import javax.inject.Inject;

public class ErrorRequestTanFailed extends AddApplianceBaseFragment {
	@Inject
	PairingManager mPairingManager;
	public ErrorRequestTanFailed() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View layout = inflater.inflate(R.layout.fragment_error_request_tan_failed, container,
				false);
		// Injection comes before binding, and so before any click, so mPairingManager is set
		// before onContinue can use it.
		app_.getSessionComponent().inject(this);
		ButterKnife.bind(this, layout);
		// Underline the start-over link
		mStartOver.setPaintFlags(mStartOver.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		return layout;
	}

	@OnClick(R.id.bt_start_over)
	public void onStartOver() {
		base().reset();
		base().setSummaryPageActivated(false);
		base().pushFragment("pairing-start");
	}

	@OnClick(R.id.bt_continue)
	public void onContinue() {
		// The mode is set before any check, so it changes even when the user is sent to the
		// permission screen.
		app_.setConnectionMode(ScoutApplication.ConnectionMode.CLIENT);
		// Three outcomes: if no scan is possible, go to check-location-permission; if scanning
		// works and anyRX2InWifi is true, go to add-robot; otherwise go to select-wifi.
		if (!NetworkUtils.canScanWifiList()) {
			base().pushFragment("check-location-permission");
		} else {
			if (mPairingManager.anyRX2InWifi()) {
				base().pushFragment("add-robot");
			} else {
				base().pushFragment("select-wifi");
			}
		}
	}

	@BindView(R.id.bt_start_over)
	TextView mStartOver;
}
