/*
 * Pairing screen. The user ticks a checkbox to confirm that the robot is in pairing mode. That
 * enables a continue button, which pairs the appliance named by the hostname argument and then
 * pops the back stack. Meanwhile a one-second timer alternates the illustration between two
 * drawables, using the image's tag to remember which one is showing. The timer stops when the
 * fragment is left or its view is destroyed, and a pending pairing request is cancelled when the
 * view is destroyed.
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
import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.Toaster;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class VideoKeyPairingOneButtonFragment extends EventedFragment {

	@BindView(R.id.iv_rx2_activate_pairing_mode) ImageView mRXImage;
	@BindView(R.id.cb_display_switch_on) CheckBox mCheckbox;
	@BindView(R.id.bt_continue) ImageButton mContinue;
	private Drawable drawEmpty;
	private Drawable drawActivate;
	@Inject ApplianceManager applianceManager;
	@Inject PairingManager pairingManager_;

	/**
	 * Timer subscription. It is unsubscribed in onBeforeFragmentOut and again in onDestroyView.
	 */
	Subscription cancelAnimation;
	Subscription pairing;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		View v = inflater.inflate(de.branemex.scoutrx2.R.layout.fragment_video_key_pairing_one_button, container, false);
		app_.getSessionComponent().inject(this);
		ButterKnife.bind(this, v);

		drawEmpty = getResources().getDrawable(R.drawable.rx2_empty);
		drawActivate = getResources().getDrawable(R.drawable.rx2_activate_silent_mode);

		// Continue starts disabled, with the gray background, until a checked state is accepted.
		mContinue.setEnabled(false);
		mContinue.setBackgroundResource(R.drawable.border_bt_gray_back);

		// checkedChanges emits the current state on subscribe, then each later change.
		RxCompoundButton.checkedChanges(mCheckbox)
		.subscribe(checked -> {
			if(checked){
				// A tick is refused unless some last-discovered host reports pairing mode.
				// Unchecking here emits false again, and the lines below read isChecked rather
				// than checked, so the button stays disabled.
				if(!Iterables2.any(app_.lastDiscovered(), h->h.isPairingMode()))
				{
					Toaster.showShort(getActivity(),getResources().getString(R.string.new_sign_in_title_2));
					mCheckbox.setChecked(false);
				}
			}
			mContinue.setEnabled(mCheckbox.isChecked());
			mContinue.setBackgroundResource(mCheckbox.isChecked() ? R.drawable.border_bt_orange_go : R.drawable.border_bt_gray_back);
			Timber.d("checked : " + checked);
		}, app_.logOnErrorHandler);

		// The first tick fires at once, so the image swaps every second and a full cycle takes two
		// seconds. The view's tag must already be set, because getTag() is dereferenced.
		cancelAnimation = Observable.interval(0, 1, TimeUnit.SECONDS)
				// drop ticks if the main thread falls behind
				.onBackpressureDrop()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						i -> {
							// The tag "default" means the activate image is showing; any other tag
							// switches back to it.
							if (mRXImage.getTag().equals("default")) {
								mRXImage.setImageDrawable(drawEmpty);
								mRXImage.setTag("empty");
							} else {
								mRXImage.setImageDrawable(drawActivate);
								mRXImage.setTag("default");
							}
						},
						e-> Timber.e(e,"error")
						);

		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		initToolbar();
	}

	private void initToolbar() {

		setupToolbar().setNavigationOnClickListener(item -> requireActivity().getSupportFragmentManager().popBackStack());
	}

	@OnClick(R.id.bt_continue)
	public void onNext()
	{
		Timber.d("UI: Continue clicked");

		// Pairing mode is checked again at click time, since it may have ended after the box was
		// ticked.
		if(!pairingManager_.anyPairableRX2()){
			Toast.makeText(getContext(), "Pairing Mode is not activated.", Toast.LENGTH_LONG).show();
		} else {
			// The hostname comes from the fragment arguments. If it is absent, only an error
			// dialog is shown.
			String hostname = getArguments().getString("hostname");
			if(hostname == null){
				app_.showErrorDialog(R.string.err_general_robot_error);
			} else {
				showProgress(getLocaleString(R.string.please_wait));
				// A reply later than 30 seconds fails with a timeout error. Progress is dismissed
				// on success, error or unsubscribe, so cancelling in onDestroyView also hides it.
				pairing = pairingManager_.addApplianceWithHostname(hostname)
				.timeout(30, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnUnsubscribe(()-> dismissProgress())
				.doOnNext(j-> {})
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
		// The animation timer is stopped here, and at the latest when the view goes.
		if (cancelAnimation != null) cancelAnimation.unsubscribe();
		return super.onBeforeFragmentOut();
	}

	@Override
	public void onDestroyView()
	{
		// Cancels an unfinished pairing so its callbacks don't run against a destroyed view.
		if (pairing != null) pairing.unsubscribe();
		if (cancelAnimation != null) cancelAnimation.unsubscribe();
		super.onDestroyView();
	}
}
