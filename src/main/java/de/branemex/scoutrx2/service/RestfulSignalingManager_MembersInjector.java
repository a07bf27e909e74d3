/*
 * Sets a lazily provided IChannel into a manager's dataChannel_ field. This happens either through
 * injectMembers for an existing instance or through the static injectDataChannel_, which the
 * factory also calls.
 */
package de.branemex.scoutrx2.service;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import de.branemex.scoutrx2.interfaces.IChannel;

import javax.inject.Provider;

public final class RestfulSignalingManager_MembersInjector
    implements MembersInjector<RestfulSignalingManager> {
  private final Provider<IChannel> dataChannel_Provider;

  public RestfulSignalingManager_MembersInjector(Provider<IChannel> dataChannel_Provider) {
    this.dataChannel_Provider = dataChannel_Provider;
  }

  public static MembersInjector<RestfulSignalingManager> create(
      Provider<IChannel> dataChannel_Provider) {
    return new RestfulSignalingManager_MembersInjector(dataChannel_Provider);
  }

  @Override
  public void injectMembers(RestfulSignalingManager instance) {
    // Each call wraps the provider in a new DoubleCheck.lazy, so two injections give separate
    // lazies that each fetch their own channel.
    injectDataChannel_(instance, DoubleCheck.lazy(dataChannel_Provider));
  }

  public static void injectDataChannel_(
      RestfulSignalingManager instance, Lazy<IChannel> dataChannel_) {
    // Writes the package-visible field directly, so this class must stay in the same package as
    // the manager.
    instance.dataChannel_ = dataChannel_;
  }
}
