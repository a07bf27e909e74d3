/*
 * Dagger members injector that sets ApplianceDataUsageConsentActivity's cloud interface builder
 * and cloud connection info from two providers. The create method builds it, and injectMembers
 * then reads each provider once for every activity it is given. The static setters assign a single
 * field directly, without a provider.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;

import javax.inject.Provider;

public final class ApplianceDataUsageConsentActivity_MembersInjector implements MembersInjector<ApplianceDataUsageConsentActivity> {
  private final Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  /**
   * Providers are only stored here, and no value is obtained until injectMembers runs.
   */
  public ApplianceDataUsageConsentActivity_MembersInjector(
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    this.cloudInterfaceBuilderProvider = cloudInterfaceBuilderProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
  }

  public static MembersInjector<ApplianceDataUsageConsentActivity> create(
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    return new ApplianceDataUsageConsentActivity_MembersInjector(
        cloudInterfaceBuilderProvider, cloudConnectionInfoProvider);
  }

  @Override
  public void injectMembers(ApplianceDataUsageConsentActivity instance) {
    // The builder is fetched before the connection info, so if the first get() throws,
    // cloudConnectionInfo stays unset.
    instance.cloudInterfaceBuilder = cloudInterfaceBuilderProvider.get();
    instance.cloudConnectionInfo = cloudConnectionInfoProvider.get();
  }

  public static void injectCloudInterfaceBuilder(ApplianceDataUsageConsentActivity instance,
      CloudInterfaceBuilder cloudInterfaceBuilder) {
    instance.cloudInterfaceBuilder = cloudInterfaceBuilder;
  }

  public static void injectCloudConnectionInfo(ApplianceDataUsageConsentActivity instance,
      CloudConnectionInfo cloudConnectionInfo) {
    instance.cloudConnectionInfo = cloudConnectionInfo;
  }
}
