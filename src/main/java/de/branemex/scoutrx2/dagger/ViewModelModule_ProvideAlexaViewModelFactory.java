/*
 * Supplies AlexaViewModel for its map entry. It keeps the module and providers for the channel and
 * the cloud connection info; each get resolves both, then delegates to the static helper, which
 * calls the module method and rejects null.
 */
package de.branemex.scoutrx2.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.IChannel;

import javax.inject.Provider;

public final class ViewModelModule_ProvideAlexaViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<IChannel> apiChannelProvider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  public ViewModelModule_ProvideAlexaViewModelFactory(ViewModelModule module,
      Provider<IChannel> apiChannelProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    this.module = module;
    this.apiChannelProvider = apiChannelProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
  }

  @Override
  public ViewModel get() {
    // The channel is resolved before the connection info, matching the module method's parameter
    // order.
    return provideAlexaViewModel(module, apiChannelProvider.get(), cloudConnectionInfoProvider.get());
  }

  /**
   * Creating the factory resolves nothing yet.
   */
  public static ViewModelModule_ProvideAlexaViewModelFactory create(ViewModelModule module,
      Provider<IChannel> apiChannelProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    return new ViewModelModule_ProvideAlexaViewModelFactory(module, apiChannelProvider, cloudConnectionInfoProvider);
  }

  /**
   * Usable without providers; a null from the module method causes a NullPointerException here.
   */
  public static ViewModel provideAlexaViewModel(ViewModelModule instance, IChannel iChannel,
      CloudConnectionInfo cloudConnectionInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlexaViewModel(iChannel, cloudConnectionInfo));
  }
}
