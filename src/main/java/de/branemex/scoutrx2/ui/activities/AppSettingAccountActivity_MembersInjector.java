/*
 * Dagger members injector for AppSettingAccountActivity. It keeps providers for the cloud
 * connection info and the channel, and injectMembers copies one value from each into the
 * activity's fields.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.IChannel;

import javax.inject.Provider;

public final class AppSettingAccountActivity_MembersInjector implements MembersInjector<AppSettingAccountActivity> {
  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  private final Provider<IChannel> channel_Provider;

  public AppSettingAccountActivity_MembersInjector(
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<IChannel> channel_Provider) {
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
    this.channel_Provider = channel_Provider;
  }

  public static MembersInjector<AppSettingAccountActivity> create(
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<IChannel> channel_Provider) {
    return new AppSettingAccountActivity_MembersInjector(cloudConnectionInfoProvider, channel_Provider);
  }

  @Override
  public void injectMembers(AppSettingAccountActivity instance) {
    injectCloudConnectionInfo(instance, cloudConnectionInfoProvider.get());
    injectChannel_(instance, channel_Provider.get());
  }

  public static void injectCloudConnectionInfo(AppSettingAccountActivity instance,
      CloudConnectionInfo cloudConnectionInfo) {
    instance.cloudConnectionInfo = cloudConnectionInfo;
  }

  public static void injectChannel_(AppSettingAccountActivity instance, IChannel channel_) {
    instance.channel_ = channel_;
  }
}
