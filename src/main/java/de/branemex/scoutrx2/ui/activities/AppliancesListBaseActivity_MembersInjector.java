/*
 * Dagger members injector that sets AppliancesListBaseActivity's appliance store and REST builder
 * from two providers. Subclass injectors, such as the one for AppSettingActivity, also call its
 * static setters to fill these inherited fields on a subclass instance.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.store.AppliancesStore;

import javax.inject.Provider;

public final class AppliancesListBaseActivity_MembersInjector implements MembersInjector<AppliancesListBaseActivity> {
  private final Provider<AppliancesStore> appliancesStoreProvider;

  private final Provider<RestInterfaceBuilder> restBuilderProvider;

  public AppliancesListBaseActivity_MembersInjector(
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<RestInterfaceBuilder> restBuilderProvider) {
    this.appliancesStoreProvider = appliancesStoreProvider;
    this.restBuilderProvider = restBuilderProvider;
  }

  public static MembersInjector<AppliancesListBaseActivity> create(
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<RestInterfaceBuilder> restBuilderProvider) {
    return new AppliancesListBaseActivity_MembersInjector(
        appliancesStoreProvider, restBuilderProvider);
  }

  @Override
  public void injectMembers(AppliancesListBaseActivity instance) {
    // Each call takes a value from both providers, and whether that value is a shared instance
    // depends on the provider's scope.
    instance.appliancesStore_ = appliancesStoreProvider.get();
    instance.restBuilder_ = restBuilderProvider.get();
  }

  /**
   * Takes the base type, so any subclass instance can be passed, and a null value is stored as
   * given.
   */
  public static void injectAppliancesStore_(AppliancesListBaseActivity instance,
      AppliancesStore appliancesStore_) {
    instance.appliancesStore_ = appliancesStore_;
  }

  public static void injectRestBuilder_(AppliancesListBaseActivity instance,
      RestInterfaceBuilder restBuilder_) {
    instance.restBuilder_ = restBuilder_;
  }
}
