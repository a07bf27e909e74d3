/*
 * Fills the three @Inject fields of ParingConnectToRobotFragment with values taken from Dagger
 * providers. create and the constructor only store the providers. injectMembers then calls get on
 * each provider once per call, in the order PairingManager, CloudConnectionInfo,
 * ApplianceCapabilities, and passes each value to its static inject method. Each static method
 * assigns one field and can be called on its own. The fields are package-private, which is why
 * these methods can write them directly from the same package.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;

import javax.inject.Provider;

public final class ParingConnectToRobotFragment_MembersInjector
    implements MembersInjector<ParingConnectToRobotFragment> {
  /**
   * Providers are kept rather than values, so each injection gets whatever instance the provider
   * hands out at that moment.
   */
  private final Provider<PairingManager> mPairingManagerProvider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  private final Provider<ApplianceCapabilities> applianceCapabilitiesProvider;

  public ParingConnectToRobotFragment_MembersInjector(
      Provider<PairingManager> mPairingManagerProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    this.mPairingManagerProvider = mPairingManagerProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
    this.applianceCapabilitiesProvider = applianceCapabilitiesProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same three
   * providers.
   */
  public static MembersInjector<ParingConnectToRobotFragment> create(
      Provider<PairingManager> mPairingManagerProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    return new ParingConnectToRobotFragment_MembersInjector(mPairingManagerProvider, cloudConnectionInfoProvider, applianceCapabilitiesProvider);
  }

  /**
   * The fragment calls this through the session component at the start of doConnect or
   * doQuickConnect, and the fields are unset before that.
   */
  @Override
  public void injectMembers(ParingConnectToRobotFragment instance) {
    injectMPairingManager(instance, mPairingManagerProvider.get());
    injectCloudConnectionInfo(instance, cloudConnectionInfoProvider.get());
    injectApplianceCapabilities(instance, applianceCapabilitiesProvider.get());
  }

  public static void injectMPairingManager(ParingConnectToRobotFragment instance,
      PairingManager mPairingManager) {
    instance.mPairingManager = mPairingManager;
  }

  public static void injectCloudConnectionInfo(ParingConnectToRobotFragment instance,
      CloudConnectionInfo cloudConnectionInfo) {
    instance.cloudConnectionInfo = cloudConnectionInfo;
  }

  public static void injectApplianceCapabilities(ParingConnectToRobotFragment instance,
      ApplianceCapabilities applianceCapabilities) {
    instance.applianceCapabilities = applianceCapabilities;
  }
}
