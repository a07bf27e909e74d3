/*
 * Supplies ViewModelModule.TestViewModel from the module's provideTestViewMode, typed as that
 * nested class rather than as a plain ViewModel; it needs nothing beyond the module, calls it
 * again on every get() and throws if the result is null.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideTestViewModeFactory implements Factory<ViewModelModule.TestViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideTestViewModeFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public ViewModelModule.TestViewModel get() {
    return provideTestViewMode(module);
  }

  public static ViewModelModule_ProvideTestViewModeFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvideTestViewModeFactory(module);
  }

  public static ViewModelModule.TestViewModel provideTestViewMode(ViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTestViewMode());
  }
}
