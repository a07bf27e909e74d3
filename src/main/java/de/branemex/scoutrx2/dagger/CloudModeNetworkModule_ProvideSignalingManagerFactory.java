/*
 * Supplies the cloud-mode ISignalingManager. It takes a RestfulSignalingManager from its provider
 * and routes it through CloudModeNetworkModule.provideSignalingManager, which returns it unchanged
 * as the interface type.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.service.ISignalingManager;
import de.branemex.scoutrx2.service.RestfulSignalingManager;

import javax.inject.Provider;

public final class CloudModeNetworkModule_ProvideSignalingManagerFactory implements Factory<ISignalingManager> {
  private final CloudModeNetworkModule module;

  private final Provider<RestfulSignalingManager> managerProvider;

  public CloudModeNetworkModule_ProvideSignalingManagerFactory(CloudModeNetworkModule module,
      Provider<RestfulSignalingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ISignalingManager get() {
    // Each get asks the manager provider again. Sharing one manager across injections depends on
    // that provider's scoping.
    return provideSignalingManager(module, managerProvider.get());
  }

  public static CloudModeNetworkModule_ProvideSignalingManagerFactory create(
      CloudModeNetworkModule module, Provider<RestfulSignalingManager> managerProvider) {
    return new CloudModeNetworkModule_ProvideSignalingManagerFactory(module, managerProvider);
  }

  public static ISignalingManager provideSignalingManager(CloudModeNetworkModule instance,
      RestfulSignalingManager manager) {
    // A null manager from the module is turned into a NullPointerException here, so consumers
    // always receive a non-null signaling manager.
    return Preconditions.checkNotNullFromProvides(instance.provideSignalingManager(manager));
  }
}
