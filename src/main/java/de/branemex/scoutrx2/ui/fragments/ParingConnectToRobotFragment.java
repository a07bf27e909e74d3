/*
 * Drives the pairing step that puts the phone on the robot's own access point or, when the phone
 * is already in the home network, registers the robot directly. onFragmentResume picks
 * doQuickConnect or doConnect from base().isInHomeNetwork(). doConnect waits until a wifi scan
 * shows the selected model's SSID, and connectToRobot then joins that access point and checks the
 * result. Every outcome is routed by pushing a named fragment, which moves the flow to the next
 * screen or to an error screen. Injection of the @Inject fields happens at the start of doConnect
 * and doQuickConnect, so those fields are unset until one of them runs.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;
import de.branemex.scoutrx2.utils.Indicator;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.RatingManager;
import de.branemex.scoutrx2.utils.RequestedNetworkUnavailableException;
import de.branemex.scoutrx2.utils.Setting;
import de.branemex.scoutrx2.utils.Utils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ParingConnectToRobotFragment extends AddApplianceBaseFragment {

  @Inject
  CloudConnectionInfo cloudConnectionInfo;

  /**
   * Supplies the selected model, which is compared with scanned SSIDs, and performs the device and
   * cloud registration calls.
   */
  @Inject
  PairingManager mPairingManager;

  /**
   * Read only in the cloud branch of doQuickConnect to decide whether a forced update screen comes
   * first.
   */
  @Inject
  ApplianceCapabilities applianceCapabilities;

  @BindView(R.id.tv_connecting_status)
  TextView mConnectingStatus;

  @BindView(R.id.iv_progressbar)
  Indicator indicator;

  private LottieAnimationView mAnimationView;

  /**
   * Root view kept from onCreateView so that onFragmentResume can take focus and install the
   * back-key handler on it.
   */
  private View view;

  /**
   * Holds only the scan wait started by doConnect; it stays null on the emulator path and when
   * location is off.
   */
  private Subscription cancelDoConnect;

  /**
   * Compared for exact equality with Build.MANUFACTURER, so the match is case-sensitive.
   */
  private static final String HUAWEI = "HUAWEI";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_pairing_connect_to_robot, container, false);
    ButterKnife.bind(this, view);

    mAnimationView = view.findViewById(R.id.la_animation);

    return view;
  }

  public void doConnect() {

    showBasicAnimation();

    // Injection must come before the scan filter and connectToRobot read mPairingManager.
    app_.getSessionComponent().inject(this);

    mConnectingStatus.setText(R.string.pairing_connecting_robot);

    Timber.d("Try to connect to Scout");

    // When location services are off, the scan wait is skipped and a direct connection is
    // attempted at once.
    if (NetworkUtils.isLocationEnabled()) {

      Timber.d("Location Service is enabled");

      // An emulator has no robot access point to scan for, so it goes straight to connecting.
      if (Utils.isEmulator()) {
        connectToRobot();
      } else {
        Timber.d("Start waiting for robot AP");

        // Only scan lists that contain an SSID exactly equal to the selected model pass the
        // filter; first() ends the wait on the first such list, and if none arrives within 20
        // seconds a TimeoutException reaches the error branch.
        cancelDoConnect = NetworkUtils.wifiList2(3).
                filter(list -> Iterables2.any(list, result -> result.SSID.equals(mPairingManager.getSelectedModel()))).first()
                .timeout(20L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                  Timber.d("Robot AP detected!");

                  connectToRobot();

                }, e -> {
                  // Errors other than a timeout fall back to a direct connect attempt, as when the
                  // scan cannot be relied on.
                  if (e instanceof TimeoutException) {
                    // A timeout means the robot's access point never appeared, which is logged to
                    // analytics and counted as a failed pairing before the not-found screen is
                    // shown.
                    Analytics.logEventPairingFailure("pairing_ap_not_found");
                    RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.PAIR_FAIL);
                    base().pushFragment("error-robot-not-found");
                  } else {
                    Timber.e(e, "Error waiting for robot AP");
                    connectToRobot();
                  }
                });
      }

    } else {
      connectToRobot();
    }
  }

  public void connectToRobot() {

    // On an emulator the connection is treated as made at once.
    Observable<Boolean> connectObservable = Utils.isEmulator() ? Observable.just(true) : NetworkUtils.connectToRobotAP(base().getCurrentAPPassword(), mPairingManager);

    // The 30-second timeout covers the wait for the first emission, and first() takes only that
    // value. The state check then runs one second later.
    connectObservable.timeout(30L, TimeUnit.SECONDS)
            .first()
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(b -> {
              // The emitted value is ignored, and success is decided only by whether the phone is
              // now on the robot's access point.
              if (NetworkUtils.isConnectedToRobotAP(mPairingManager)) {
                Timber.d("Successfully connected to Robot AP");

                base().pushFragment("send-data");
              } else {
                Timber.d("Failed to connect to Robot AP");

                RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.PAIR_FAIL);
                base().pushFragment("error-connection-failed");
              }
            }, e -> {

              // The progress display is dismissed only on the error path; on success the next
              // fragment takes over.
              dismissProgress();

              // Any exception thrown while routing the error is logged and swallowed here, so it
              // does not escape from the error callback.
              try {

                // A RequestedNetworkUnavailableException leads to the deny screen and skips the
                // analytics and rating calls of the other branches.
                if (e instanceof RequestedNetworkUnavailableException) {
                  base().pushFragment("connect-to-scout-deny");
                } else if (e instanceof TimeoutException) {
                  // Huawei devices below Android Q get their own help screen after a timeout;
                  // errors that are neither denial nor timeout get the connection failed screen.
                  if (isHuawei())
                    base().pushFragment("connect-to-scout-huawei");
                  else {
                    Timber.e(e, "Error connecting to Robot AP");
                    Analytics.logEventPairingFailure("pairing_ap_connection_failed");
                    RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.PAIR_FAIL);
                    base().pushFragment("error-connection-failed");
                  }
                } else {
                  Timber.e(e, "Error connecting to Robot AP");
                  Analytics.logEventPairingFailure("pairing_ap_connection_failed");
                  RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.PAIR_FAIL);
                  base().pushFragment("error-connection-failed");
                }

              } catch (Throwable t) {
                Timber.e(t, "Error");
              }
            });
  }

  private boolean isHuawei() {
    // Both conditions must hold: a HUAWEI device on a version below Q gives true, and the same
    // device on Q or later gives false.
    return Build.MANUFACTURER.equals(HUAWEI) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q);
  }


  private void doQuickConnect() {

    Timber.d("doQuickConnect");

    showBasicAnimation();

    mConnectingStatus.setText(R.string.pairing_sending);

    // Quick connect skips the access point steps, so the step indicator jumps straight to step 4.
    indicator.setCurrentStep(4);
    indicator.invalidate();

    app_.getSessionComponent().inject(this);

    if (isCloudMode()) {

      mPairingManager.addFirstGroupModeDevice()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(o -> {

                // A required force update stops the flow before any cloud connection is attempted.
                boolean requireForceUpdate = applianceCapabilities.requiresForceUpdate();
                Timber.d("require force update ? : %s", requireForceUpdate);

                if (requireForceUpdate) {
                  base().pushFragment("force-update-required-cloud");
                } else {
                  // The new appliance is stored before connectToCloud, so later screens see it as
                  // the current appliance.
                  mPairingManager.setCurrentAppliance(o);

                  mPairingManager.connectToCloud(o)
                          .timeout(30, TimeUnit.SECONDS)
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(response -> base().pushFragment("wait-for-cloud"), e -> {

                            int dialogMessageResId;
                            // Only a RetrofitError that carries a response has an HTTP status,
                            // which is saved under "error_state". A 409 status shows the
                            // already-paired message, and every other status, an error without a
                            // response, or the 30-second timeout shows the general robot error.
                            if (e instanceof RetrofitError && ((RetrofitError) e).getResponse() != null) {
                              Response response = ((RetrofitError) e).getResponse();
                              Setting.set("error_state", response.getStatus());

                              if (response.getStatus() == 409)
                                dialogMessageResId = R.string.robot_already_paired;
                              else
                                dialogMessageResId = R.string.err_general_robot_error;
                            } else {
                              dialogMessageResId = R.string.err_general_robot_error;
                            }

                            // Confirming the dialog ends the whole activity with RESULT_CANCELED
                            // instead of returning to an earlier step.
                            app_.showConfirmDialog(dialogMessageResId, (dialog, which) -> {
                              base().setResult(Activity.RESULT_CANCELED);
                              base().finish();
                            });
                          });

                }
              }, app_.generalOnErrorHandler);
    } else {

      // In local mode the appliance is only stored when it is not null, yet success is pushed in
      // either case, on the main thread as in the cloud branch.
      mPairingManager.addFirstGroupModeDevice().timeout(30, TimeUnit.SECONDS).doOnNext(o -> {
        if (o != null)
          mPairingManager.setCurrentAppliance(o);
      }).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
        base().pushFragment("pairing-success");
      }, app_.generalOnErrorHandler);
    }

  }

  /**
   * The animation asset loads asynchronously, so the drawable is set up and attached inside the
   * callback. It is shown at half scale and loops until it is replaced.
   */
  private void showBasicAnimation() {
    LottieDrawable drawable = new LottieDrawable();
    LottieComposition.Factory.fromAssetFileName(getContext(), "rx2.json", composition -> {
      drawable.setComposition(composition);
      drawable.playAnimation();
      drawable.setScale(0.5F);
      drawable.loop(true);
      mAnimationView.setImageDrawable(drawable);
    });
  }

  @Override
  public void onFragmentResume() {
    super.onFragmentResume();

    // The root view must be focusable and focused for its key listener to receive the back key.
    view.setFocusableInTouchMode(true);
    view.requestFocus();

    // Swallow the back key while connecting
    view.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

    if (base().isInHomeNetwork())
      doQuickConnect();
    else
      doConnect();

  }

  @Override
  public boolean onBeforeFragmentOut() {

    // Cancels a pending scan wait so that its callbacks cannot push fragments after this screen
    // has been left.
    if (cancelDoConnect != null) {
      cancelDoConnect.unsubscribe();
      cancelDoConnect = null;
    }

    return super.onBeforeFragmentOut();
  }
}
