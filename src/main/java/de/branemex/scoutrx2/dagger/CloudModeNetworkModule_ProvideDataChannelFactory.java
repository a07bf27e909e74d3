/*
 * Supplies the cloud-mode IChannel. It takes a CloudConnectionChannel from its provider and passes
 * it through CloudModeNetworkModule.provideDataChannel, which returns that same object typed as
 * the interface.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.interfaces.CloudConnectionChannel;
import de.branemex.scoutrx2.interfaces.IChannel;

import javax.inject.Provider;

public final class CloudModeNetworkModule_ProvideDataChannelFactory implements Factory<IChannel> {
  private final CloudModeNetworkModule module;

  private final Provider<CloudConnectionChannel> channelProvider;

  public CloudModeNetworkModule_ProvideDataChannelFactory(CloudModeNetworkModule module,
      Provider<CloudConnectionChannel> channelProvider) {
    this.module = module;
    this.channelProvider = channelProvider;
  }

  @Override
  public IChannel get() {
    // The channel provider is asked on every get. One shared channel or a new one each time
    // therefore depends on that provider's scope.
    return provideDataChannel(module, channelProvider.get());
  }

  public static CloudModeNetworkModule_ProvideDataChannelFactory create(CloudModeNetworkModule module,
      Provider<CloudConnectionChannel> channelProvider) {
    return new CloudModeNetworkModule_ProvideDataChannelFactory(module, channelProvider);
  }

  public static IChannel provideDataChannel(CloudModeNetworkModule instance,
      CloudConnectionChannel channel) {
    // Throws a NullPointerException if the module hands back null, so a missing channel fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideDataChannel(channel));
  }
}
