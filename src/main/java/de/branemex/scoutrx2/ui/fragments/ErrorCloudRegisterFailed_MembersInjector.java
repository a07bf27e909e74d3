/*
 * Sets the PairingManager field of an ErrorCloudRegisterFailed from a Provider. The Provider is
 * kept from the constructor or the create factory. Each injectMembers call takes one value from
 * get() and passes it to the static injectMPairingManager, which assigns the field directly.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class ErrorCloudRegisterFailed_MembersInjector implements MembersInjector<ErrorCloudRegisterFailed> {
  private final Provider<PairingManager> mPairingManagerProvider;

  public ErrorCloudRegisterFailed_MembersInjector(
      Provider<PairingManager> mPairingManagerProvider) {
    this.mPairingManagerProvider = mPairingManagerProvider;
  }

  public static MembersInjector<ErrorCloudRegisterFailed> create(
      Provider<PairingManager> mPairingManagerProvider) {
    return new ErrorCloudRegisterFailed_MembersInjector(mPairingManagerProvider);
  }

  @Override
  public void injectMembers(ErrorCloudRegisterFailed instance) {
    // get() runs on every call, so a repeated injection may put a different manager in place,
    // depending on the binding.
    injectMPairingManager(instance, mPairingManagerProvider.get());
  }

  public static void injectMPairingManager(ErrorCloudRegisterFailed instance,
      PairingManager mPairingManager) {
    instance.mPairingManager = mPairingManager;
  }
}
