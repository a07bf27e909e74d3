/*
 * Supplies SignInActivity's channel. injectMembers takes one IChannel from the provider and writes
 * it into the activity's field, so which channel the activity gets is decided by the provider when
 * injection runs, not when this object is created.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.IChannel;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<IChannel> channelProvider;

  public SignInActivity_MembersInjector(Provider<IChannel> channelProvider) {
    this.channelProvider = channelProvider;
  }

  public static MembersInjector<SignInActivity> create(Provider<IChannel> channelProvider) {
    return new SignInActivity_MembersInjector(channelProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    injectChannel(instance, channelProvider.get());
  }

  public static void injectChannel(SignInActivity instance, IChannel channel) {
    instance.channel = channel;
  }
}
