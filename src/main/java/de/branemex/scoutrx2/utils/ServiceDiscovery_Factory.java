/*
 * Supplies ServiceDiscovery to dependency injection. get resolves a Context from the provider and
 * builds a new ServiceDiscovery on every call, so nothing is cached here. create wraps a provider,
 * and newInstance builds directly from a given Context.
 */
package de.branemex.scoutrx2.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDiscovery_Factory implements Factory<ServiceDiscovery> {
  private final Provider<Context> contextProvider;

  public ServiceDiscovery_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceDiscovery get() {
    return newInstance(contextProvider.get());
  }

  public static ServiceDiscovery_Factory create(Provider<Context> contextProvider) {
    return new ServiceDiscovery_Factory(contextProvider);
  }

  public static ServiceDiscovery newInstance(Context context) {
    return new ServiceDiscovery(context);
  }
}
