/*
 * Supplies GlobalDiscoveryManager through the module, which builds it from the Application it was
 * constructed with rather than from an injected value.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;

public final class AppModule_ProvideDiscoveryManagerFactory implements Factory<GlobalDiscoveryManager> {
  private final AppModule module;

  public AppModule_ProvideDiscoveryManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GlobalDiscoveryManager get() {
    // No instance is kept, so each call makes a new manager.
    return provideDiscoveryManager(module);
  }

  public static AppModule_ProvideDiscoveryManagerFactory create(AppModule module) {
    return new AppModule_ProvideDiscoveryManagerFactory(module);
  }

  public static GlobalDiscoveryManager provideDiscoveryManager(AppModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryManager());
  }
}
