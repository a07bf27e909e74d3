/*
 * Dagger members injector for PairingActivatePairingOneButtonFragment. The stored PairingManager
 * provider gives one value on each injectMembers call, and the static setter writes it into the
 * pairingManager_ field. onContinue in the fragment uses that field to check for a pairable
 * device.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingActivatePairingOneButtonFragment_MembersInjector implements MembersInjector<PairingActivatePairingOneButtonFragment> {
  private final Provider<PairingManager> pairingManager_Provider;

  public PairingActivatePairingOneButtonFragment_MembersInjector(Provider<PairingManager> pairingManager_Provider) {
    this.pairingManager_Provider = pairingManager_Provider;
  }

  public static MembersInjector<PairingActivatePairingOneButtonFragment> create(Provider<PairingManager> pairingManager_Provider) {
    return new PairingActivatePairingOneButtonFragment_MembersInjector(pairingManager_Provider);
  }

  @Override
  public void injectMembers(PairingActivatePairingOneButtonFragment instance) {
    // The value is stored as the provider returns it; nothing is checked here.
    injectPairingManager_(instance, pairingManager_Provider.get());
  }

  public static void injectPairingManager_(PairingActivatePairingOneButtonFragment instance,
      PairingManager pairingManager_) {
    instance.pairingManager_ = pairingManager_;
  }
}
