/*
 * Dagger members injector for PairingActivatePairingTwoButtonFragment. It keeps a PairingManager
 * provider, and each injectMembers call takes one value from it and writes that value into the
 * pairingManager_ field through the static setter. The fragment's onContinue needs that field to
 * check for a pairable device.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingActivatePairingTwoButtonFragment_MembersInjector implements MembersInjector<PairingActivatePairingTwoButtonFragment> {
  private final Provider<PairingManager> pairingManager_Provider;

  public PairingActivatePairingTwoButtonFragment_MembersInjector(Provider<PairingManager> pairingManager_Provider) {
    this.pairingManager_Provider = pairingManager_Provider;
  }

  public static MembersInjector<PairingActivatePairingTwoButtonFragment> create(Provider<PairingManager> pairingManager_Provider) {
    return new PairingActivatePairingTwoButtonFragment_MembersInjector(pairingManager_Provider);
  }

  @Override
  public void injectMembers(PairingActivatePairingTwoButtonFragment instance) {
    // One provider lookup per fragment instance; the result is stored as returned.
    injectPairingManager_(instance, pairingManager_Provider.get());
  }

  public static void injectPairingManager_(PairingActivatePairingTwoButtonFragment instance,
      PairingManager pairingManager_) {
    instance.pairingManager_ = pairingManager_;
  }
}
