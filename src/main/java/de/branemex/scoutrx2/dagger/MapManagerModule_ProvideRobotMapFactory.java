/*
 * Supplies a MapManager. It takes a Context and an ApplianceCapabilities from their providers and
 * passes both to MapManagerModule.provideRobotMap, which constructs a new MapManager from them.
 */
package de.branemex.scoutrx2.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;

import javax.inject.Provider;

public final class MapManagerModule_ProvideRobotMapFactory implements Factory<MapManager> {
  private final MapManagerModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<ApplianceCapabilities> applianceCapabilitiesProvider;

  public MapManagerModule_ProvideRobotMapFactory(MapManagerModule module,
      Provider<Context> ctxProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.applianceCapabilitiesProvider = applianceCapabilitiesProvider;
  }

  @Override
  public MapManager get() {
    // The context is fetched first and then the capabilities. Every get builds a fresh MapManager.
    // A single shared instance comes only from the component applying the @Singleton scope around
    // this factory.
    return provideRobotMap(module, ctxProvider.get(), applianceCapabilitiesProvider.get());
  }

  public static MapManagerModule_ProvideRobotMapFactory create(MapManagerModule module,
      Provider<Context> ctxProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    return new MapManagerModule_ProvideRobotMapFactory(module, ctxProvider, applianceCapabilitiesProvider);
  }

  public static MapManager provideRobotMap(MapManagerModule instance, Context context,
      ApplianceCapabilities applianceCapabilities) {
    // Throws a NullPointerException when the module returns null, so a MapManager is never
    // injected as null.
    return Preconditions.checkNotNullFromProvides(instance.provideRobotMap(context, applianceCapabilities));
  }
}
