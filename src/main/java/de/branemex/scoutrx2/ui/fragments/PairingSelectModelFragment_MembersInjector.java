/*
 * Gives a PairingSelectModelFragment its pairing manager. On each injectMembers call the stored
 * Provider is queried, and its value is written straight into the fragment's field through the
 * static setter, which can also be used on its own.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingSelectModelFragment_MembersInjector implements MembersInjector<PairingSelectModelFragment> {
  private final Provider<PairingManager> pairingManagerProvider;

  public PairingSelectModelFragment_MembersInjector(Provider<PairingManager> pairingManagerProvider) {
    this.pairingManagerProvider = pairingManagerProvider;
  }

  public static MembersInjector<PairingSelectModelFragment> create(
      Provider<PairingManager> pairingManagerProvider) {
    return new PairingSelectModelFragment_MembersInjector(pairingManagerProvider);
  }

  @Override
  public void injectMembers(PairingSelectModelFragment instance) {
    // There is no null check, so whatever the provider returns is assigned.
    injectPairingManager(instance, pairingManagerProvider.get());
  }

  public static void injectPairingManager(PairingSelectModelFragment instance,
      PairingManager pairingManager) {
    instance.pairingManager = pairingManager;
  }
}
