/*
 * Builds RestfulSignalingManager instances. get calls the constructor with the context and
 * stun-server values taken from their providers, then sets the dataChannel_ field through the
 * members injector. The IChannel provider is wrapped in DoubleCheck.lazy, so the channel is
 * obtained on first use and then reused by that manager.
 */
package de.branemex.scoutrx2.service;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.branemex.scoutrx2.interfaces.IChannel;

import javax.inject.Provider;

public final class RestfulSignalingManager_Factory implements Factory<RestfulSignalingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<String> stunServerProvider;

  private final Provider<IChannel> dataChannel_Provider;

  public RestfulSignalingManager_Factory(
      Provider<Context> contextProvider,
      Provider<String> stunServerProvider,
      Provider<IChannel> dataChannel_Provider) {
    this.contextProvider = contextProvider;
    this.stunServerProvider = stunServerProvider;
    this.dataChannel_Provider = dataChannel_Provider;
  }

  @Override
  public RestfulSignalingManager get() {
    // Construction comes first and field injection second, so dataChannel_ is null while the
    // constructor runs.
    RestfulSignalingManager instance =
        newInstance(contextProvider.get(), stunServerProvider.get());
    RestfulSignalingManager_MembersInjector.injectDataChannel_(
        instance, DoubleCheck.lazy(dataChannel_Provider));
    return instance;
  }

  public static RestfulSignalingManager_Factory create(
      Provider<Context> contextProvider,
      Provider<String> stunServerProvider,
      Provider<IChannel> dataChannel_Provider) {
    return new RestfulSignalingManager_Factory(
        contextProvider, stunServerProvider, dataChannel_Provider);
  }

  /**
   * Builds the manager without setting dataChannel_; get sets it afterward.
   */
  public static RestfulSignalingManager newInstance(Context context, String stunServer) {
    return new RestfulSignalingManager(context, stunServer);
  }
}
