/*
 * Fills the fragment's @Inject pairingManager field when the session component's inject(this)
 * runs. The constructor and create only keep the Provider. Each injectMembers call asks that
 * Provider for a value, so whether fragments share one PairingManager depends on how the Provider
 * is scoped.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingConnectToScoutHuaWeiFragment_MembersInjector
    implements MembersInjector<PairingConnectToScoutHuaWeiFragment> {
  private final Provider<PairingManager> pairingManagerProvider;

  public PairingConnectToScoutHuaWeiFragment_MembersInjector(
      Provider<PairingManager> pairingManagerProvider) {
    this.pairingManagerProvider = pairingManagerProvider;
  }

  public static MembersInjector<PairingConnectToScoutHuaWeiFragment> create(
      Provider<PairingManager> pairingManagerProvider) {
    return new PairingConnectToScoutHuaWeiFragment_MembersInjector(pairingManagerProvider);
  }

  @Override
  public void injectMembers(PairingConnectToScoutHuaWeiFragment instance) {
    injectPairingManager(instance, pairingManagerProvider.get());
  }

  /**
   * This plain field write works only because pairingManager is package-private in the fragment.
   */
  public static void injectPairingManager(PairingConnectToScoutHuaWeiFragment instance,
      PairingManager pairingManager) {
    instance.pairingManager = pairingManager;
  }
}
