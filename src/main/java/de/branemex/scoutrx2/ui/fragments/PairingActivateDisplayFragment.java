/*
 * Pairing-wizard screen that asks the user to switch on the robot's display. A checkbox gates the
 * continue button, and an image blinks once a second. onCreateView binds views, injects the
 * PairingManager, then sets up the progress indicator, the checkbox stream and the blink timer;
 * onBeforeFragmentOut stops the timer. onContinue picks the next wizard step from flags held by
 * the base activity, and onFragmentResume clears the checkbox when the process is not a new
 * pairing process.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxCompoundButton;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.utils.Indicator;
import de.branemex.scoutrx2.utils.NetworkUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class PairingActivateDisplayFragment extends AddApplianceBaseFragment {

	@BindView(R.id.bt_back)
	ImageButton mBack;

	@BindView(R.id.bt_continue)
	ImageButton mContinue;

	@BindView(R.id.iv_rx2_activate_the_display)
	ImageView mRXImage;

	@BindView(R.id.iv_progressbar)
	Indicator indicator;

	@BindView(R.id.cb_display_switch_on)
	CheckBox mCheckbox;

	@Inject PairingManager pairingManager;

	private Drawable drawEmpty;
	private Drawable drawActivate;
	Subscription cancelAnimation;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_pairing_activate_display, container, false);
		ButterKnife.bind(this, v);
		// Injection runs after binding and before pairingManager is read in the discovery check
		// below, which needs the field set.
		app_.getSessionComponent().inject(this);

		// The base activity can lock the back button on this screen; onContinue clears that flag,
		// so later visits have it enabled.
		if (base().getActivateDisplayBackButtonDisable()) {
			mBack.setEnabled(false);
		}

		List<DnsService> last = app_.lastDiscovered();
		// strip the surrounding quotes from the SSID
		String connectedName = NetworkUtils.connectedWiFiName().replaceAll("^\"|\"$", "");

		// The indicator jumps to step 3 only if three things hold: something was discovered, the
		// first entry is not in pairing mode, and the unquoted Wi-Fi name equals the selected
		// model. An empty discovery list leaves the indicator as laid out.
		if (last.size() > 0 && !last.get(0).isPairingMode() && connectedName.equals(pairingManager.getSelectedModel())) {
			indicator.setCurrentStep(3);
			indicator.invalidate();
		}
        // checkedChanges emits the box's current state at once and then every change, so continue
        // is enabled exactly while the box is ticked.
        RxCompoundButton.checkedChanges(mCheckbox).subscribe(checked -> mContinue.setEnabled(checked));

		drawEmpty = getResources().getDrawable(R.drawable.rx2_empty);
		drawActivate = getResources().getDrawable(R.drawable.rx2_activate_the_display);

		// Ticks start at once and repeat every second on the main thread. Each tick swaps the
		// image between the empty and the activate drawable, using the view's tag as the toggle
		// state. If the tag is "default", the first tick shows the empty drawable and sets the tag
		// to "empty".
		cancelAnimation = Observable.interval(0, 1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(n -> {
					if (mRXImage.getTag().equals("default")) {
						mRXImage.setImageDrawable(drawEmpty);
						mRXImage.setTag("empty");
					} else {
						mRXImage.setImageDrawable(drawActivate);
						mRXImage.setTag("default");
					}
				}, e -> Timber.e(e, "error"));

		return v;
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.bt_back)
	public void onBack() {
		Timber.d("UI: Back clicked");
		getActivity().onBackPressed();
	}

	@Override
	public boolean onBeforeFragmentOut() {
		if (cancelAnimation != null)
			cancelAnimation.unsubscribe();
		return super.onBeforeFragmentOut();
	}

	@Override
	public void onFragmentResume() {
		super.onFragmentResume();
		// Unticking here also disables continue through the checkbox stream, so the user must
		// confirm again.
		if (!base().isNewPairingProcess() && mCheckbox.isChecked())
		    this.mCheckbox.setChecked(false);
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.bt_continue)
	public void onContinue() {
		Timber.d("UI: Continue clicked");
		base().setActivateDisplayBackButtonDisable(false);
		// If manual pairing is required, a new pairing process goes to the one-button screen and
		// any other process goes to the two-button screen. Otherwise the wizard skips to the Wi-Fi
		// info step.
		if (base().isManualPairingRequired()) {

			if(base().isNewPairingProcess()){ // New Pairing Mode
				base().pushFragment("activate-pairing-one-button");
			}
			else { // OLD Manual Mode
				base().pushFragment("activate-pairing-two-button");
			}

		} else {
			base().pushFragment("activate-wifi-info");
		}

	}

}
