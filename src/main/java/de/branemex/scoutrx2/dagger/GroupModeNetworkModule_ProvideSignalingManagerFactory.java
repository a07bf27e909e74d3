/*
 * Supplies the group-mode ISignalingManager. It takes a RestfulSignalingManager from its provider
 * and routes it through GroupModeNetworkModule.provideSignalingManager, which returns it unchanged
 * as the interface type.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.service.ISignalingManager;
import de.branemex.scoutrx2.service.RestfulSignalingManager;

import javax.inject.Provider;

public final class GroupModeNetworkModule_ProvideSignalingManagerFactory implements Factory<ISignalingManager> {
  private final GroupModeNetworkModule module;

  private final Provider<RestfulSignalingManager> managerProvider;

  public GroupModeNetworkModule_ProvideSignalingManagerFactory(GroupModeNetworkModule module,
      Provider<RestfulSignalingManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ISignalingManager get() {
    // Each get asks the manager provider again. Any sharing of one manager comes from that
    // provider's scoping, not from this factory.
    return provideSignalingManager(module, managerProvider.get());
  }

  public static GroupModeNetworkModule_ProvideSignalingManagerFactory create(
      GroupModeNetworkModule module, Provider<RestfulSignalingManager> managerProvider) {
    return new GroupModeNetworkModule_ProvideSignalingManagerFactory(module, managerProvider);
  }

  public static ISignalingManager provideSignalingManager(GroupModeNetworkModule instance,
      RestfulSignalingManager manager) {
    // checkNotNullFromProvides converts a null manager into a NullPointerException, so consumers
    // always get a non-null instance.
    return Preconditions.checkNotNullFromProvides(instance.provideSignalingManager(manager));
  }
}
