/*
 * Fills PairingSerialPrepFragment's injected pairingManager. The provider is fixed when the
 * injector is built, and injectMembers asks it for one PairingManager per call and assigns it
 * directly.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingSerialPrepFragment_MembersInjector implements MembersInjector<PairingSerialPrepFragment> {
  private final Provider<PairingManager> pairingManagerProvider;

  public PairingSerialPrepFragment_MembersInjector(Provider<PairingManager> pairingManagerProvider) {
    this.pairingManagerProvider = pairingManagerProvider;
  }

  public static MembersInjector<PairingSerialPrepFragment> create(Provider<PairingManager> pairingManagerProvider) {
    return new PairingSerialPrepFragment_MembersInjector(pairingManagerProvider);
  }

  @Override
  public void injectMembers(PairingSerialPrepFragment instance) {
    injectPairingManager(instance, pairingManagerProvider.get());
  }

  public static void injectPairingManager(PairingSerialPrepFragment instance, PairingManager pairingManager) {
    // This is a direct assignment, so pairingManager must stay non-private and the fragment must
    // stay in this package.
    instance.pairingManager = pairingManager;
  }
}
