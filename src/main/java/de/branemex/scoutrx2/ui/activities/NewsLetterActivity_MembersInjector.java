/*
 * Assigns NewsLetterActivity's cloud interface builder and connection info from two providers.
 * create only stores the providers. injectMembers asks each provider for an instance and writes it
 * directly into the activity's lateinit field, after which the activity can read both.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;

import javax.inject.Provider;

public final class NewsLetterActivity_MembersInjector implements MembersInjector<NewsLetterActivity> {
  private final Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  public NewsLetterActivity_MembersInjector(
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    this.cloudInterfaceBuilderProvider = cloudInterfaceBuilderProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
  }

  public static MembersInjector<NewsLetterActivity> create(
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    return new NewsLetterActivity_MembersInjector(cloudInterfaceBuilderProvider, cloudConnectionInfoProvider);
  }

  @Override
  public void injectMembers(NewsLetterActivity instance) {
    // The builder is set before the connection info, but neither setter reads the other field, so
    // the order has no effect on the result.
    injectCloudInterfaceBuilder(instance, cloudInterfaceBuilderProvider.get());
    injectCloudConnectionInfo(instance, cloudConnectionInfoProvider.get());
  }

  public static void injectCloudInterfaceBuilder(NewsLetterActivity instance,
      CloudInterfaceBuilder cloudInterfaceBuilder) {
    // Writing the field directly requires it to be visible outside the activity class, which a
    // Kotlin lateinit var is.
    instance.cloudInterfaceBuilder = cloudInterfaceBuilder;
  }

  public static void injectCloudConnectionInfo(NewsLetterActivity instance,
      CloudConnectionInfo cloudConnectionInfo) {
    instance.cloudConnectionInfo = cloudConnectionInfo;
  }
}
