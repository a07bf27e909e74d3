/*
 * Supplies the AppliancesStore from AppModule.providesAppliancesStore each time get runs, and
 * throws instead of returning null.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.store.AppliancesStore;

public final class AppModule_ProvidesAppliancesStoreFactory implements Factory<AppliancesStore> {
  private final AppModule module;

  public AppModule_ProvidesAppliancesStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppliancesStore get() {
    return providesAppliancesStore(module);
  }

  public static AppModule_ProvidesAppliancesStoreFactory create(AppModule module) {
    return new AppModule_ProvidesAppliancesStoreFactory(module);
  }

  public static AppliancesStore providesAppliancesStore(AppModule instance) {
    // A static route to the same result, for a caller that holds the module but no factory.
    // checkNotNullFromProvides raises a NullPointerException on a null store.
    return Preconditions.checkNotNullFromProvides(instance.providesAppliancesStore());
  }
}
