/*
 * Supplies CloudInterfaceBuilder by fetching Gson from its provider and handing it to the module's
 * provideCloudInterfaceBuilder.
 */
package de.branemex.scoutrx2.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;

import javax.inject.Provider;

public final class AppModule_ProvideCloudInterfaceBuilderFactory implements Factory<CloudInterfaceBuilder> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideCloudInterfaceBuilderFactory(AppModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CloudInterfaceBuilder get() {
    // Gson is fetched on every call and nothing is cached here, so repeated calls return distinct
    // builders.
    return provideCloudInterfaceBuilder(module, gsonProvider.get());
  }

  /**
   * Only stores the module and provider.
   */
  public static AppModule_ProvideCloudInterfaceBuilderFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideCloudInterfaceBuilderFactory(module, gsonProvider);
  }

  public static CloudInterfaceBuilder provideCloudInterfaceBuilder(AppModule instance, Gson gson) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudInterfaceBuilder(gson));
  }
}
