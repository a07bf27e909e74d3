/*
 * Gives a RegisterActivity its IChannel: Dagger calls injectMembers, which takes one channel from
 * the provider and passes it to injectChannel, and injectChannel writes it into the activity's
 * channel field.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.IChannel;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<IChannel> channelProvider;

  public RegisterActivity_MembersInjector(Provider<IChannel> channelProvider) {
    this.channelProvider = channelProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<IChannel> channelProvider) {
    return new RegisterActivity_MembersInjector(channelProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A new get runs on each injection; whether the same channel comes back depends on how the
    // provider is bound.
    injectChannel(instance, channelProvider.get());
  }

  public static void injectChannel(RegisterActivity instance, IChannel channel) {
    instance.channel = channel;
  }
}
