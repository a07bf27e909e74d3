/*
 * Supplies a PairingOverviewFragment with its channel, cloud connection info and pairing manager.
 * The factory or the constructor stores one Provider per dependency. injectMembers asks each
 * provider for a value once per call and hands it to the matching static setter, which writes the
 * fragment's package-visible field directly. The static setters can also be called on their own to
 * set a single field.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingOverviewFragment_MembersInjector implements MembersInjector<PairingOverviewFragment> {
  /**
   * Providers are held here rather than values, so each injectMembers call fetches again from
   * them. Whether that yields a new or a shared object depends on the provider.
   */
  private final Provider<IChannel> channel_Provider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  private final Provider<PairingManager> pairingManagerProvider;

  public PairingOverviewFragment_MembersInjector(Provider<IChannel> channel_Provider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<PairingManager> pairingManagerProvider) {
    this.channel_Provider = channel_Provider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
    this.pairingManagerProvider = pairingManagerProvider;
  }

  public static MembersInjector<PairingOverviewFragment> create(
      Provider<IChannel> channel_Provider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<PairingManager> pairingManagerProvider) {
    return new PairingOverviewFragment_MembersInjector(channel_Provider, cloudConnectionInfoProvider, pairingManagerProvider);
  }

  @Override
  public void injectMembers(PairingOverviewFragment instance) {
    // Fields are set in this fixed order: channel, cloud connection info, then pairing manager.
    // Nothing here checks the values for null.
    injectChannel_(instance, channel_Provider.get());
    injectCloudConnectionInfo(instance, cloudConnectionInfoProvider.get());
    injectPairingManager(instance, pairingManagerProvider.get());
  }

  public static void injectChannel_(PairingOverviewFragment instance, IChannel channel_) {
    instance.channel_ = channel_;
  }

  public static void injectCloudConnectionInfo(PairingOverviewFragment instance,
      CloudConnectionInfo cloudConnectionInfo) {
    instance.cloudConnectionInfo = cloudConnectionInfo;
  }

  public static void injectPairingManager(PairingOverviewFragment instance,
      PairingManager pairingManager) {
    instance.pairingManager = pairingManager;
  }
}
