/*
 * Fills the pairing manager and appliance manager fields of VideoKeyPairingTwoButtonFragment from
 * Dagger providers. The constructor, or create(), keeps one provider per field. injectMembers
 * draws one value from each provider in field order and hands it to the static setter that assigns
 * the field. The setters write the fields directly, so those fields must not be private, and each
 * setter can also be called alone.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class VideoKeyPairingTwoButtonFragment_MembersInjector implements MembersInjector<VideoKeyPairingTwoButtonFragment> {
  private final Provider<PairingManager> pairingManager_Provider;

  private final Provider<ApplianceManager> applianceManagerProvider;

  public VideoKeyPairingTwoButtonFragment_MembersInjector(
      Provider<PairingManager> pairingManager_Provider,
      Provider<ApplianceManager> applianceManagerProvider) {
    this.pairingManager_Provider = pairingManager_Provider;
    this.applianceManagerProvider = applianceManagerProvider;
  }

  public static MembersInjector<VideoKeyPairingTwoButtonFragment> create(
      Provider<PairingManager> pairingManager_Provider,
      Provider<ApplianceManager> applianceManagerProvider) {
    return new VideoKeyPairingTwoButtonFragment_MembersInjector(pairingManager_Provider, applianceManagerProvider);
  }

  @Override
  public void injectMembers(VideoKeyPairingTwoButtonFragment instance) {
    // Values are drawn anew on every call, so each injection gets whatever the providers hand out
    // at that moment.
    injectPairingManager_(instance, pairingManager_Provider.get());
    injectApplianceManager(instance, applianceManagerProvider.get());
  }

  public static void injectPairingManager_(VideoKeyPairingTwoButtonFragment instance,
      PairingManager pairingManager_) {
    instance.pairingManager_ = pairingManager_;
  }

  public static void injectApplianceManager(VideoKeyPairingTwoButtonFragment instance,
      ApplianceManager applianceManager) {
    instance.applianceManager = applianceManager;
  }
}
