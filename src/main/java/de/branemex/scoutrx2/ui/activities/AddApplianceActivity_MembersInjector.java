/*
 * Sets AddApplianceActivity's two injected fields from Providers given at construction.
 * injectMembers asks each provider for a value on every call, the store first and the pairing
 * manager second, and writes them straight into the package-visible fields. The static inject
 * methods make the same single assignment for callers that already hold a value, and create is a
 * static factory equal to calling the constructor.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.store.AppliancesStore;

import javax.inject.Provider;

public final class AddApplianceActivity_MembersInjector implements MembersInjector<AddApplianceActivity> {
  private final Provider<AppliancesStore> appliancesStore_Provider;

  private final Provider<PairingManager> mPairingManagerProvider;

  public AddApplianceActivity_MembersInjector(Provider<AppliancesStore> appliancesStore_Provider, Provider<PairingManager> mPairingManagerProvider) {
    this.appliancesStore_Provider = appliancesStore_Provider;
    this.mPairingManagerProvider = mPairingManagerProvider;
  }

  public static MembersInjector<AddApplianceActivity> create(Provider<AppliancesStore> appliancesStore_Provider, Provider<PairingManager> mPairingManagerProvider) {
    return new AddApplianceActivity_MembersInjector(appliancesStore_Provider, mPairingManagerProvider);
  }

  @Override
  public void injectMembers(AddApplianceActivity instance) {
    injectAppliancesStore_(instance, appliancesStore_Provider.get());
    injectMPairingManager(instance, mPairingManagerProvider.get());
  }

  public static void injectAppliancesStore_(AddApplianceActivity instance, AppliancesStore appliancesStore_) {
    instance.appliancesStore_ = appliancesStore_;
  }

  public static void injectMPairingManager(AddApplianceActivity instance, PairingManager mPairingManager) {
    instance.mPairingManager = mPairingManager;
  }
}
