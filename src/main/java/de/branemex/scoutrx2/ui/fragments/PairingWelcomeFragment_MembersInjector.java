/*
 * Fills the two injected fields of PairingWelcomeFragment. injectMembers takes one PairingManager
 * and then one CloudConnectionInfo from the stored providers and assigns each through its own
 * static method. Either static method can also be called alone with a value the caller already
 * holds.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class PairingWelcomeFragment_MembersInjector implements MembersInjector<PairingWelcomeFragment> {
  private final Provider<PairingManager> mPairingManagerProvider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  public PairingWelcomeFragment_MembersInjector(Provider<PairingManager> mPairingManagerProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    this.mPairingManagerProvider = mPairingManagerProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
  }

  public static MembersInjector<PairingWelcomeFragment> create(
      Provider<PairingManager> mPairingManagerProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    return new PairingWelcomeFragment_MembersInjector(mPairingManagerProvider, cloudConnectionInfoProvider);
  }

  @Override
  public void injectMembers(PairingWelcomeFragment instance) {
    injectMPairingManager(instance, mPairingManagerProvider.get());
    // Both providers are queried on every injection, so a second injection replaces both fields.
    injectCloudConnectionInfo(instance, cloudConnectionInfoProvider.get());
  }

  public static void injectMPairingManager(PairingWelcomeFragment instance,
      PairingManager mPairingManager) {
    // The method name follows the field's m prefix.
    instance.mPairingManager = mPairingManager;
  }

  public static void injectCloudConnectionInfo(PairingWelcomeFragment instance,
      CloudConnectionInfo cloudConnectionInfo) {
    // Both fields must stay visible within this package for these direct writes.
    instance.cloudConnectionInfo = cloudConnectionInfo;
  }
}
