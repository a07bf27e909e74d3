/*
 * Sets the three @Inject fields of ChangeRobotNameActivity from the Providers given at
 * construction. injectMembers draws a value from each Provider when called and assigns it to the
 * matching package-private field. The three assignments are independent, so their order does not
 * change the result. create and the static per-field inject methods let a component inject without
 * keeping this object around.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.store.AppliancesStore;

import javax.inject.Provider;

public final class ChangeRobotNameActivity_MembersInjector implements MembersInjector<ChangeRobotNameActivity> {
  /**
   * The Providers are kept instead of values, so each value is drawn at injection time. The
   * activity must call inject before reading any of these fields, as its onCreate does.
   */
  private final Provider<AppliancesStore> appliancesStoreProvider;

  private final Provider<IChannel> channelProvider;

  private final Provider<ApplianceManager> applianceManagerProvider;

  public ChangeRobotNameActivity_MembersInjector(Provider<AppliancesStore> appliancesStoreProvider,
      Provider<IChannel> channelProvider, Provider<ApplianceManager> applianceManagerProvider) {
    this.appliancesStoreProvider = appliancesStoreProvider;
    this.channelProvider = channelProvider;
    this.applianceManagerProvider = applianceManagerProvider;
  }

  public static MembersInjector<ChangeRobotNameActivity> create(
      Provider<AppliancesStore> appliancesStoreProvider, Provider<IChannel> channelProvider,
      Provider<ApplianceManager> applianceManagerProvider) {
    return new ChangeRobotNameActivity_MembersInjector(appliancesStoreProvider, channelProvider, applianceManagerProvider);
  }

  @Override
  public void injectMembers(ChangeRobotNameActivity instance) {
    injectAppliancesStore(instance, appliancesStoreProvider.get());
    injectChannel(instance, channelProvider.get());
    injectApplianceManager(instance, applianceManagerProvider.get());
  }

  public static void injectAppliancesStore(ChangeRobotNameActivity instance,
      AppliancesStore appliancesStore) {
    instance.appliancesStore = appliancesStore;
  }

  public static void injectChannel(ChangeRobotNameActivity instance, IChannel channel) {
    instance.channel = channel;
  }

  public static void injectApplianceManager(ChangeRobotNameActivity instance,
      ApplianceManager applianceManager) {
    instance.applianceManager = applianceManager;
  }
}
