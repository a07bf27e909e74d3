/*
 * Builds ApplianceManager from five dependencies, each held as a Provider and read only when get
 * runs. Holding providers rather than values defers building the loader, store, map manager,
 * capabilities and connection state until a manager is actually requested. The static
 * provideApplianceManager does the same work for callers that already hold the five values.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.appliance.AppliancesLoader;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;

import javax.inject.Provider;

public final class AppModule_ProvideApplianceManagerFactory implements Factory<ApplianceManager> {
  private final AppModule module;

  private final Provider<AppliancesLoader> appliancesLoaderProvider;

  /**
   * With the unscoped store binding in AppModule, each get on this provider yields a new store,
   * separate from the one handed to the loader.
   */
  private final Provider<AppliancesStore> appliancesStoreProvider;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<ApplianceCapabilities> applianceCapabilitiesProvider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  public AppModule_ProvideApplianceManagerFactory(AppModule module,
      Provider<AppliancesLoader> appliancesLoaderProvider,
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<MapManager> mapManagerProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    this.module = module;
    this.appliancesLoaderProvider = appliancesLoaderProvider;
    this.appliancesStoreProvider = appliancesStoreProvider;
    this.mapManagerProvider = mapManagerProvider;
    this.applianceCapabilitiesProvider = applianceCapabilitiesProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
  }

  @Override
  public ApplianceManager get() {
    // Providers are read left to right; the loader comes first, and building it can in turn build
    // the store, discovery manager, interface builder, connection info and web socket manager it
    // needs.
    return provideApplianceManager(module, appliancesLoaderProvider.get(), appliancesStoreProvider.get(), mapManagerProvider.get(), applianceCapabilitiesProvider.get(), cloudConnectionInfoProvider.get());
  }

  /**
   * Only wraps the six arguments; nothing is built until get.
   */
  public static AppModule_ProvideApplianceManagerFactory create(AppModule module,
      Provider<AppliancesLoader> appliancesLoaderProvider,
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<MapManager> mapManagerProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    return new AppModule_ProvideApplianceManagerFactory(module, appliancesLoaderProvider, appliancesStoreProvider, mapManagerProvider, applianceCapabilitiesProvider, cloudConnectionInfoProvider);
  }

  public static ApplianceManager provideApplianceManager(AppModule instance,
      AppliancesLoader appliancesLoader, AppliancesStore appliancesStore, MapManager mapManager,
      ApplianceCapabilities applianceCapabilities, CloudConnectionInfo cloudConnectionInfo) {
    // A null from the module method raises NullPointerException here, so the graph never holds a
    // null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideApplianceManager(appliancesLoader, appliancesStore, mapManager, applianceCapabilities, cloudConnectionInfo));
  }
}
