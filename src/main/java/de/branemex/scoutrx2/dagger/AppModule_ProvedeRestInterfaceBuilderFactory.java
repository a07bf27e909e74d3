/*
 * Builds RestInterfaceBuilder for the graph by reading Gson from its provider and calling the
 * module's provedeRestInterfaceBuilder.
 */
package de.branemex.scoutrx2.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;

import javax.inject.Provider;

public final class AppModule_ProvedeRestInterfaceBuilderFactory implements Factory<RestInterfaceBuilder> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvedeRestInterfaceBuilderFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RestInterfaceBuilder get() {
    return provedeRestInterfaceBuilder(module, gsonProvider.get());
  }

  public static AppModule_ProvedeRestInterfaceBuilderFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvedeRestInterfaceBuilderFactory(module, gsonProvider);
  }

  /**
   * Static form lets a caller that already holds a Gson skip the factory object.
   */
  public static RestInterfaceBuilder provedeRestInterfaceBuilder(AppModule instance, Gson gson) {
    // Throws NullPointerException if the module method returns null, instead of passing null into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provedeRestInterfaceBuilder(gson));
  }
}
