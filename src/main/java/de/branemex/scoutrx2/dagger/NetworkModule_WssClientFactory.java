/*
 * Supplies an OkHttpClient. It reads a CloudConnectionInfo from its provider and passes it to
 * NetworkModule.wssClient.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_WssClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  public NetworkModule_WssClientFactory(NetworkModule module,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    this.module = module;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
  }

  @Override
  public OkHttpClient get() {
    // The connection info is fetched and the module is called on every get. Any reuse of one
    // client must come from the component's scoping.
    return wssClient(module, cloudConnectionInfoProvider.get());
  }

  public static NetworkModule_WssClientFactory create(NetworkModule module,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    return new NetworkModule_WssClientFactory(module, cloudConnectionInfoProvider);
  }

  public static OkHttpClient wssClient(NetworkModule instance,
      CloudConnectionInfo cloudConnectionInfo) {
    // A null client from the module is turned into a NullPointerException here, so callers of get
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.wssClient(cloudConnectionInfo));
  }
}
