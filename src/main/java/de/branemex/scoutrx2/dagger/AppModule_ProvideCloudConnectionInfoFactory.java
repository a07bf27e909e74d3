/*
 * Supplies CloudConnectionInfo by getting a CloudInterfaceBuilder from its provider and calling
 * the module's provideCloudConnectionInfo, which also seeds the object from stored settings.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;

import javax.inject.Provider;

public final class AppModule_ProvideCloudConnectionInfoFactory implements Factory<CloudConnectionInfo> {
  private final AppModule module;

  private final Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider;

  public AppModule_ProvideCloudConnectionInfoFactory(AppModule module,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider) {
    this.module = module;
    this.cloudInterfaceBuilderProvider = cloudInterfaceBuilderProvider;
  }

  @Override
  public CloudConnectionInfo get() {
    // Each call reruns the module method, so an unshared factory would read the settings again and
    // build a separate connection state.
    return provideCloudConnectionInfo(module, cloudInterfaceBuilderProvider.get());
  }

  /**
   * Only wraps its arguments; nothing is read until get.
   */
  public static AppModule_ProvideCloudConnectionInfoFactory create(AppModule module,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider) {
    return new AppModule_ProvideCloudConnectionInfoFactory(module, cloudInterfaceBuilderProvider);
  }

  public static CloudConnectionInfo provideCloudConnectionInfo(AppModule instance,
      CloudInterfaceBuilder cloudInterfaceBuilder) {
    // A null result raises NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudConnectionInfo(cloudInterfaceBuilder));
  }
}
