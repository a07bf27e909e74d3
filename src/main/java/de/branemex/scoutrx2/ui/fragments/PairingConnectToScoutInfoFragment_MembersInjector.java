/*
 * Sets the fragment's mPairingManager field from a Provider when the session component injects the
 * fragment. The constructor and create only store the Provider. A new get() runs on each
 * injectMembers call, so sharing depends on the Provider's scope.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingConnectToScoutInfoFragment_MembersInjector
    implements MembersInjector<PairingConnectToScoutInfoFragment> {
  private final Provider<PairingManager> mPairingManagerProvider;

  public PairingConnectToScoutInfoFragment_MembersInjector(
      Provider<PairingManager> mPairingManagerProvider) {
    this.mPairingManagerProvider = mPairingManagerProvider;
  }

  public static MembersInjector<PairingConnectToScoutInfoFragment> create(
      Provider<PairingManager> mPairingManagerProvider) {
    return new PairingConnectToScoutInfoFragment_MembersInjector(mPairingManagerProvider);
  }

  @Override
  public void injectMembers(PairingConnectToScoutInfoFragment instance) {
    injectMPairingManager(instance, mPairingManagerProvider.get());
  }

  public static void injectMPairingManager(PairingConnectToScoutInfoFragment instance,
      PairingManager mPairingManager) {
    // A direct field write; it needs mPairingManager to stay non-private.
    instance.mPairingManager = mPairingManager;
  }
}
