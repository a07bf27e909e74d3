/*
 * Fills the two @Inject fields of ChangePasswordActivity. injectMembers asks each Provider for a
 * value when it is called, then writes that value straight into the activity's package-private
 * field, which is why those fields cannot be private. Each static inject method sets one field and
 * needs no instance of this class. create is the factory a component uses to obtain the injector.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  /**
   * Providers are held instead of values, so values are fetched on each injectMembers call rather
   * than at construction.
   */
  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  private final Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider) {
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
    this.cloudInterfaceBuilderProvider = cloudInterfaceBuilderProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider) {
    return new ChangePasswordActivity_MembersInjector(cloudConnectionInfoProvider, cloudInterfaceBuilderProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    injectCloudConnectionInfo(instance, cloudConnectionInfoProvider.get());
    injectCloudInterfaceBuilder(instance, cloudInterfaceBuilderProvider.get());
  }

  public static void injectCloudConnectionInfo(ChangePasswordActivity instance,
      CloudConnectionInfo cloudConnectionInfo) {
    instance.cloudConnectionInfo = cloudConnectionInfo;
  }

  public static void injectCloudInterfaceBuilder(ChangePasswordActivity instance,
      CloudInterfaceBuilder cloudInterfaceBuilder) {
    instance.cloudInterfaceBuilder = cloudInterfaceBuilder;
  }
}
