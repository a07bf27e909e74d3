/*
 * Fills PairingCheckHomeWifiFragment's injected pairingManager. Each injectMembers call takes one
 * PairingManager from the stored provider and assigns it directly to the field.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingCheckHomeWifiFragment_MembersInjector implements MembersInjector<PairingCheckHomeWifiFragment> {
  private final Provider<PairingManager> pairingManagerProvider;

  public PairingCheckHomeWifiFragment_MembersInjector(Provider<PairingManager> pairingManagerProvider) {
    this.pairingManagerProvider = pairingManagerProvider;
  }

  public static MembersInjector<PairingCheckHomeWifiFragment> create(Provider<PairingManager> pairingManagerProvider) {
    return new PairingCheckHomeWifiFragment_MembersInjector(pairingManagerProvider);
  }

  @Override
  public void injectMembers(PairingCheckHomeWifiFragment instance) {
    injectPairingManager(instance, pairingManagerProvider.get());
  }

  public static void injectPairingManager(PairingCheckHomeWifiFragment instance, PairingManager pairingManager) {
    // This is a direct field write, so pairingManager must remain non-private and the fragment
    // must stay in this package.
    instance.pairingManager = pairingManager;
  }
}
