/*
 * Supplies WifiManager by pulling a Context from the injected provider and handing it to the
 * module's provideWifiManager. It keeps no instance, so every get() repeats both the Context
 * lookup and the module call. The static create and provideWifiManager let other code build the
 * factory or call the module without one.
 */
package de.branemex.scoutrx2.dagger;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for WifiManager, looked up from the Context binding on every get().
 */
public final class AppModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWifiManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(module, contextProvider.get());
  }

  public static AppModule_ProvideWifiManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWifiManagerFactory(module, contextProvider);
  }

  public static WifiManager provideWifiManager(AppModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiManager(context));
  }
}
