/*
 * Sets the three @Inject fields of EditAccountActivity from Providers: the connection info,
 * channel_ and the cloud interface builder. injectMembers draws one value from each Provider per
 * call and writes it into the activity's package-private field. The activity triggers this through
 * its session component in onCreate. create and the static per-field methods keep the same
 * assignments callable without holding this object.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.IChannel;

import javax.inject.Provider;

public final class EditAccountActivity_MembersInjector implements MembersInjector<EditAccountActivity> {
  /**
   * Providers are stored instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  private final Provider<IChannel> channel_Provider;

  private final Provider<CloudInterfaceBuilder> cloudInterfaceBuilder_Provider;

  public EditAccountActivity_MembersInjector(
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<IChannel> channel_Provider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilder_Provider) {
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
    this.channel_Provider = channel_Provider;
    this.cloudInterfaceBuilder_Provider = cloudInterfaceBuilder_Provider;
  }

  public static MembersInjector<EditAccountActivity> create(
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<IChannel> channel_Provider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilder_Provider) {
    return new EditAccountActivity_MembersInjector(cloudConnectionInfoProvider, channel_Provider, cloudInterfaceBuilder_Provider);
  }

  @Override
  public void injectMembers(EditAccountActivity instance) {
    // The three assignments are independent, so any order gives the same result.
    injectCloudConnectionInfo(instance, cloudConnectionInfoProvider.get());
    injectChannel_(instance, channel_Provider.get());
    injectCloudInterfaceBuilder_(instance, cloudInterfaceBuilder_Provider.get());
  }

  public static void injectCloudConnectionInfo(EditAccountActivity instance,
      CloudConnectionInfo cloudConnectionInfo) {
    instance.cloudConnectionInfo = cloudConnectionInfo;
  }

  public static void injectChannel_(EditAccountActivity instance, IChannel channel_) {
    instance.channel_ = channel_;
  }

  public static void injectCloudInterfaceBuilder_(EditAccountActivity instance,
      CloudInterfaceBuilder cloudInterfaceBuilder_) {
    instance.cloudInterfaceBuilder_ = cloudInterfaceBuilder_;
  }
}
