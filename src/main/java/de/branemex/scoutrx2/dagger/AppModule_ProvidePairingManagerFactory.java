/*
 * Builds a PairingManager by taking one instance from each of five providers and passing them,
 * with the AppModule, to the module's providePairingManager method. The constructor and create
 * only store the module and the providers. No provider is asked for anything until get runs. The
 * static providePairingManager lets a caller that already holds the five dependencies skip the
 * providers. It also turns a null result from the module into an exception.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;

import javax.inject.Provider;

public final class AppModule_ProvidePairingManagerFactory implements Factory<PairingManager> {
  private final AppModule module;

  private final Provider<RestInterfaceBuilder> restBuilderProvider;

  private final Provider<AppliancesStore> appliancesStoreProvider;

  private final Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider;

  private final Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  public AppModule_ProvidePairingManagerFactory(AppModule module,
      Provider<RestInterfaceBuilder> restBuilderProvider,
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    this.module = module;
    this.restBuilderProvider = restBuilderProvider;
    this.appliancesStoreProvider = appliancesStoreProvider;
    this.cloudInterfaceBuilderProvider = cloudInterfaceBuilderProvider;
    this.globalDiscoveryManagerProvider = globalDiscoveryManagerProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
  }

  @Override
  public PairingManager get() {
    // The providers are asked in argument order: rest builder, appliances store, cloud interface
    // builder, discovery manager, then connection info. Every call to get repeats all five lookups
    // and the module call. Whether the same objects come back each time depends on how those
    // providers are scoped, not on this factory.
    return providePairingManager(module, restBuilderProvider.get(), appliancesStoreProvider.get(), cloudInterfaceBuilderProvider.get(), globalDiscoveryManagerProvider.get(), cloudConnectionInfoProvider.get());
  }

  /**
   * Builds the same factory as the constructor, so wiring code can use a static entry point for
   * every factory.
   */
  public static AppModule_ProvidePairingManagerFactory create(AppModule module,
      Provider<RestInterfaceBuilder> restBuilderProvider,
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    return new AppModule_ProvidePairingManagerFactory(module, restBuilderProvider, appliancesStoreProvider, cloudInterfaceBuilderProvider, globalDiscoveryManagerProvider, cloudConnectionInfoProvider);
  }

  public static PairingManager providePairingManager(AppModule instance,
      RestInterfaceBuilder restBuilder, AppliancesStore appliancesStore,
      CloudInterfaceBuilder cloudInterfaceBuilder,
      GlobalDiscoveryManager globalDiscoveryManager,
      CloudConnectionInfo cloudConnectionInfo) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never hands out a null PairingManager.
    return Preconditions.checkNotNullFromProvides(instance.providePairingManager(restBuilder, appliancesStore, cloudInterfaceBuilder, globalDiscoveryManager, cloudConnectionInfo));
  }
}
