/*
 * Supplies the group-mode IChannel. It takes a RestAPIChannel from its provider and passes it
 * through GroupModeNetworkModule.provideDataChannel, which returns that same object as the
 * interface type.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.interfaces.RestAPIChannel;

import javax.inject.Provider;

public final class GroupModeNetworkModule_ProvideDataChannelFactory implements Factory<IChannel> {
  private final GroupModeNetworkModule module;

  private final Provider<RestAPIChannel> channelProvider;

  public GroupModeNetworkModule_ProvideDataChannelFactory(GroupModeNetworkModule module,
      Provider<RestAPIChannel> channelProvider) {
    this.module = module;
    this.channelProvider = channelProvider;
  }

  @Override
  public IChannel get() {
    // The RestAPIChannel provider is asked on every get. Whether one channel is shared therefore
    // rests on that provider's scope.
    return provideDataChannel(module, channelProvider.get());
  }

  public static GroupModeNetworkModule_ProvideDataChannelFactory create(
      GroupModeNetworkModule module, Provider<RestAPIChannel> channelProvider) {
    return new GroupModeNetworkModule_ProvideDataChannelFactory(module, channelProvider);
  }

  public static IChannel provideDataChannel(GroupModeNetworkModule instance,
      RestAPIChannel channel) {
    // Throws a NullPointerException when the module returns null, so an absent channel shows up at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideDataChannel(channel));
  }
}
