/*
 * Fills the five dependency fields of a RestAPIChannel for Dagger. Each field has a Provider that
 * is held from construction. injectMembers pulls one value from every Provider and hands it to the
 * matching static inject method, which assigns the field directly. Each static method can also be
 * called alone to set a single field. Since get() is called anew on every injection, whether a
 * field receives a fresh or a shared object depends on how that Provider is bound. The target
 * fields are written without setters, so they must be reachable from this package.
 */
package de.branemex.scoutrx2.interfaces;

import android.content.Context;

import dagger.MembersInjector;

import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.service.ISignalingManager;
import de.branemex.scoutrx2.utils.TimerManager;

import javax.inject.Provider;

public final class RestAPIChannel_MembersInjector implements MembersInjector<RestAPIChannel> {
  private final Provider<RestInterfaceBuilder> restInterfaceBulder_Provider;
  private final Provider<ISignalingManager> restfulSignalingManager_Provider;
  private final Provider<TimerManager> timerManager_Provider;
  private final Provider<Context> context_Provider;
  private final Provider<MapManager> mapManagerProvider;

  public RestAPIChannel_MembersInjector(Provider<RestInterfaceBuilder> restInterfaceBulder_Provider, Provider<ISignalingManager> restfulSignalingManager_Provider, Provider<TimerManager> timerManager_Provider, Provider<Context> context_Provider, Provider<MapManager> mapManagerProvider) {
    this.restInterfaceBulder_Provider = restInterfaceBulder_Provider;
    this.restfulSignalingManager_Provider = restfulSignalingManager_Provider;
    this.timerManager_Provider = timerManager_Provider;
    this.context_Provider = context_Provider;
    this.mapManagerProvider = mapManagerProvider;
  }

  /**
   * Only forwards to the constructor. The providers are stored, not called, so no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<RestAPIChannel> create(Provider<RestInterfaceBuilder> restInterfaceBulder_Provider, Provider<ISignalingManager> restfulSignalingManager_Provider, Provider<TimerManager> timerManager_Provider, Provider<Context> context_Provider, Provider<MapManager> mapManagerProvider) {
    return new RestAPIChannel_MembersInjector(restInterfaceBulder_Provider, restfulSignalingManager_Provider, timerManager_Provider, context_Provider, mapManagerProvider);
  }

  @Override
  public void injectMembers(RestAPIChannel instance) {
    // Fields are set in declaration order, so a Provider whose get() throws leaves every field
    // after it unset on that instance.
    injectRestInterfaceBulder_(instance, restInterfaceBulder_Provider.get());
    injectRestfulSignalingManager_(instance, restfulSignalingManager_Provider.get());
    injectTimerManager_(instance, timerManager_Provider.get());
    injectContext_(instance, context_Provider.get());
    injectMapManager(instance, mapManagerProvider.get());
  }

  public static void injectRestInterfaceBulder_(RestAPIChannel instance,
      RestInterfaceBuilder restInterfaceBulder_) {
    instance.restInterfaceBulder_ = restInterfaceBulder_;
  }

  public static void injectRestfulSignalingManager_(RestAPIChannel instance,
      ISignalingManager restfulSignalingManager_) {
    instance.restfulSignalingManager_ = restfulSignalingManager_;
  }

  public static void injectTimerManager_(RestAPIChannel instance,
      TimerManager timerManager_) {
    instance.timerManager_ = timerManager_;
  }

  public static void injectContext_(RestAPIChannel instance, Context context_) {
    instance.context_ = context_;
  }

  public static void injectMapManager(RestAPIChannel instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }
}
