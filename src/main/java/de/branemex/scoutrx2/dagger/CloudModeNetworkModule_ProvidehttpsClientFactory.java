/*
 * Supplies the cloud-mode OkHttpClient. It reads a CloudConnectionInfo from its provider and hands
 * it to CloudModeNetworkModule.providehttpsClient, which delegates to
 * CloudInterfaceBuilder.createOkHttpsClient.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CloudModeNetworkModule_ProvidehttpsClientFactory implements Factory<OkHttpClient> {
  private final CloudModeNetworkModule module;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  public CloudModeNetworkModule_ProvidehttpsClientFactory(CloudModeNetworkModule module,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    this.module = module;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both the connection info lookup and the client construction happen on every get. Without
    // scoping in the component, each injection would get a separately built client.
    return providehttpsClient(module, cloudConnectionInfoProvider.get());
  }

  public static CloudModeNetworkModule_ProvidehttpsClientFactory create(
      CloudModeNetworkModule module,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    return new CloudModeNetworkModule_ProvidehttpsClientFactory(module, cloudConnectionInfoProvider);
  }

  public static OkHttpClient providehttpsClient(CloudModeNetworkModule instance,
      CloudConnectionInfo cloudConnectionInfo) {
    // A null client from the module throws a NullPointerException here rather than reaching the
    // networking code.
    return Preconditions.checkNotNullFromProvides(instance.providehttpsClient(cloudConnectionInfo));
  }
}
