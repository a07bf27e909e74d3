/*
 * Dagger members injector that fills an AppSettingActivity's injected fields from eleven
 * providers. A component builds it through create and then calls injectMembers for each activity.
 * Every call pulls one value from each provider, so the providers' scoping decides whether
 * activities share instances. The two store and REST builder fields are first set through the list
 * base class's injector, and then the remaining assignments run against the AppSettingActivity
 * type. The static single-field setters let other generated code assign one field without going
 * through a provider.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.appliance.AppliancesLoader;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;

import javax.inject.Provider;

public final class AppSettingActivity_MembersInjector implements MembersInjector<AppSettingActivity> {
  /**
   * Feeds the base-class appliancesStore_ injection, while activityAppliancesStoreProvider below
   * feeds the assignment made through the AppSettingActivity type.
   */
  private final Provider<AppliancesStore> appliancesStoreProvider;

  /**
   * Feeds the base-class restBuilder_ injection, while activityRestBuilderProvider feeds the later
   * assignment through the subclass type.
   */
  private final Provider<RestInterfaceBuilder> restBuilderProvider;

  private final Provider<AppliancesStore> activityAppliancesStoreProvider;

  private final Provider<RestInterfaceBuilder> activityRestBuilderProvider;

  private final Provider<PairingManager> pairingManagerProvider;

  private final Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider;

  private final Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider;

  private final Provider<AppliancesLoader> appliancesLoaderProvider;

  private final Provider<IChannel> channelProvider;

  private final Provider<ApplianceManager> applianceManagerProvider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  /**
   * Only stores the providers; no provider is called here, and values are fetched only in
   * injectMembers.
   */
  public AppSettingActivity_MembersInjector(Provider<AppliancesStore> appliancesStoreProvider,
      Provider<RestInterfaceBuilder> restBuilderProvider,
      Provider<AppliancesStore> activityAppliancesStoreProvider,
      Provider<RestInterfaceBuilder> activityRestBuilderProvider,
      Provider<PairingManager> pairingManagerProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<AppliancesLoader> appliancesLoaderProvider, Provider<IChannel> channelProvider,
      Provider<ApplianceManager> applianceManagerProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    this.appliancesStoreProvider = appliancesStoreProvider;
    this.restBuilderProvider = restBuilderProvider;
    this.activityAppliancesStoreProvider = activityAppliancesStoreProvider;
    this.activityRestBuilderProvider = activityRestBuilderProvider;
    this.pairingManagerProvider = pairingManagerProvider;
    this.globalDiscoveryManagerProvider = globalDiscoveryManagerProvider;
    this.cloudInterfaceBuilderProvider = cloudInterfaceBuilderProvider;
    this.appliancesLoaderProvider = appliancesLoaderProvider;
    this.channelProvider = channelProvider;
    this.applianceManagerProvider = applianceManagerProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
  }

  /**
   * Arguments must keep the constructor's order, because two pairs share a type (AppliancesStore
   * and RestInterfaceBuilder) and a swap would still compile.
   */
  public static MembersInjector<AppSettingActivity> create(
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<RestInterfaceBuilder> restBuilderProvider,
      Provider<AppliancesStore> activityAppliancesStoreProvider,
      Provider<RestInterfaceBuilder> activityRestBuilderProvider,
      Provider<PairingManager> pairingManagerProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<AppliancesLoader> appliancesLoaderProvider, Provider<IChannel> channelProvider,
      Provider<ApplianceManager> applianceManagerProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    return new AppSettingActivity_MembersInjector(
        appliancesStoreProvider, restBuilderProvider, activityAppliancesStoreProvider,
        activityRestBuilderProvider, pairingManagerProvider, globalDiscoveryManagerProvider,
        cloudInterfaceBuilderProvider, appliancesLoaderProvider, channelProvider,
        applianceManagerProvider, cloudConnectionInfoProvider);
  }

  @Override
  public void injectMembers(AppSettingActivity instance) {
    // Base-class fields are set first, using the static setters of
    // AppliancesListBaseActivity_MembersInjector, which accept this subclass instance.
    de.branemex.scoutrx2.ui.activities.AppliancesListBaseActivity_MembersInjector.injectAppliancesStore_(instance, appliancesStoreProvider.get());
    de.branemex.scoutrx2.ui.activities.AppliancesListBaseActivity_MembersInjector.injectRestBuilder_(instance, restBuilderProvider.get());
    // Runs after the base injection, so where appliancesStore_ and restBuilder_ resolve to the
    // inherited fields, these later values replace the ones set just above.
    instance.appliancesStore_ = activityAppliancesStoreProvider.get();
    instance.restBuilder_ = activityRestBuilderProvider.get();
    // Each remaining get() runs once per injectMembers call and in this order, so a provider that
    // throws leaves every field after it unset.
    instance.pairingManager_ = pairingManagerProvider.get();
    instance.globalDiscoveryManager = globalDiscoveryManagerProvider.get();
    instance.cloudInterfaceBuilder = cloudInterfaceBuilderProvider.get();
    instance.appliancesLoader = appliancesLoaderProvider.get();
    instance.channel_ = channelProvider.get();
    instance.applianceManager = applianceManagerProvider.get();
    instance.cloudConnectionInfo = cloudConnectionInfoProvider.get();
  }

  /**
   * Each static setter mirrors one assignment in injectMembers for a single field and does no null
   * check, so passing null clears the field.
   */
  public static void injectAppliancesStore_(AppSettingActivity instance,
      AppliancesStore appliancesStore_) {
    instance.appliancesStore_ = appliancesStore_;
  }

  public static void injectRestBuilder_(AppSettingActivity instance,
      RestInterfaceBuilder restBuilder_) {
    instance.restBuilder_ = restBuilder_;
  }

  public static void injectPairingManager_(AppSettingActivity instance,
      PairingManager pairingManager_) {
    instance.pairingManager_ = pairingManager_;
  }

  public static void injectGlobalDiscoveryManager(AppSettingActivity instance,
      GlobalDiscoveryManager globalDiscoveryManager) {
    instance.globalDiscoveryManager = globalDiscoveryManager;
  }

  public static void injectCloudInterfaceBuilder(AppSettingActivity instance,
      CloudInterfaceBuilder cloudInterfaceBuilder) {
    instance.cloudInterfaceBuilder = cloudInterfaceBuilder;
  }

  public static void injectAppliancesLoader(AppSettingActivity instance,
      AppliancesLoader appliancesLoader) {
    instance.appliancesLoader = appliancesLoader;
  }

  public static void injectChannel_(AppSettingActivity instance,
      IChannel channel_) {
    instance.channel_ = channel_;
  }

  public static void injectApplianceManager(AppSettingActivity instance,
      ApplianceManager applianceManager) {
    instance.applianceManager = applianceManager;
  }

  public static void injectCloudConnectionInfo(AppSettingActivity instance,
      CloudConnectionInfo cloudConnectionInfo) {
    instance.cloudConnectionInfo = cloudConnectionInfo;
  }
}
