/*
 * Supplies a ViewModel by calling ViewModelModule.provideMapListViewModel with a MapManager, an
 * IChannel and ApplianceCapabilities taken from their providers. The constructor and the static
 * create method only store the module and the three providers, so no dependency is resolved until
 * get() runs. get() then resolves all three and passes them to the static provideMapListViewModel.
 * That method also serves callers that already hold concrete dependencies, and it rejects a null
 * result.
 */
package de.branemex.scoutrx2.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;

import javax.inject.Provider;

public final class ViewModelModule_ProvideMapListViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<IChannel> apiChannelProvider;

  private final Provider<ApplianceCapabilities> applianceCapabilitiesProvider;

  public ViewModelModule_ProvideMapListViewModelFactory(ViewModelModule module,
      Provider<MapManager> mapManagerProvider, Provider<IChannel> apiChannelProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    this.module = module;
    this.mapManagerProvider = mapManagerProvider;
    this.apiChannelProvider = apiChannelProvider;
    this.applianceCapabilitiesProvider = applianceCapabilitiesProvider;
  }

  @Override
  public ViewModel get() {
    // Every call resolves the providers again, so whether the same instances come back depends on
    // how those providers are scoped, not on this factory.
    return provideMapListViewModel(module, mapManagerProvider.get(), apiChannelProvider.get(), applianceCapabilitiesProvider.get());
  }

  public static ViewModelModule_ProvideMapListViewModelFactory create(ViewModelModule module,
      Provider<MapManager> mapManagerProvider, Provider<IChannel> apiChannelProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    return new ViewModelModule_ProvideMapListViewModelFactory(module, mapManagerProvider, apiChannelProvider, applianceCapabilitiesProvider);
  }

  public static ViewModel provideMapListViewModel(ViewModelModule instance,
      MapManager mapManager, IChannel apiChannel, ApplianceCapabilities applianceCapabilities) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMapListViewModel(mapManager, apiChannel, applianceCapabilities));
  }
}
