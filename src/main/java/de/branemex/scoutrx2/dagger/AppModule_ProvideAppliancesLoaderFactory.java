/*
 * Builds AppliancesLoader from five dependencies, each held as a Provider and read only when get
 * runs. Its web socket manager needs the connection state, which needs the cloud interface
 * builder, which needs Gson, so one get can set off that whole chain when nothing has been built
 * yet. The static provideAppliancesLoader takes the five values directly.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.appliance.AppliancesLoader;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.AppWebSocketManager;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;

import javax.inject.Provider;

public final class AppModule_ProvideAppliancesLoaderFactory implements Factory<AppliancesLoader> {
  private final AppModule module;

  private final Provider<AppliancesStore> appliancesStoreProvider;

  private final Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider;

  private final Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  private final Provider<AppWebSocketManager> appWebSocketManagerProvider;

  public AppModule_ProvideAppliancesLoaderFactory(AppModule module,
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<AppWebSocketManager> appWebSocketManagerProvider) {
    this.module = module;
    this.appliancesStoreProvider = appliancesStoreProvider;
    this.globalDiscoveryManagerProvider = globalDiscoveryManagerProvider;
    this.cloudInterfaceBuilderProvider = cloudInterfaceBuilderProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
    this.appWebSocketManagerProvider = appWebSocketManagerProvider;
  }

  @Override
  public AppliancesLoader get() {
    // Read order follows the parameters: store, discovery manager, interface builder, connection
    // info, web socket manager. Connection info and the web socket manager both rest on the
    // interface builder, so with singleton bindings they all see one instance.
    return provideAppliancesLoader(module, appliancesStoreProvider.get(), globalDiscoveryManagerProvider.get(), cloudInterfaceBuilderProvider.get(), cloudConnectionInfoProvider.get(), appWebSocketManagerProvider.get());
  }

  /**
   * Only stores the providers; no dependency is built until get.
   */
  public static AppModule_ProvideAppliancesLoaderFactory create(AppModule module,
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<AppWebSocketManager> appWebSocketManagerProvider) {
    return new AppModule_ProvideAppliancesLoaderFactory(module, appliancesStoreProvider, globalDiscoveryManagerProvider, cloudInterfaceBuilderProvider, cloudConnectionInfoProvider, appWebSocketManagerProvider);
  }

  /**
   * Parameter names differ from the field names, as discoveryManager against
   * globalDiscoveryManagerProvider, but the positions match the module method.
   */
  public static AppliancesLoader provideAppliancesLoader(AppModule instance,
      AppliancesStore appliancesStore, GlobalDiscoveryManager discoveryManager,
      CloudInterfaceBuilder cloudInterfaceBuilder, CloudConnectionInfo cloudConnectionInfo,
      AppWebSocketManager appWebSocketManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppliancesLoader(appliancesStore, discoveryManager, cloudInterfaceBuilder, cloudConnectionInfo, appWebSocketManager));
  }
}
