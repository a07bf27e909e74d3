/*
 * Supplies the PairingManager field of an ErrorRequestTanFailed. The Provider is stored through
 * the constructor or create, and injectMembers takes one value from it and hands it to the static
 * injectMPairingManager, which assigns the field.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class ErrorRequestTanFailed_MembersInjector implements MembersInjector<ErrorRequestTanFailed> {
  private final Provider<PairingManager> mPairingManagerProvider;

  public ErrorRequestTanFailed_MembersInjector(
      Provider<PairingManager> mPairingManagerProvider) {
    this.mPairingManagerProvider = mPairingManagerProvider;
  }

  public static MembersInjector<ErrorRequestTanFailed> create(
      Provider<PairingManager> mPairingManagerProvider) {
    return new ErrorRequestTanFailed_MembersInjector(mPairingManagerProvider);
  }

  @Override
  public void injectMembers(ErrorRequestTanFailed instance) {
    // get() runs on each call, so a repeated injection may swap in a different manager, depending
    // on the binding.
    injectMPairingManager(instance, mPairingManagerProvider.get());
  }

  public static void injectMPairingManager(ErrorRequestTanFailed instance,
      PairingManager mPairingManager) {
    instance.mPairingManager = mPairingManager;
  }
}
