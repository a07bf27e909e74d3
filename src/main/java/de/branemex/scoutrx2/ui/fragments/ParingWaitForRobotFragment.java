/*
 * Drives the wait for a robot joining the network. Each resume checks that the phone is on the
 * selected home Wi-Fi, then waits for the robot with the expected hostname and may push the
 * camera-alert setting to it. In cloud mode it checks the robot's software version before
 * connecting it to the cloud. The steps run as one Rx chain held in waitSubscription, which is
 * replaced on each new wait and cancelled when the view is destroyed. The chain picks the next
 * screen through base().pushFragment, and a failure records a failed-pairing rating event.
 */
package de.branemex.scoutrx2.ui.fragments;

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
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.interfaces.RestInterface;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.RatingManager;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ParingWaitForRobotFragment extends AddApplianceBaseFragment  {
    private View view;
    private LottieAnimationView mAnimationView;

    @BindView(R.id.tv_connecting_status)
    TextView mConnectingStatus;

    /**
     * The running wait; a new wait and the end of the view end it.
     */
    private Subscription waitSubscription;

    @Inject PairingManager mPairingManager;
    @Inject RestInterfaceBuilder restInterfaceBuilder_;
    @Inject ApplianceCapabilities applianceCapabilities;

    public ParingWaitForRobotFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_pairing_wait_for_robot, container, false);
        ButterKnife.bind(this, view);
        // Injection must come before onFragmentResume, which starts the wait using mPairingManager
        // and applianceCapabilities.
        app_.getSessionComponent().inject(this);

        mAnimationView = view.findViewById(R.id.la_animation);

        return view;
    }


    /**
     * Runs on every resume. A Wi-Fi check error sends the user to "check-home-wifi", and each
     * emitted value starts waitRobotInRouter.
     */
    public void waitLocalDevice() {
        if (waitSubscription != null) waitSubscription.unsubscribe();
        showBasicAnimation();

        mConnectingStatus.setText(R.string.pairing_connecting_network);

        waitSubscription = NetworkUtils.checkHomeWifiConnected(base().getSelcetdWiFiInfo().getSsid())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (x) -> waitRobotInRouter(),
                        e -> base().pushFragment("check-home-wifi")
                );
    }


    private void waitRobotInRouter() {

        // The single true item only triggers the chain. retry(3) re-runs it from here, repeating
        // the discovery reset, the robot wait and every later step.
        waitSubscription = Observable.just(true)
                .first()
                .flatMap((x) -> {
                    // The versions are copied before the wait because the camera-alert check below
                    // reads them.
                    GroupModeAppliance a = mPairingManager.getCurrentAppliance();
                    applianceCapabilities.setSwVersion(a.getSwVersion());
                    applianceCapabilities.setHwVersion(a.getHwVersion());

                    ScoutApplication.getInstance().resetDiscoveredItems();
                    return mPairingManager.waitForRobotWithHostname(a.getHostname(), a.getDevvers());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((x) -> {
                    // The current appliance takes its address and port from the discovered service
                    // with the same hostname, because restInterface() builds its client from them.
                    // With no match they stay as they were.
                    if(applianceCapabilities.supportsCameraAlertFlag()) {
                        GroupModeAppliance a = mPairingManager.getCurrentAppliance();

                        for (DnsService s : app_.lastDiscovered()) {
                            if (a.getHostname().equals(s.getHostname())) {

                                a.setAddress(s.getAddress());
                                a.setPort(s.getPort());
                            }
                        }
                        // The first key of the Devices map is used as the appliance name. An empty
                        // map throws NoSuchElementException, which fails the chain into retry.
                        return restInterface().devices("Devices")
                                .map(devices -> (String) devices.keySet().iterator().next())
                                .doOnError((e) -> Timber.e(e, "Error RXCameraAlert: %s", e.getMessage()))
                                .flatMap((applianceName) -> restInterface().updateSetting("Devices", applianceName, Collections.singletonMap("RXCameraAlert", mPairingManager.isRXCameraAlert())))
                                .map((result) -> true);
                    }
                    // The next step ignores the true or false from this step.
                    return Observable.just(false);
                })
                .flatMap((x) -> {
                    if (isCloudMode()) {
                        GroupModeAppliance a = mPairingManager.getCurrentAppliance();
                        boolean mustPerformVersionUpdate = false;

                        for (DnsService s : app_.lastDiscovered()) {
                            if (a.getHostname().equals(s.getHostname())) {

                                try {
                                    // A version below 109, or one that cannot be parsed, forces an
                                    // update: "108" gives true, "109" gives false, and "abc"
                                    // throws and gives true. With no hostname match the flag stays
                                    // false.
                                    mustPerformVersionUpdate = !(Integer.parseInt(s.getRobotSoftwareVersion()) >= 109);
                                } catch (Exception e) {
                                    mustPerformVersionUpdate = true;
                                }


                                a.setAddress(s.getAddress());
                                a.setPort(s.getPort());
                            }
                        }
                        Timber.d("require force update ? : %s", mustPerformVersionUpdate);

                        // The force-update screen is pushed here and false flows on, so the
                        // subscriber pushes nothing more.
                        if(mustPerformVersionUpdate) {
                            base().pushFragment("force-update-required-cloud");
                            return Observable.just(false);
                        } else {
                            return mPairingManager.connectToCloud(mPairingManager.getCurrentAppliance()).map((r) -> true);
                        }
                    }
                    return Observable.just(true);
                })
                .retry(3)
                .timeout(90, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((success) -> {
                    // Outside cloud mode any result leads to "pairing-success". In cloud mode only
                    // true moves on to "wait-for-cloud", because false means the force-update
                    // screen is already shown.
                    dismissProgress();
                    if(isCloudMode()) {
                        if(success) {
                            base().pushFragment("wait-for-cloud");
                        }
                    } else {
                        base().pushFragment("pairing-success");
                    }

                }, (e) -> {
                    // Reached once 3 retries have failed or the timeout fires. The timeout comes
                    // after retry, so all attempts share the same 90 s while waiting for the
                    // single result.
                    Timber.e(e, "failed sending TAN:");
                    dismissProgress();
                    RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.PAIR_FAIL);
                    base().pushFragment("error-pairing-failed-wifi-password");
                });

    }

    private void showBasicAnimation() {
        final LottieDrawable drawable = new LottieDrawable();

        LottieComposition.Factory.fromAssetFileName(getContext(), "rx2.json", (composition) -> {

            drawable.setComposition(composition);
            drawable.playAnimation();
            drawable.setScale(0.5f);
            drawable.loop(true);
            mAnimationView.setImageDrawable(drawable);
        });
    }


    /**
     * Built anew on each call from the current appliance's address, port, group id and key, so it
     * uses any address set earlier in the chain.
     */
    RestInterface restInterface() {
        GroupModeAppliance a = mPairingManager.getCurrentAppliance();
        return restInterfaceBuilder_.build(a.getAddress(),a.getPort(), a.getGroupId(), a.getGroupKey());
    }

    @Override
    public void onFragmentResume() {

        // Every resume restarts the whole wait, beginning with the Wi-Fi check.
        waitLocalDevice();

        // Disable back
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Returning true for KEYCODE_BACK consumes back presses. The view needs focus in touch
        // mode to receive key events at all.
        view.setOnKeyListener((view, i, keyEvent) -> i == KeyEvent.KEYCODE_BACK);
        super.onFragmentResume();
    }

    @Override
    public void onDestroyView() {
        // Stops the running chain so no callback navigates or touches views after the view is
        // gone.
        if (waitSubscription != null) waitSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public boolean onBeforeFragmentOut() {

        return super.onBeforeFragmentOut();

    }
}
