/*
 * Dagger members injector for PairingActivateDisplayFragment. It keeps a PairingManager provider,
 * and each injectMembers call writes one value from it into the fragment's pairingManager field
 * through the static setter. The fragment reads that field in onCreateView right after its inject
 * call, so injection must have finished by then.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingActivateDisplayFragment_MembersInjector implements MembersInjector<PairingActivateDisplayFragment> {
  private final Provider<PairingManager> pairingManagerProvider;

  public PairingActivateDisplayFragment_MembersInjector(Provider<PairingManager> pairingManagerProvider) {
    this.pairingManagerProvider = pairingManagerProvider;
  }

  public static MembersInjector<PairingActivateDisplayFragment> create(Provider<PairingManager> pairingManagerProvider) {
    return new PairingActivateDisplayFragment_MembersInjector(pairingManagerProvider);
  }

  @Override
  public void injectMembers(PairingActivateDisplayFragment instance) {
    // The value is written as the provider returns it, with no further check.
    injectPairingManager(instance, pairingManagerProvider.get());
  }

  public static void injectPairingManager(PairingActivateDisplayFragment instance,
      PairingManager pairingManager) {
    instance.pairingManager = pairingManager;
  }
}
