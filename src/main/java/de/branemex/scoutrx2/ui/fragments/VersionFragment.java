/*
 * Shows the robot's identity data and software IDs, and lets the user start a software update.
 * onCreate injects dependencies and enables the options menu. onCreateView binds the views, shows
 * the app's own version name, and subscribes to the robot's ident and state streams to fill the
 * fabrication, material and software-ID labels. Failures from that stream go to handleError, which
 * picks a message and may end the session depending on the host activity's type. The update button
 * opens a confirmation dialog; its OK path runs startUpdate and shows a result dialog that can
 * close the session.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.interfaces.AuthFailureException;
import de.branemex.scoutrx2.interfaces.HostFailureException;
import de.branemex.scoutrx2.interfaces.HostUnreachableException;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.ServerFailureException;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.activities.RobotSettingActivity;
import de.branemex.scoutrx2.utils.Collections2;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;

import timber.log.Timber;

/**
 * Fragment displaying version information about the robot.
 */
public class VersionFragment extends EventedFragment {

	@BindView(R.id.tv_version_fab_num) TextView fabNumberTextView;
	@BindView(R.id.tv_version_mat_num) TextView matNumberTextView;
	@BindView(R.id.txt_app_version) TextView txtAppVersion;
	/**
	 * The binding order makes index 0 the swid3 label, followed by swid0, swid1 and swid2. The
	 * i-th SWID in the response lands in the i-th view of this list.
	 */
	@BindViews({R.id.txt_swid3, R.id.txt_swid0, R.id.txt_swid1, R.id.txt_swid2}) List<TextView> txtVersions;

	@Inject RestInterfaceBuilder restInterfaceBuilder_;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection runs in onCreate, before onCreateView, so restInterfaceBuilder_ is set before
		// any view work starts.
		app_.getSessionComponent().inject(this);
		// Without this, onPrepareOptionsMenu would not be called, and that is where the settings
		// item is hidden.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.frag_version, container, false);
		ButterKnife.bind(this, v);
		// The update button is wired here by hand. It only opens the confirmation dialog.
		v.findViewById(R.id.btn_update).setOnClickListener(button -> askUpdate());

		try {
			// Flag 0 asks for basic package info. If the package is not found, the error is only
			// logged and the label keeps whatever text the layout gave it.
			String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
			txtAppVersion.setText(versionName);
		} catch (PackageManager.NameNotFoundException e) {
			Timber.e(e, "error");
		}

		// combineLatest waits until both ident and state have emitted. After that it re-emits the
		// latest ident on every state change, so the labels refresh on each state update; the
		// state value itself is discarded.
		addSubscription(
				Observable.combineLatest(apiChannel().ident(), apiChannel().state(), (info, state) -> info)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(deviceIdentLabel -> {
						try {
							// Any shape mismatch becomes an IllegalStateException, which the
							// subscriber routes to handleError, where it is logged as unknown.
							// Examples are a missing DeviceIdentLabel, a wrong cast, or fewer
							// SWIDs than the four labels.
							Map<String,Object> identLabel = (Map<String,Object>) deviceIdentLabel.get("DeviceIdentLabel");

							String fabNum = (String) identLabel.get("FabNumber");
							// A null value leaves the previous text in place, so a partial label
							// updates only the fields it contains.
							if (fabNum != null)
								fabNumberTextView.setText(fabNum);
							String matNum = (String) identLabel.get("MatNumber");
							if (matNum != null)
								matNumberTextView.setText(matNum);
							// Each number becomes a whole-number string. For SWIDs [12, 3.7, 5,
							// 9], the swid3, swid0, swid1 and swid2 views show 12, 3, 5 and 9.
							List<String> versions = Collections2.map((List<Number>) identLabel.get("SWIDs"), i -> "" + i.intValue());
							ViewCollections.run(txtVersions, (txt, i) -> txt.setText(versions.get(i)));
						} catch (Exception e) {
							throw new IllegalStateException("unexpected response");
						}
					}, this::handleError));

		return v;
	}

	@Override
	public void onFragmentResume() {
		super.onFragmentResume();
		Analytics.logScreenView(getClass(), "settings_version");
	}

	/**
	 * Both activity branches use the same mapping. Auth failure, unreachable host and server
	 * failure end the session with a message; a host failure only shows an error; anything else is
	 * logged. If the host is any other activity type, the error is dropped without feedback.
	 */
	private void handleError(Throwable e) {
		if (getActivity() instanceof MainActivity) {
			MainActivity activity = (MainActivity) getActivity();
			if (activity == null)
				return;

			if (e instanceof AuthFailureException)
			{
				activity.showErrorAndFinishSession(getLocaleString(R.string.sign_in_error_unauthorized));
			}
			else
			{
				if (e instanceof HostUnreachableException)
				{
					activity.showErrorAndFinishSession(getLocaleString(R.string.err_rest_request_timeout));
					return;
				}

				if (e instanceof ServerFailureException)
				{
					activity.showErrorAndFinishSession(getLocaleString(R.string.err_server_unavailable));
					return;
				}

				if (e instanceof HostFailureException)
				{
					activity.showError(getLocaleString(R.string.static_err_content));
					return;
				}
				// else: currently unknown
				Timber.e(e, "Unknown error: %s", e.getMessage());
			}
		} else if (getActivity() instanceof RobotSettingActivity) {
			RobotSettingActivity activity = (RobotSettingActivity) getActivity();
			if (activity == null)
				return;

			if (e instanceof AuthFailureException)
			{
				activity.showErrorAndFinishSession(getLocaleString(R.string.sign_in_error_unauthorized));
			}
			else
			{
				if (e instanceof HostUnreachableException)
				{
					activity.showErrorAndFinishSession(getLocaleString(R.string.err_rest_request_timeout));
					return;
				}

				if (e instanceof ServerFailureException)
				{
					activity.showErrorAndFinishSession(getLocaleString(R.string.err_server_unavailable));
					return;
				}

				if (e instanceof HostFailureException)
				{
					activity.showError(getLocaleString(R.string.static_err_content));
					return;
				}
				// else: currently unknown
				Timber.e(e, "Unknown error: %s", e.getMessage());
			}
		}
	}

	/**
	 * Cancel does nothing; the request starts only from OK. Progress is dismissed when the update
	 * stream terminates, whether it succeeds or fails.
	 */
	private void askUpdate() {
		new AlertDialog.Builder(getActivity())
		.setMessage(app_.getString(R.string.version_confirm_update))
		.setNegativeButton(android.R.string.cancel, null)
		.setPositiveButton(android.R.string.ok, (dialog, which) -> {
			showProgress(getString(R.string.please_wait));
			Timber.d(">>>> start update <<<");
			addSubscription(
					apiChannel().startUpdate()
					.observeOn(AndroidSchedulers.mainThread())
					.doOnTerminate(this::dismissProgress)
					.subscribe(p -> {
						boolean hasUpdate = p.first;
						boolean lowPower = p.second;
						Pair<Boolean,Boolean> pair = Pair.create(hasUpdate, lowPower);
						// The message depends on both flags. hasUpdate true with lowPower false
						// picks version_update_failed; hasUpdate false with lowPower true picks
						// version_robot_updating.
						String str = hasUpdate
								? (getString(lowPower ? R.string.version_update_success : R.string.version_update_failed))
										: (getString(lowPower ? R.string.version_robot_updating : R.string.version_cannot_update));
						app_.showConfirmDialog(str, null, false, (pos_dialog, pos_which) -> {
							// Once the user confirms, the screen is left if either flag is true,
							// after the discovered items are reset. With both flags false, the
							// screen stays open.
							if (hasUpdate || lowPower) {
								app_.resetDiscoveredItems();
								if(getActivity() instanceof MainActivity){
									((MainActivity)getActivity()).closeSession(true);
								} else {
									getActivity().finish();
								}
							}
						});
					}, e -> {
						Timber.e(e, "failed to update");
						// startUpdate signals a "timeout" status with an IllegalStateException,
						// which is shown as an update timeout rather than a general failure.
						if (Exceptions.getFinalCause(e) instanceof IllegalStateException)
						{
							app_.showErrorDialog(app_.getString(R.string.update_timeout));
							return;
						}
						app_.showErrorDialog(app_.getString(R.string.version_error_update));
					}));
		})
		.create().show();
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// hide the settings icon
		MenuItem i = menu.findItem(R.id.settings);

		// The menu may not contain this item, so it is hidden only when found.
		if (null != i) {
			i.setVisible(false);
		}

		super.onPrepareOptionsMenu(menu);
	}
}
