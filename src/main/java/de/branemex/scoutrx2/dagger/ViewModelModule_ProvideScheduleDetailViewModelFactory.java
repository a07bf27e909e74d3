/*
 * Supplies the schedule-detail ViewModel from ViewModelModule.provideScheduleDetailViewModel,
 * which takes the same MapManager, IChannel and ApplianceCapabilities trio as the map-list and
 * schedules factories. Instances only hold the module and the providers. get() resolves the three
 * providers and routes them through the static provideScheduleDetailViewModel, which makes the
 * module call and refuses a null result.
 */
package de.branemex.scoutrx2.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;

import javax.inject.Provider;

public final class ViewModelModule_ProvideScheduleDetailViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<IChannel> apiChannelProvider;

  private final Provider<ApplianceCapabilities> applianceCapabilitiesProvider;

  public ViewModelModule_ProvideScheduleDetailViewModelFactory(ViewModelModule module,
      Provider<MapManager> mapManagerProvider, Provider<IChannel> apiChannelProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    this.module = module;
    this.mapManagerProvider = mapManagerProvider;
    this.apiChannelProvider = apiChannelProvider;
    this.applianceCapabilitiesProvider = applianceCapabilitiesProvider;
  }

  @Override
  public ViewModel get() {
    // No value is cached here: each get() resolves all providers and calls the module again, so
    // repeated calls may yield distinct ViewModel objects.
    return provideScheduleDetailViewModel(module, mapManagerProvider.get(), apiChannelProvider.get(), applianceCapabilitiesProvider.get());
  }

  public static ViewModelModule_ProvideScheduleDetailViewModelFactory create(
      ViewModelModule module, Provider<MapManager> mapManagerProvider,
      Provider<IChannel> apiChannelProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    return new ViewModelModule_ProvideScheduleDetailViewModelFactory(module, mapManagerProvider, apiChannelProvider, applianceCapabilitiesProvider);
  }

  public static ViewModel provideScheduleDetailViewModel(ViewModelModule instance,
      MapManager mapManager, IChannel apiChannel, ApplianceCapabilities applianceCapabilities) {
    // A null return from the module surfaces as NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleDetailViewModel(mapManager, apiChannel, applianceCapabilities));
  }
}
