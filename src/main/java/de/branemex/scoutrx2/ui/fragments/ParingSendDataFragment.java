/*
 * Sends the home wifi settings to the robot once the phone is on its access point.
 * onFragmentResume starts doPairing, which waits for a discovered service, takes the first one as
 * the current appliance, and either asks for manual activation or adds the device automatically
 * with retries. After a successful add, saveSetting builds a Wlan from the selected network and
 * password and posts it through a REST client for the current appliance. It then releases the
 * robot access point and, below Android Q, reconnects to the home network before pushing
 * wait-for-robot. Injection runs in onCreateView, so the injected fields are set before the first
 * resume.
 */
package de.branemex.scoutrx2.ui.fragments;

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
import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.dto.Wlan;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.interfaces.RestInterface;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.rest.msgs.WlanRequest;
import de.branemex.scoutrx2.utils.Indicator;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.RatingManager;
import de.branemex.scoutrx2.viewmodel.WifiSetupNetworkViewModel;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ParingSendDataFragment extends AddApplianceBaseFragment {

  @Inject
  PairingManager mPairingManager;

  @BindView(R.id.tv_connecting_status)
  TextView mConnectingStatus;

  /**
   * Builds a REST client for one appliance from its address, port, group id and group key; see
   * restInterface.
   */
  @Inject
  RestInterfaceBuilder restInterfaceBuilder_;

  @BindView(R.id.iv_progressbar)
  Indicator indicator;

  private LottieAnimationView mAnimationView;

  private View view;

  /**
   * Only ipTypeIndex and dnsTypeIndex are read, in currentWlan, where index 0 selects automatic
   * settings.
   */
  private WifiSetupNetworkViewModel model;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_pairing_send_data, container, false);
    ButterKnife.bind(this, view);

    app_.getSessionComponent().inject(this);

    mAnimationView = view.findViewById(R.id.la_animation);
    model = new WifiSetupNetworkViewModel();
    return view;
  }

  public void doPairing() {

    Timber.d("Start perform pairing");

    showBasicAnimation();

    mConnectingStatus.setText(R.string.pairing_sending);

    // If no service is found within 30 seconds, the TimeoutException leads to the manual
    // activation screen instead of an error screen.
    mPairingManager.waitForAny()
            .timeout(30L, TimeUnit.SECONDS)
            .first()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(b -> {

              // Takes the first discovered service, and the cast requires it to be a DnsService.
              DnsService service = (DnsService) app_.lastDiscovered().get(0);

              mPairingManager.setCurrentAppliance(service);
              // A service that is not in pairing mode needs manual pairing on the robot's display.
              mPairingManager.setManualPairingRequired(!service.isPairingMode());

              if (mPairingManager.isManualPairingRequired()) {
                base().setActivateDisplayBackButtonDisable(true);
                base().pushFragment("activate-display-info");
              } else {
                Timber.d("found pairing device");
                indicator.setCurrentStep(4);
                indicator.invalidate();
                // The add request is subscribed from the main thread. A null result is not stored
                // as the appliance but still counts as success and goes on to saveSetting.
                Observable.just(true).observeOn(AndroidSchedulers.mainThread()).flatMap(aBoolean -> {
                  Timber.d("try to add first group mode device");
                  return mPairingManager.addFirstGroupModeDevice().doOnNext(g -> {
                    if (g != null)
                      mPairingManager.setCurrentAppliance(g);
                  });
                })
                        .doOnError(e -> {
                          Timber.w("Pairing failed. Retry in 2 seconds...");
                          try {
                            Thread.sleep(2000);
                          } catch (InterruptedException ex) {
                            Timber.e("Sleeping interrupted");
                          }
                        })
                        .retry(5)
                        .timeout(30L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                          Timber.d("auto add success");
                          saveSetting();
                        }, e -> {
                          Timber.e(e, "Pairing failed");
                          Analytics.logEventPairingFailure("pairing_failed");
                          RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.PAIR_FAIL);
                          base().pushFragment("error-pairing-failed");
                        });
              }

            }, e -> {
              // A timeout means no service announced itself, so the user is sent to activate
              // pairing on the display.
              if (e instanceof TimeoutException) {
                Timber.e("Timeout while waiting for mDNS service");
                base().pushFragment("activate-display-info");
              } else {
                Timber.e(e, "ERROR!");
                base().pushFragment("error-pairing-failed");
              }
            });
  }

  public void saveSetting() {

    // Replaces the searching animation with the wifi animation for the data transfer step.
    LottieDrawable drawable = new LottieDrawable();
    LottieComposition.Factory.fromAssetFileName(getContext(), "connect_wifi.json", composition -> {
      drawable.setComposition(composition);
      drawable.playAnimation();
      drawable.setScale(0.5F);
      drawable.loop(true);
      mAnimationView.setImageDrawable(drawable);
    });

    indicator.setCurrentStep(5);
    indicator.invalidate();

    // The Wlan is built once before the request and reused for the reconnect below Android Q.
    final Wlan wlan = currentWlan();

    // The steps run in order: send the settings to the robot, release the robot access point, then
    // reconnect to the home network below Q or emit true at once on Q and later. An error at any
    // step shows the error dialog, and no fragment is pushed.
    Observable.just(true).flatMap(aBoolean -> restInterface().wlanConnect(WlanRequest.fromWlan(wlan))).
            flatMap(aVoid -> {

              NetworkUtils.releaseAPConnection(mPairingManager.getSelectedModel());

              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return NetworkUtils.connectToAPOldAsync(wlan.getSsid(), wlan.getSeckey());
              } else
                return Observable.just(true);
            })
            .subscribe(aBoolean -> base().pushFragment("wait-for-robot"), t -> {
              app_.showErrorDialog(R.string.pairing_unsuccessful_connection_title);
            });

  }

  /**
   * Builds settings with soft AP off and every static address and DNS field empty. Without
   * selected wifi info, the SSID and security type stay unset and the algorithm stays "". For
   * example, ipTypeIndex 0 and dnsTypeIndex 1 give autoip 1, dhcp 1 and autodns 0.
   */
  private Wlan currentWlan() {
    Wlan wlan = new Wlan();
    wlan.setSoftAP(false);
    wlan.setSeca("");
    if (base().getSelcetdWiFiInfo() != null) {
      wlan.setSsid(base().getSelcetdWiFiInfo().getSsid());
      wlan.setSecp(base().getSelcetdWiFiInfo().getSecurityType());
      wlan.setSeca(base().getSelcetdWiFiInfo().getSecurityAlg());
    }

    wlan.setSeckey(base().getWiFiPassword());
    wlan.setIp("");
    wlan.setSubnet("");
    wlan.setGateway("");

    wlan.setDns1("");
    wlan.setDns2("");

    wlan.setAutoip(model.ipTypeIndex.get() == 0 ? 1 : 0);
    wlan.setAutodns(model.dnsTypeIndex.get() == 0 ? 1 : 0);
    // DHCP always follows the automatic IP flag.
    wlan.setDhcp(wlan.getAutoip());

    if (wlan.getAutodns() == 1) {
      wlan.setDns1("");
      wlan.setDns2("");
    }
    if (wlan.getAutoip() == 1) {
      wlan.setIp("");
      wlan.setSubnet("");
      wlan.setGateway("");
    }
    return wlan;
  }

  /**
   * Needs a current appliance, which doPairing stores before saveSetting calls this.
   */
  RestInterface restInterface() {
    GroupModeAppliance appliance = mPairingManager.getCurrentAppliance();
    return restInterfaceBuilder_.build(
            appliance.getAddress(),
            appliance.getPort(),
            appliance.getGroupId(),
            appliance.getGroupKey()
    );
  }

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

    // Taking focus lets the root view's key listener see the back key.
    view.setFocusableInTouchMode(true);
    view.requestFocus();
    // Swallow the back key while pairing
    view.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

    // Each resume starts a new pairing run.
    super.onFragmentResume();
    doPairing();
  }

  @Override
  public boolean onBeforeFragmentOut() {

    return super.onBeforeFragmentOut();
  }
}
