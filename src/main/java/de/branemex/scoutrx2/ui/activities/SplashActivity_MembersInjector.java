/*
 * Fills the splash screen's cloud connection info, cloud interface builder and appliance manager
 * from three providers. create only stores the providers. injectMembers asks each provider for an
 * instance when called and writes the results straight into the activity's fields, which therefore
 * must not be private. Each static inject method sets a single field and can be called on its own.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;

import javax.inject.Provider;

/**
 * Sets the cloud connection info, the cloud interface builder and the appliance manager of the
 * splash screen.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The providers are kept for the life of this object and consulted again on every injectMembers
   * call, so each injected activity asks every provider once more.
   */
  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  private final Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider;

  private final Provider<ApplianceManager> applianceManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<ApplianceManager> applianceManagerProvider) {
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
    this.cloudInterfaceBuilderProvider = cloudInterfaceBuilderProvider;
    this.applianceManagerProvider = applianceManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<ApplianceManager> applianceManagerProvider) {
    return new SplashActivity_MembersInjector(cloudConnectionInfoProvider, cloudInterfaceBuilderProvider, applianceManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The three assignments are independent, so their order changes nothing. A provider that
    // throws stops injection and leaves the later fields unset.
    injectCloudConnectionInfo(instance, cloudConnectionInfoProvider.get());
    injectCloudInterfaceBuilder(instance, cloudInterfaceBuilderProvider.get());
    injectApplianceManager(instance, applianceManagerProvider.get());
  }

  public static void injectCloudConnectionInfo(SplashActivity instance,
      CloudConnectionInfo cloudConnectionInfo) {
    instance.cloudConnectionInfo = cloudConnectionInfo;
  }

  public static void injectCloudInterfaceBuilder(SplashActivity instance,
      CloudInterfaceBuilder cloudInterfaceBuilder) {
    instance.cloudInterfaceBuilder = cloudInterfaceBuilder;
  }

  public static void injectApplianceManager(SplashActivity instance,
      ApplianceManager applianceManager) {
    instance.applianceManager = applianceManager;
  }
}
