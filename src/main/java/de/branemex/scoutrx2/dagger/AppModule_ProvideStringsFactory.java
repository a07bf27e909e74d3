/*
 * Supplies the Set of strings from AppModule.provideStrings each time get is called, through a
 * static helper.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class AppModule_ProvideStringsFactory implements Factory<Set<String>> {
  private final AppModule module;

  public AppModule_ProvideStringsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Set<String> get() {
    return provideStrings(module);
  }

  public static AppModule_ProvideStringsFactory create(AppModule module) {
    return new AppModule_ProvideStringsFactory(module);
  }

  public static Set<String> provideStrings(AppModule instance) {
    // A null set from the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideStrings());
  }
}
