/*
 * Supplies the stunServer string by asking GroupModeNetworkModule.provideStunServer on each get.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;

public final class GroupModeNetworkModule_ProvideStunServerFactory implements Factory<String> {
  private final GroupModeNetworkModule module;

  public GroupModeNetworkModule_ProvideStunServerFactory(GroupModeNetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideStunServer(module);
  }

  public static GroupModeNetworkModule_ProvideStunServerFactory create(
      GroupModeNetworkModule module) {
    return new GroupModeNetworkModule_ProvideStunServerFactory(module);
  }

  public static String provideStunServer(GroupModeNetworkModule instance) {
    // There is no null check here. Because the group-mode module returns null, get returns null as
    // well.
    return instance.provideStunServer();
  }
}
