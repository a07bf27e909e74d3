/*
 * Pairing-wizard screen that asks the user to put the robot into pairing mode with one button and
 * to confirm by ticking a checkbox. onCreateView binds and injects, shows progress step 3 when the
 * first discovered device is not in pairing mode, and starts a one-second blink of the instruction
 * image. The box stays ticked only while some discovered device reports pairing mode. onContinue
 * checks the PairingManager, then routes to the robot connection step on the home network or to
 * the data-sending step otherwise; onDestroyView stops the blink.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxCompoundButton;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.utils.Indicator;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.Toaster;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class PairingActivatePairingOneButtonFragment extends AddApplianceBaseFragment {

	@BindView(R.id.bt_back)
	ImageButton mBack;

	@BindView(R.id.bt_continue)
	ImageButton mContinue;

	@BindView(R.id.iv_rx2_activate_pairing_mode)
	ImageView mRXImage;

	@BindView(R.id.cb_display_switch_on)
	CheckBox mCheckbox;

	@BindView(R.id.iv_progressbar)
	Indicator indicator;

	private Drawable drawEmpty;
	private Drawable drawActivate;
	Subscription cancelAnimation;
	@Inject PairingManager pairingManager_;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_pairing_activate_pairing_one_button, container, false);
		ButterKnife.bind(this, v);
		app_.getSessionComponent().inject(this);

		drawEmpty = getResources().getDrawable(R.drawable.rx2_empty);
		drawActivate = getResources().getDrawable(R.drawable.rx2_activate_silent_mode);

		List<DnsService> last = app_.lastDiscovered();

		// Unlike the display screen, no Wi-Fi name is compared here. A non-empty discovery list
		// whose first entry is not in pairing mode is enough to show step 3.
		if (last.size() > 0 && !last.get(0).isPairingMode()) {
			indicator.setCurrentStep(3);
			indicator.invalidate();
		}

		// Continue starts disabled; the checkbox stream below then keeps it matching the box.
		mContinue.setEnabled(false);

		RxCompoundButton.checkedChanges(mCheckbox).subscribe(checked -> {
			// The discovery list is read again on every change. If the user ticks the box while,
			// say, two devices are known and neither is in pairing mode, a toast shows and the box
			// is unticked. That untick fires a second, false emission, which only disables
			// continue.
			if (checked && !Iterables2.any(app_.lastDiscovered(), s -> s.isPairingMode())) {
                Toaster.showShort(getActivity(), getResources().getString(R.string.new_sign_in_title_2));
                mCheckbox.setChecked(false);
			}

			// The box is read here instead of the emitted value, because the block above may just
			// have unticked it.
			mContinue.setEnabled(mCheckbox.isChecked());
            Timber.d("checked : " + checked);
        }, app_.logOnErrorHandler);

		// The blinking interval runs until the view is destroyed.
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

	@Override
	public void onFragmentResume() {
		super.onFragmentResume();
		if (base().isInHomeNetwork())
		    Analytics.logScreenView(getClass(), "pairing_one_step");
	}

	@Override
	public void onDestroyView() {
		// Nulling the field makes a repeated call a no-op, and the next onCreateView starts a
		// fresh timer.
		if (cancelAnimation != null) {
			cancelAnimation.unsubscribe();
			cancelAnimation = null;
		}
		super.onDestroyView();
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.bt_back)
	public void onBack() {
		Timber.d("UI: Back clicked");
		getActivity().onBackPressed();
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.bt_continue)
	public void onContinue() {
		Timber.d("UI: Continue clicked");
		// Even with the box ticked, continue shows a toast and stays on this screen unless the
		// PairingManager reports a pairable device.
		if (!pairingManager_.anyPairableRX2()) {
			Toast.makeText(getContext(), "Pairing Mode is not activated.", Toast.LENGTH_LONG).show();
			return;
		}
		// The next step depends on whether the phone is on the home network.
		if (base().isInHomeNetwork()) {
			base().pushFragment("connect-to-robot");
		} else {
			base().pushFragment("send-data");
		}
	}

	/**
	 * Pops the activity's fragment back stack directly, instead of going through onBackPressed as
	 * onBack does.
	 */
	public void goBack() {
		getActivity().getSupportFragmentManager().popBackStack();
	}
}
