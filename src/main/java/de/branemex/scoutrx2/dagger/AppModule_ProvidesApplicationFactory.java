/*
 * Holds the module and, on every get(), returns whatever its providesApplication yields; the
 * static create and providesApplication serve callers that have no factory instance.
 */
package de.branemex.scoutrx2.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Context binding: the application the module was built with.
 */
public final class AppModule_ProvidesApplicationFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static Context providesApplication(AppModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
