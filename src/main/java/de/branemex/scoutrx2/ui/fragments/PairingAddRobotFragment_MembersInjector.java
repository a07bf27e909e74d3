/*
 * Fills PairingAddRobotFragment's injected pairingManager field. On each injectMembers call the
 * stored provider is asked for one PairingManager, and the result is assigned directly.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingAddRobotFragment_MembersInjector implements MembersInjector<PairingAddRobotFragment> {
  private final Provider<PairingManager> pairingManagerProvider;

  public PairingAddRobotFragment_MembersInjector(Provider<PairingManager> pairingManagerProvider) {
    this.pairingManagerProvider = pairingManagerProvider;
  }

  public static MembersInjector<PairingAddRobotFragment> create(Provider<PairingManager> pairingManagerProvider) {
    return new PairingAddRobotFragment_MembersInjector(pairingManagerProvider);
  }

  @Override
  public void injectMembers(PairingAddRobotFragment instance) {
    injectPairingManager(instance, pairingManagerProvider.get());
  }

  public static void injectPairingManager(PairingAddRobotFragment instance, PairingManager pairingManager) {
    // This is a direct write, so pairingManager must stay non-private and the fragment must stay
    // in this package.
    instance.pairingManager = pairingManager;
  }
}
