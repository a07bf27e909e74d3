/*
 * Sets WelcomeActivity's appliance-store and pairing-manager fields from two providers that are
 * held from construction on. injectMembers asks each provider once per call, the store first and
 * then the pairing manager, and passes the results to the static setters. Those setters can also
 * be called directly to set one field alone. Each value a provider returns, null included, is
 * assigned as-is, so the activity fields must be visible to this package.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.store.AppliancesStore;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<AppliancesStore> mAppliancesStoreProvider;

  private final Provider<PairingManager> mPairingManagerProvider;

  public WelcomeActivity_MembersInjector(Provider<AppliancesStore> mAppliancesStoreProvider,
      Provider<PairingManager> mPairingManagerProvider) {
    this.mAppliancesStoreProvider = mAppliancesStoreProvider;
    this.mPairingManagerProvider = mPairingManagerProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<AppliancesStore> mAppliancesStoreProvider,
      Provider<PairingManager> mPairingManagerProvider) {
    return new WelcomeActivity_MembersInjector(mAppliancesStoreProvider, mPairingManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // A fresh get() runs on every injection, so whether two activities share one instance depends
    // on how the provider is scoped.
    injectMAppliancesStore(instance, mAppliancesStoreProvider.get());
    injectMPairingManager(instance, mPairingManagerProvider.get());
  }

  public static void injectMAppliancesStore(WelcomeActivity instance,
      AppliancesStore mAppliancesStore) {
    instance.mAppliancesStore = mAppliancesStore;
  }

  public static void injectMPairingManager(WelcomeActivity instance,
      PairingManager mPairingManager) {
    instance.mPairingManager = mPairingManager;
  }
}
