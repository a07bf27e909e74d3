/*
 * Supplies the group-mode ExecutorService from GroupModeNetworkModule.provideExecutorService.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class GroupModeNetworkModule_ProvideExecutorServiceFactory implements Factory<ExecutorService> {
  private final GroupModeNetworkModule module;

  public GroupModeNetworkModule_ProvideExecutorServiceFactory(GroupModeNetworkModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    // Each get calls the module again. Unless the component scopes this binding, every injection
    // point gets its own cached thread pool.
    return provideExecutorService(module);
  }

  public static GroupModeNetworkModule_ProvideExecutorServiceFactory create(
      GroupModeNetworkModule module) {
    return new GroupModeNetworkModule_ProvideExecutorServiceFactory(module);
  }

  public static ExecutorService provideExecutorService(GroupModeNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExecutorService());
  }
}
