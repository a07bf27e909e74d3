/*
 * Supplies the schedules ViewModel by passing a MapManager, an IChannel and ApplianceCapabilities
 * to ViewModelModule.provideSchedulesViewModel. The constructor and create just keep the module
 * and the providers. Dependencies are pulled only inside get(), which forwards them to the static
 * provideSchedulesViewModel so that the module call and its null check live in one place.
 */
package de.branemex.scoutrx2.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;

import javax.inject.Provider;

public final class ViewModelModule_ProvideSchedulesViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<IChannel> apiChannelProvider;

  private final Provider<ApplianceCapabilities> applianceCapabilitiesProvider;

  public ViewModelModule_ProvideSchedulesViewModelFactory(ViewModelModule module,
      Provider<MapManager> mapManagerProvider, Provider<IChannel> apiChannelProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    this.module = module;
    this.mapManagerProvider = mapManagerProvider;
    this.apiChannelProvider = apiChannelProvider;
    this.applianceCapabilitiesProvider = applianceCapabilitiesProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are resolved on each call in argument order: map manager, channel, capabilities.
    return provideSchedulesViewModel(module, mapManagerProvider.get(), apiChannelProvider.get(), applianceCapabilitiesProvider.get());
  }

  public static ViewModelModule_ProvideSchedulesViewModelFactory create(ViewModelModule module,
      Provider<MapManager> mapManagerProvider, Provider<IChannel> apiChannelProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    return new ViewModelModule_ProvideSchedulesViewModelFactory(module, mapManagerProvider, apiChannelProvider, applianceCapabilitiesProvider);
  }

  public static ViewModel provideSchedulesViewModel(ViewModelModule instance,
      MapManager mapManager, IChannel apiChannel, ApplianceCapabilities applianceCapabilities) {
    // If the module yields null, checkNotNullFromProvides throws NullPointerException rather than
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulesViewModel(mapManager, apiChannel, applianceCapabilities));
  }
}
