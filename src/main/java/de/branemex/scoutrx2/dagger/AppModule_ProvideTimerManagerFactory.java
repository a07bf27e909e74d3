/*
 * Supplies a TimerManager by asking AppModule.provideTimerManager on every get, and rejects a null
 * result.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.utils.TimerManager;

public final class AppModule_ProvideTimerManagerFactory implements Factory<TimerManager> {
  private final AppModule module;

  public AppModule_ProvideTimerManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimerManager get() {
    // The module is asked again on each call, so whether one TimerManager is shared is decided by
    // the module method or the component, not here.
    return provideTimerManager(module);
  }

  public static AppModule_ProvideTimerManagerFactory create(AppModule module) {
    return new AppModule_ProvideTimerManagerFactory(module);
  }

  public static TimerManager provideTimerManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimerManager());
  }
}
