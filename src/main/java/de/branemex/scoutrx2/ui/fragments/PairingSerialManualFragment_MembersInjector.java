/*
 * Puts a PairingManager into a PairingSerialManualFragment. Each injectMembers call takes one
 * value from the stored provider and writes it into the fragment's field via the static setter,
 * which callers may also use directly.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingSerialManualFragment_MembersInjector implements MembersInjector<PairingSerialManualFragment> {
  private final Provider<PairingManager> pairingManagerProvider;

  public PairingSerialManualFragment_MembersInjector(
      Provider<PairingManager> pairingManagerProvider) {
    this.pairingManagerProvider = pairingManagerProvider;
  }

  public static MembersInjector<PairingSerialManualFragment> create(
      Provider<PairingManager> pairingManagerProvider) {
    return new PairingSerialManualFragment_MembersInjector(pairingManagerProvider);
  }

  @Override
  public void injectMembers(PairingSerialManualFragment instance) {
    // This runs on every injection, so repeated calls replace the field with whatever the provider
    // returns at that time.
    injectPairingManager(instance, pairingManagerProvider.get());
  }

  public static void injectPairingManager(PairingSerialManualFragment instance,
      PairingManager pairingManager) {
    instance.pairingManager = pairingManager;
  }
}
