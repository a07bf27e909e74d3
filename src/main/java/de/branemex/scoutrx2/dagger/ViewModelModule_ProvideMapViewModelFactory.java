/*
 * Supplies a ViewModel by calling ViewModelModule.provideMapViewModel with four dependencies:
 * MapManager, IChannel, ApplianceCapabilities and ApplianceManager. Construction, directly or
 * through create, only stores the module and the providers. get() resolves each provider in that
 * order and hands the results to the static provideMapViewModel, which performs the module call
 * and checks the result.
 */
package de.branemex.scoutrx2.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;

import javax.inject.Provider;

public final class ViewModelModule_ProvideMapViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<IChannel> apiChannelProvider;

  private final Provider<ApplianceCapabilities> applianceCapabilitiesProvider;

  /**
   * ApplianceManager is the one dependency this factory needs beyond the three used by the
   * map-list, schedules and schedule-detail factories.
   */
  private final Provider<ApplianceManager> applianceManagerProvider;

  public ViewModelModule_ProvideMapViewModelFactory(ViewModelModule module,
      Provider<MapManager> mapManagerProvider, Provider<IChannel> apiChannelProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider,
      Provider<ApplianceManager> applianceManagerProvider) {
    this.module = module;
    this.mapManagerProvider = mapManagerProvider;
    this.apiChannelProvider = apiChannelProvider;
    this.applianceCapabilitiesProvider = applianceCapabilitiesProvider;
    this.applianceManagerProvider = applianceManagerProvider;
  }

  @Override
  public ViewModel get() {
    // The four providers are asked left to right on every call, so a provider that builds new
    // objects yields a fresh set each time.
    return provideMapViewModel(module, mapManagerProvider.get(), apiChannelProvider.get(), applianceCapabilitiesProvider.get(), applianceManagerProvider.get());
  }

  public static ViewModelModule_ProvideMapViewModelFactory create(ViewModelModule module,
      Provider<MapManager> mapManagerProvider, Provider<IChannel> apiChannelProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider,
      Provider<ApplianceManager> applianceManagerProvider) {
    return new ViewModelModule_ProvideMapViewModelFactory(module, mapManagerProvider, apiChannelProvider, applianceCapabilitiesProvider, applianceManagerProvider);
  }

  public static ViewModel provideMapViewModel(ViewModelModule instance, MapManager mapManager,
      IChannel apiChannel, ApplianceCapabilities applianceCapabilities,
      ApplianceManager applianceManager) {
    // Throws NullPointerException if the module returns null, so the injector never receives a
    // null ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideMapViewModel(mapManager, apiChannel, applianceCapabilities, applianceManager));
  }
}
