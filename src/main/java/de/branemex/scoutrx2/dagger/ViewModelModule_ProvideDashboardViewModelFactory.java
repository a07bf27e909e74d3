/*
 * Supplies DashboardRX3ViewModel for its map entry, the largest dependency set in the module. The
 * constructor and create both keep the module and eight providers. Each get resolves all eight in
 * the module method's parameter order and passes them to the static helper, which calls the module
 * method and throws a NullPointerException if it returns null. The module method then reorders two
 * of them for the ViewModel constructor, so the order here follows the module method, not the
 * ViewModel.
 */
package de.branemex.scoutrx2.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;

import javax.inject.Provider;

public final class ViewModelModule_ProvideDashboardViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Each provider field is final and set once in the constructor and never replaced, so the
   * factory's dependency sources stay fixed for its lifetime.
   */
  private final Provider<ApplianceManager> applianceManagerProvider;

  private final Provider<AppliancesStore> appliancesStoreProvider;

  private final Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider;

  private final Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<ApplianceCapabilities> applianceCapabilitiesProvider;

  private final Provider<PairingManager> pairingManagerProvider;

  /**
   * All eight providers have distinct type arguments, so passing any two of them in swapped
   * positions fails to compile.
   */
  public ViewModelModule_ProvideDashboardViewModelFactory(ViewModelModule module,
      Provider<ApplianceManager> applianceManagerProvider,
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<MapManager> mapManagerProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider,
      Provider<PairingManager> pairingManagerProvider) {
    this.module = module;
    this.applianceManagerProvider = applianceManagerProvider;
    this.appliancesStoreProvider = appliancesStoreProvider;
    this.globalDiscoveryManagerProvider = globalDiscoveryManagerProvider;
    this.cloudInterfaceBuilderProvider = cloudInterfaceBuilderProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
    this.mapManagerProvider = mapManagerProvider;
    this.applianceCapabilitiesProvider = applianceCapabilitiesProvider;
    this.pairingManagerProvider = pairingManagerProvider;
  }

  @Override
  public ViewModel get() {
    // All eight providers are queried on every call; with unscoped bindings each get builds fresh
    // dependencies. The map manager comes before capabilities here to match the module method.
    return provideDashboardViewModel(
        module,
        applianceManagerProvider.get(),
        appliancesStoreProvider.get(),
        globalDiscoveryManagerProvider.get(),
        cloudInterfaceBuilderProvider.get(),
        cloudConnectionInfoProvider.get(),
        mapManagerProvider.get(),
        applianceCapabilitiesProvider.get(),
        pairingManagerProvider.get());
  }

  /**
   * Same arguments as the constructor; creation only stores the providers and resolves nothing.
   */
  public static ViewModelModule_ProvideDashboardViewModelFactory create(ViewModelModule module,
      Provider<ApplianceManager> applianceManagerProvider,
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<MapManager> mapManagerProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider,
      Provider<PairingManager> pairingManagerProvider) {
    return new ViewModelModule_ProvideDashboardViewModelFactory(module, applianceManagerProvider, appliancesStoreProvider, globalDiscoveryManagerProvider, cloudInterfaceBuilderProvider, cloudConnectionInfoProvider, mapManagerProvider, applianceCapabilitiesProvider, pairingManagerProvider);
  }

  /**
   * Direct entry point for callers that already hold the eight values; the null check applies here
   * too, so a module method returning null surfaces as an exception at this call.
   */
  public static ViewModel provideDashboardViewModel(ViewModelModule instance,
      ApplianceManager applianceManager, AppliancesStore appliancesStore,
      GlobalDiscoveryManager discoveryManager, CloudInterfaceBuilder cloudInterfaceBuilder,
      CloudConnectionInfo cloudConnectionInfo, MapManager mapManager,
      ApplianceCapabilities applianceCapabilities, PairingManager pairingManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardViewModel(applianceManager, appliancesStore, discoveryManager, cloudInterfaceBuilder, cloudConnectionInfo, mapManager, applianceCapabilities, pairingManager));
  }
}
