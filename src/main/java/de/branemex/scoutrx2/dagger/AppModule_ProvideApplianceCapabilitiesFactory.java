/*
 * Supplies ApplianceCapabilities by calling the module method, which takes no inputs.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.utils.ApplianceCapabilities;

public final class AppModule_ProvideApplianceCapabilitiesFactory implements Factory<ApplianceCapabilities> {
  private final AppModule module;

  public AppModule_ProvideApplianceCapabilitiesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApplianceCapabilities get() {
    // Keeps nothing between calls, so each get builds a new object.
    return provideApplianceCapabilities(module);
  }

  public static AppModule_ProvideApplianceCapabilitiesFactory create(AppModule module) {
    return new AppModule_ProvideApplianceCapabilitiesFactory(module);
  }

  public static ApplianceCapabilities provideApplianceCapabilities(AppModule instance) {
    // Throws NullPointerException if the module method yields null rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideApplianceCapabilities());
  }
}
