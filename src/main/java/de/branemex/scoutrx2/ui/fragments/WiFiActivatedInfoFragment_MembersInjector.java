/*
 * Sets the single pairingManager field of WiFiActivatedInfoFragment. injectMembers draws a value
 * from the provider that create() or the constructor stored, and passes it to the static setter.
 * That setter assigns the field directly, so the field must not be private.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class WiFiActivatedInfoFragment_MembersInjector implements MembersInjector<WiFiActivatedInfoFragment> {
  private final Provider<PairingManager> pairingManagerProvider;

  public WiFiActivatedInfoFragment_MembersInjector(Provider<PairingManager> pairingManagerProvider) {
    this.pairingManagerProvider = pairingManagerProvider;
  }

  public static MembersInjector<WiFiActivatedInfoFragment> create(Provider<PairingManager> pairingManagerProvider) {
    return new WiFiActivatedInfoFragment_MembersInjector(pairingManagerProvider);
  }

  @Override
  public void injectMembers(WiFiActivatedInfoFragment instance) {
    injectPairingManager(instance, pairingManagerProvider.get());
  }

  public static void injectPairingManager(WiFiActivatedInfoFragment instance, PairingManager pairingManager) {
    instance.pairingManager = pairingManager;
  }
}
