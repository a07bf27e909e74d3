/*
 * Fills PairingWifiPermissionFragment's injected mPairingManager. Each injectMembers call takes
 * one PairingManager from the provider given at construction and assigns it directly.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingWifiPermissionFragment_MembersInjector implements MembersInjector<PairingWifiPermissionFragment> {
  private final Provider<PairingManager> mPairingManagerProvider;

  public PairingWifiPermissionFragment_MembersInjector(Provider<PairingManager> mPairingManagerProvider) {
    this.mPairingManagerProvider = mPairingManagerProvider;
  }

  public static MembersInjector<PairingWifiPermissionFragment> create(Provider<PairingManager> mPairingManagerProvider) {
    return new PairingWifiPermissionFragment_MembersInjector(mPairingManagerProvider);
  }

  @Override
  public void injectMembers(PairingWifiPermissionFragment instance) {
    injectMPairingManager(instance, mPairingManagerProvider.get());
  }

  public static void injectMPairingManager(PairingWifiPermissionFragment instance, PairingManager mPairingManager) {
    // This is a direct field write, so mPairingManager must stay non-private and the fragment must
    // stay in this package.
    instance.mPairingManager = mPairingManager;
  }
}
