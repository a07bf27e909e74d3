/*
 * Fills the fragment's mPairingManager, which checkLocationPermission later calls, from a Provider
 * during session injection. The constructor and create only keep the Provider. Each injectMembers
 * call gets a fresh value from it, so whether instances are shared depends on the Provider's
 * scope.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingLocationPermissionDisabledFragment_MembersInjector
    implements MembersInjector<PairingLocationPermissionDisabledFragment> {
  private final Provider<PairingManager> mPairingManagerProvider;

  public PairingLocationPermissionDisabledFragment_MembersInjector(
      Provider<PairingManager> mPairingManagerProvider) {
    this.mPairingManagerProvider = mPairingManagerProvider;
  }

  public static MembersInjector<PairingLocationPermissionDisabledFragment> create(
      Provider<PairingManager> mPairingManagerProvider) {
    return new PairingLocationPermissionDisabledFragment_MembersInjector(mPairingManagerProvider);
  }

  @Override
  public void injectMembers(PairingLocationPermissionDisabledFragment instance) {
    // This runs when app_.getSessionComponent().inject(this) is called in onCreateView, after
    // ButterKnife has bound the views.
    injectMPairingManager(instance, mPairingManagerProvider.get());
  }

  public static void injectMPairingManager(PairingLocationPermissionDisabledFragment instance,
      PairingManager mPairingManager) {
    instance.mPairingManager = mPairingManager;
  }
}
