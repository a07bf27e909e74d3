/*
 * Pairing-wizard screen, reached from the display screen when manual pairing is needed and the
 * process is not a new one, that asks the user to activate pairing mode and confirm with a
 * checkbox. onCreateView binds and injects, keeps continue disabled until the box is ticked, and
 * refuses the tick while no discovered device reports pairing mode. It also blinks the instruction
 * image once a second. onBeforeFragmentOut stops the blink, and onContinue checks the
 * PairingManager before routing to the robot connection step or the data-sending step.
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
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.Toaster;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class PairingActivatePairingTwoButtonFragment extends AddApplianceBaseFragment {

	@BindView(R.id.bt_back)
	ImageButton mBack;

	@BindView(R.id.bt_continue)
	ImageButton mContinue;

	@BindView(R.id.iv_rx2_activate_pairing_mode)
	ImageView mRXImage;

	@BindView(R.id.cb_display_switch_on)
	CheckBox mCheckbox;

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
		View v = inflater.inflate(R.layout.fragment_pairing_activate_pairing_two_button, container, false);
		ButterKnife.bind(this, v);
		app_.getSessionComponent().inject(this);

		drawEmpty = getResources().getDrawable(R.drawable.rx2_empty);
		drawActivate = getResources().getDrawable(R.drawable.rx2_activate_pairing_mode);

		// Continue starts disabled; the checkbox stream below then sets it from the box.
		mContinue.setEnabled(false);

		RxCompoundButton.checkedChanges(mCheckbox).subscribe(checked -> {
			// If no device in the current discovery list is in pairing mode, a tick is undone with
			// a toast. The untick emits false, which just disables continue.
			if (checked && !Iterables2.any(app_.lastDiscovered(), s -> s.isPairingMode())) {
                Toaster.showShort(getActivity(), getResources().getString(R.string.new_sign_in_title_2));
                mCheckbox.setChecked(false);
			}

			// The box is read instead of the emitted value, since the block above may have just
			// unticked it.
			mContinue.setEnabled(mCheckbox.isChecked());
            Timber.d("checked : " + checked);
        }, app_.logOnErrorHandler);

		// Ticks start at once and repeat every second on the main thread. Each tick toggles the
		// image and its tag between "default" and "empty", so the tag holds the blink state.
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
		getActivity().onBackPressed();
	}

	@Override
	public void onFragmentResume() {
		super.onFragmentResume();
		// The screen view is logged under the same name the one-button screen uses, and only on
		// the home network.
		if (base().isInHomeNetwork())
			Analytics.logScreenView(getClass(), "pairing_one_step");
	}

	@Override
	public boolean onBeforeFragmentOut() {
		// The subscription is not cleared, so a repeated call only unsubscribes an already stopped
		// timer.
		if (cancelAnimation != null)
			cancelAnimation.unsubscribe();
		return super.onBeforeFragmentOut();
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.bt_continue)
	public void onContinue() {
		// A ticked box is not enough on its own: without a pairable device, a toast shows and the
		// wizard stays here.
		if (!pairingManager_.anyPairableRX2()) {
			Toast.makeText(getContext(), "Pairing Mode is not activated.", Toast.LENGTH_LONG).show();
			return;
		}
		if (base().isInHomeNetwork()) {
			base().pushFragment("connect-to-robot");
		} else {
			base().pushFragment("send-data");
		}
	}
}
