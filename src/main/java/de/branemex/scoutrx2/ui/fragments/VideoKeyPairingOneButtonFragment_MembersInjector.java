/*
 * Fills the two @Inject fields of the one-button video key pairing fragment from Dagger providers.
 * The constructor, or create(), keeps one provider per field. injectMembers asks each provider for
 * a value at the moment it runs and passes it to the matching static setter, pairing manager
 * first, then appliance manager. The static setters assign the fields directly, so those fields
 * must not be private. Either setter can also be called on its own to set just one field.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

/**
 * Sets the pairing manager and the appliance manager of the video key pairing screen.
 */
public final class VideoKeyPairingOneButtonFragment_MembersInjector implements MembersInjector<VideoKeyPairingOneButtonFragment> {
  private final Provider<PairingManager> pairingManager_Provider;

  private final Provider<ApplianceManager> applianceManagerProvider;

  public VideoKeyPairingOneButtonFragment_MembersInjector(
      Provider<PairingManager> pairingManager_Provider,
      Provider<ApplianceManager> applianceManagerProvider) {
    this.pairingManager_Provider = pairingManager_Provider;
    this.applianceManagerProvider = applianceManagerProvider;
  }

  public static MembersInjector<VideoKeyPairingOneButtonFragment> create(
      Provider<PairingManager> pairingManager_Provider,
      Provider<ApplianceManager> applianceManagerProvider) {
    return new VideoKeyPairingOneButtonFragment_MembersInjector(pairingManager_Provider, applianceManagerProvider);
  }

  @Override
  public void injectMembers(VideoKeyPairingOneButtonFragment instance) {
    // A value is drawn on every call, so each injection gets whatever the provider hands out at
    // that moment; nothing is cached here.
    injectPairingManager_(instance, pairingManager_Provider.get());
    injectApplianceManager(instance, applianceManagerProvider.get());
  }

  public static void injectPairingManager_(VideoKeyPairingOneButtonFragment instance,
      PairingManager pairingManager_) {
    instance.pairingManager_ = pairingManager_;
  }

  public static void injectApplianceManager(VideoKeyPairingOneButtonFragment instance,
      ApplianceManager applianceManager) {
    instance.applianceManager = applianceManager;
  }
}
