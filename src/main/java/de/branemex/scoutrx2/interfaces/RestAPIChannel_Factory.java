/*
 * Dagger factory for RestAPIChannel. Each get() builds the channel with its no-argument
 * constructor, then fills in five fields through RestAPIChannel_MembersInjector, one from each
 * stored Provider. The channel therefore becomes usable only after all injections have run. create
 * wraps the providers, and newInstance builds a bare instance without injection.
 */
package de.branemex.scoutrx2.interfaces;

import android.content.Context;

import dagger.internal.Factory;

import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.service.ISignalingManager;
import de.branemex.scoutrx2.utils.TimerManager;

import javax.inject.Provider;

public final class RestAPIChannel_Factory implements Factory<RestAPIChannel> {
  /**
   * Each provider is asked for a value once per get() call; whether the same dependency is shared
   * between channels depends on how that provider is scoped.
   */
  private final Provider<RestInterfaceBuilder> restInterfaceBulder_Provider;

  private final Provider<ISignalingManager> restfulSignalingManager_Provider;

  private final Provider<TimerManager> timerManager_Provider;

  private final Provider<Context> context_Provider;

  private final Provider<MapManager> mapManagerProvider;

  public RestAPIChannel_Factory(
      Provider<RestInterfaceBuilder> restInterfaceBulder_Provider,
      Provider<ISignalingManager> restfulSignalingManager_Provider,
      Provider<TimerManager> timerManager_Provider,
      Provider<Context> context_Provider,
      Provider<MapManager> mapManagerProvider) {
    this.restInterfaceBulder_Provider = restInterfaceBulder_Provider;
    this.restfulSignalingManager_Provider = restfulSignalingManager_Provider;
    this.timerManager_Provider = timerManager_Provider;
    this.context_Provider = context_Provider;
    this.mapManagerProvider = mapManagerProvider;
  }

  /**
   * Returns a new channel on every call; injection runs after construction, so the constructor
   * cannot use the injected fields.
   */
  @Override
  public RestAPIChannel get() {
    RestAPIChannel instance = newInstance();
    RestAPIChannel_MembersInjector.injectRestInterfaceBulder_(
        instance, restInterfaceBulder_Provider.get());
    RestAPIChannel_MembersInjector.injectRestfulSignalingManager_(
        instance, restfulSignalingManager_Provider.get());
    RestAPIChannel_MembersInjector.injectTimerManager_(instance, timerManager_Provider.get());
    RestAPIChannel_MembersInjector.injectContext_(instance, context_Provider.get());
    RestAPIChannel_MembersInjector.injectMapManager(instance, mapManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; no channel is built until get() is called.
   */
  public static RestAPIChannel_Factory create(
      Provider<RestInterfaceBuilder> restInterfaceBulder_Provider,
      Provider<ISignalingManager> restfulSignalingManager_Provider,
      Provider<TimerManager> timerManager_Provider,
      Provider<Context> context_Provider,
      Provider<MapManager> mapManagerProvider) {
    return new RestAPIChannel_Factory(restInterfaceBulder_Provider,
        restfulSignalingManager_Provider, timerManager_Provider, context_Provider,
        mapManagerProvider);
  }

  /**
   * The instance returned here has none of its injected fields set; get() performs the injection
   * afterwards.
   */
  public static RestAPIChannel newInstance() {
    return new RestAPIChannel();
  }
}
