/*
 * Runs the two-button pairing screen. A checkbox confirms pairing mode, and continue stays
 * disabled until the box is ticked. A blinking picture shows what to press. Continue asks
 * pairingManager_ to add the robot named by the "hostname" argument and returns to the previous
 * screen on success. Pairing mode is checked twice: against app_.lastDiscovered() when the box is
 * ticked, and through pairingManager_ when continue is pressed. The blinking and the pairing call
 * are held as subscriptions and end when the fragment leaves or its view is destroyed.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jakewharton.rxbinding.widget.RxCompoundButton;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.databinding.FragmentVideoKeyPairingTwoButtonBinding;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.Toaster;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Two-button variant of the video key pairing (robot software 103 to 108): the user puts the
 * robot into pairing mode with two buttons, then the keys of the robot it is handed are fetched
 * again.
 */
public class VideoKeyPairingTwoButtonFragment extends EventedFragment {

	private FragmentVideoKeyPairingTwoButtonBinding binding;
	private Drawable drawEmpty;
	private Drawable drawActivate;
	@Inject ApplianceManager applianceManager;
	@Inject PairingManager pairingManager_;

	/**
	 * Ended both in onBeforeFragmentOut and in onDestroyView, so the blinking stops at whichever
	 * comes first.
	 */
	Subscription cancelAnimation;
	/**
	 * Holds only the latest pairing call. onDestroyView unsubscribes it, which through
	 * doOnUnsubscribe also dismisses the progress.
	 */
	Subscription pairingSubscription;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = FragmentVideoKeyPairingTwoButtonBinding.inflate(inflater, container, false);
		// Fills the injected managers before any listener below can reach onNext.
		app_.getSessionComponent().inject(this);

		drawEmpty = getResources().getDrawable(R.drawable.rx2_empty);
		drawActivate = getResources().getDrawable(R.drawable.rx2_activate_pairing_mode);

		// Only the checkbox handler below enables continue again.
		binding.btContinue.setEnabled(false);
		binding.btContinue.setBackgroundResource(R.drawable.border_bt_gray_back);
		binding.btContinue.setOnClickListener(v -> onNext());

		// checkedChanges emits the current state on subscribe, so the handler runs once straight
		// away with an unticked box and keeps continue disabled.
		RxCompoundButton.checkedChanges(binding.cbDisplaySwitchOn)
		.subscribe(checked -> {
			// Checking the box is undone unless some discovered device reports pairing mode.
			if(checked && !Iterables2.any(app_.lastDiscovered(), h->h.isPairingMode()))
			{
				Toaster.showShort(getActivity(),getResources().getString(R.string.new_sign_in_title_2));
				// setChecked(false) fires this handler again, nested, with false. The outer run
				// then reads isChecked() rather than checked, so both runs leave continue disabled
				// and gray.
				binding.cbDisplaySwitchOn.setChecked(false);
			}
			boolean isChecked = binding.cbDisplaySwitchOn.isChecked();
			binding.btContinue.setEnabled(isChecked);
			binding.btContinue.setBackgroundResource(isChecked ? R.drawable.border_bt_orange_go : R.drawable.border_bt_gray_back);
			Timber.d("checked : " + checked);
		}, app_.logOnErrorHandler);

		// Toggles the image once a second through its tag; the layout gives it the tag "default".
		cancelAnimation = Observable.interval(0, 1, TimeUnit.SECONDS)
				.onBackpressureDrop()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						i -> {
							// interval starts at 0, so the first tick comes at once and swaps the
							// "default" picture for the empty one. Any other tag brings back the
							// activate picture. onBackpressureDrop skips ticks the main thread has
							// not taken yet, so toggles do not pile up.
							if (binding.ivRx2ActivatePairingMode.getTag().equals("default")) {
								binding.ivRx2ActivatePairingMode.setImageDrawable(drawEmpty);
								binding.ivRx2ActivatePairingMode.setTag("empty");
							} else {
								binding.ivRx2ActivatePairingMode.setImageDrawable(drawActivate);
								binding.ivRx2ActivatePairingMode.setTag("default");
							}
						},
						e-> Timber.e(e,"error")
						);

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Pops the back stack directly, as goBack does.
		setupToolbar().setNavigationOnClickListener(item -> requireActivity().getSupportFragmentManager().popBackStack());
	}

	public void onNext()
	{
		Timber.d("UI: Continue clicked");

		// Checked again on click, since pairing mode may have ended after the box was ticked.
		if(!pairingManager_.anyPairableRX2()){
			Toast.makeText(getContext(), "Pairing Mode is not activated.", Toast.LENGTH_LONG).show();
		} else {
			// Without a hostname argument no pairing is tried, and only an error dialog is shown.
			String hostname = getArguments().getString("hostname");
			if(hostname == null){
				app_.showErrorDialog(R.string.err_general_robot_error);
			} else {
				showProgress(getLocaleString(R.string.please_wait));
				// The call gets 30 seconds, after which a timeout error goes to
				// app_.generalOnErrorHandler. doOnError dismisses the progress on any error, and
				// doOnUnsubscribe dismisses it when onDestroyView cuts the call short.
				pairingSubscription = pairingManager_.addApplianceWithHostname(hostname)
				.timeout(30, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnUnsubscribe(()-> dismissProgress())
				.doOnError(e-> dismissProgress())
				.subscribe(j -> {
					dismissProgress();
					goBack();
				}, app_.generalOnErrorHandler);
			}
		}
	}

	public void goBack()
	{
		getActivity().getSupportFragmentManager().popBackStack();
	}

	@Override
	public boolean onBeforeFragmentOut()
	{
		// Stops the blinking as soon as the fragment starts leaving. The pairing call keeps
		// running until onDestroyView.
		if (cancelAnimation != null) cancelAnimation.unsubscribe();
		return super.onBeforeFragmentOut();
	}

	@Override
	public void onDestroyView()
	{
		if (pairingSubscription != null) pairingSubscription.unsubscribe();
		if (cancelAnimation != null) cancelAnimation.unsubscribe();
		super.onDestroyView();
	}
}
