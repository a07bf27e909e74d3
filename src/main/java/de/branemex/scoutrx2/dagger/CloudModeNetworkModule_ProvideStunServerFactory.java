/*
 * Supplies the stunServer string by asking CloudModeNetworkModule.provideStunServer on each get.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;

public final class CloudModeNetworkModule_ProvideStunServerFactory implements Factory<String> {
  private final CloudModeNetworkModule module;

  public CloudModeNetworkModule_ProvideStunServerFactory(CloudModeNetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideStunServer(module);
  }

  public static CloudModeNetworkModule_ProvideStunServerFactory create(
      CloudModeNetworkModule module) {
    return new CloudModeNetworkModule_ProvideStunServerFactory(module);
  }

  public static String provideStunServer(CloudModeNetworkModule instance) {
    // Unlike the other factories, this one has no null check, so whatever the module returns is
    // passed straight to the caller.
    return instance.provideStunServer();
  }
}
