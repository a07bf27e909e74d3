/*
 * Supplies a String from ViewModelModule.provideName, calling the module anew on every get() and
 * throwing rather than returning null; the module is the only state it keeps.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideNameFactory implements Factory<String> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideNameFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideName(module);
  }

  public static ViewModelModule_ProvideNameFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvideNameFactory(module);
  }

  public static String provideName(ViewModelModule instance) {
    // checkNotNullFromProvides turns a null name into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideName());
  }
}
