package de.branemex.scoutrx2.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.utils.ServiceDiscovery;

import javax.inject.Provider;

/**
 * Supplies a ServiceDiscovery. It takes the Context from its provider and gives it to
 * GroupModeNetworkModule.provideServiceDiscovery, which builds a new ServiceDiscovery around it.
 */
public final class GroupModeNetworkModule_ProvideServiceDiscoveryFactory implements Factory<ServiceDiscovery> {
  private final GroupModeNetworkModule module;

  private final Provider<Context> ctxProvider;

  public GroupModeNetworkModule_ProvideServiceDiscoveryFactory(GroupModeNetworkModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ServiceDiscovery get() {
    // The module creates a new ServiceDiscovery on every call, so two injections through this
    // factory receive two distinct objects.
    return provideServiceDiscovery(module, ctxProvider.get());
  }

  public static GroupModeNetworkModule_ProvideServiceDiscoveryFactory create(
      GroupModeNetworkModule module, Provider<Context> ctxProvider) {
    return new GroupModeNetworkModule_ProvideServiceDiscoveryFactory(module, ctxProvider);
  }

  public static ServiceDiscovery provideServiceDiscovery(GroupModeNetworkModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceDiscovery(context));
  }
}
