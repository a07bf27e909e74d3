/*
 * Sets the PairingManager field of a PairingWifiSsidSuggestFragment from a provider, asking it for
 * a new instance on each injectMembers call; the static method sets the field from an instance the
 * caller already holds.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingWifiSsidSuggestFragment_MembersInjector implements MembersInjector<PairingWifiSsidSuggestFragment> {
  private final Provider<PairingManager> mPairingManagerProvider;

  public PairingWifiSsidSuggestFragment_MembersInjector(
      Provider<PairingManager> mPairingManagerProvider) {
    this.mPairingManagerProvider = mPairingManagerProvider;
  }

  public static MembersInjector<PairingWifiSsidSuggestFragment> create(
      Provider<PairingManager> mPairingManagerProvider) {
    return new PairingWifiSsidSuggestFragment_MembersInjector(mPairingManagerProvider);
  }

  @Override
  public void injectMembers(PairingWifiSsidSuggestFragment instance) {
    injectMPairingManager(instance, mPairingManagerProvider.get());
  }

  public static void injectMPairingManager(PairingWifiSsidSuggestFragment instance,
      PairingManager mPairingManager) {
    // The fragment reads this field in onCreateView right after injecting, so injection must come
    // before the Wi-Fi checks there.
    instance.mPairingManager = mPairingManager;
  }
}
