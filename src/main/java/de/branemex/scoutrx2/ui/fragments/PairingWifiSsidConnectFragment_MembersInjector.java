/*
 * Sets the PairingManager field of a PairingWifiSsidConnectFragment from a provider. injectMembers
 * asks the provider for an instance on every call, and the static injectMPairingManager sets the
 * field from an instance the caller already holds.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingWifiSsidConnectFragment_MembersInjector implements MembersInjector<PairingWifiSsidConnectFragment> {
  private final Provider<PairingManager> mPairingManagerProvider;

  public PairingWifiSsidConnectFragment_MembersInjector(
      Provider<PairingManager> mPairingManagerProvider) {
    this.mPairingManagerProvider = mPairingManagerProvider;
  }

  public static MembersInjector<PairingWifiSsidConnectFragment> create(
      Provider<PairingManager> mPairingManagerProvider) {
    return new PairingWifiSsidConnectFragment_MembersInjector(mPairingManagerProvider);
  }

  @Override
  public void injectMembers(PairingWifiSsidConnectFragment instance) {
    injectMPairingManager(instance, mPairingManagerProvider.get());
  }

  public static void injectMPairingManager(PairingWifiSsidConnectFragment instance,
      PairingManager mPairingManager) {
    // The field is package-visible, so this class must stay in the fragment's package.
    instance.mPairingManager = mPairingManager;
  }
}
