/*
 * Copies six dependencies from their providers into ScoutApplication's injectable fields.
 * injectMembers calls get() on each provider in a fixed order, data channel first and discovery
 * manager last, and assigns each result through a static setter; each setter can also be called
 * alone to set one field. Several target fields are package-private, so this class has to live in
 * the same package to write them.
 */
package de.branemex.scoutrx2;

import android.net.wifi.WifiManager;

import com.google.gson.Gson;

import dagger.MembersInjector;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;
import de.branemex.scoutrx2.utils.TimerManager;

import javax.inject.Provider;

public final class ScoutApplication_MembersInjector implements MembersInjector<ScoutApplication> {
  private final Provider<IChannel> dataChannelProvider;
  private final Provider<TimerManager> timerManagerProvider;
  private final Provider<Gson> gson_Provider;
  private final Provider<WifiManager> wifiManager_Provider;
  private final Provider<ApplianceManager> applianceManagerProvider;
  private final Provider<GlobalDiscoveryManager> globalDiscoveryManager_Provider;

  /**
   * Only stores the providers without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public ScoutApplication_MembersInjector(
      Provider<IChannel> dataChannelProvider,
      Provider<TimerManager> timerManagerProvider,
      Provider<Gson> gson_Provider,
      Provider<WifiManager> wifiManager_Provider,
      Provider<ApplianceManager> applianceManagerProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManager_Provider) {
    this.dataChannelProvider = dataChannelProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.gson_Provider = gson_Provider;
    this.wifiManager_Provider = wifiManager_Provider;
    this.applianceManagerProvider = applianceManagerProvider;
    this.globalDiscoveryManager_Provider = globalDiscoveryManager_Provider;
  }

  /**
   * Static factory taking arguments in the same order as the constructor, passed through
   * unchanged.
   */
  public static MembersInjector<ScoutApplication> create(
      Provider<IChannel> dataChannelProvider,
      Provider<TimerManager> timerManagerProvider,
      Provider<Gson> gson_Provider,
      Provider<WifiManager> wifiManager_Provider,
      Provider<ApplianceManager> applianceManagerProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManager_Provider) {
    return new ScoutApplication_MembersInjector(
        dataChannelProvider,
        timerManagerProvider,
        gson_Provider,
        wifiManager_Provider,
        applianceManagerProvider,
        globalDiscoveryManager_Provider);
  }

  @Override
  public void injectMembers(ScoutApplication instance) {
    // Each get() may create a new object or return a shared one, depending on the provider's
    // scope. If a provider throws, the fields after it in this order keep their old values.
    injectDataChannel(instance, dataChannelProvider.get());
    injectTimerManager(instance, timerManagerProvider.get());
    injectGson_(instance, gson_Provider.get());
    injectWifiManager_(instance, wifiManager_Provider.get());
    injectApplianceManager(instance, applianceManagerProvider.get());
    injectGlobalDiscoveryManager_(instance, globalDiscoveryManager_Provider.get());
  }

  public static void injectDataChannel(ScoutApplication instance, IChannel dataChannel) {
    // Plain field write with no check, so a null from the provider replaces the current value.
    instance.dataChannel = dataChannel;
  }

  public static void injectTimerManager(ScoutApplication instance, TimerManager timerManager) {
    instance.timerManager = timerManager;
  }

  public static void injectGson_(ScoutApplication instance, Gson gson_) {
    instance.gson_ = gson_;
  }

  public static void injectWifiManager_(ScoutApplication instance, WifiManager wifiManager_) {
    instance.wifiManager_ = wifiManager_;
  }

  public static void injectApplianceManager(ScoutApplication instance, ApplianceManager applianceManager) {
    instance.applianceManager = applianceManager;
  }

  public static void injectGlobalDiscoveryManager_(ScoutApplication instance, GlobalDiscoveryManager globalDiscoveryManager_) {
    instance.globalDiscoveryManager_ = globalDiscoveryManager_;
  }
}
