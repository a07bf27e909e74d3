/*
 * Produces AppWebSocketManager by pulling the cloud connection state and an OkHttpClient from
 * their providers and passing both to the module's provideAppWebSocketManager.
 */
package de.branemex.scoutrx2.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.AppWebSocketManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideAppWebSocketManagerFactory implements Factory<AppWebSocketManager> {
  private final AppModule module;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  /**
   * The creator must pass the provider for the client qualified "wss", since this unqualified
   * field cannot tell clients apart.
   */
  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvideAppWebSocketManagerFactory(AppModule module,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public AppWebSocketManager get() {
    // Providers are read in argument order, connection info first, and the factory keeps no
    // result, so each call builds a new manager.
    return provideAppWebSocketManager(module, cloudConnectionInfoProvider.get(), clientProvider.get());
  }

  public static AppModule_ProvideAppWebSocketManagerFactory create(AppModule module,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideAppWebSocketManagerFactory(module, cloudConnectionInfoProvider, clientProvider);
  }

  public static AppWebSocketManager provideAppWebSocketManager(AppModule instance,
      CloudConnectionInfo cloudConnectionInfo, OkHttpClient client) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppWebSocketManager(cloudConnectionInfo, client));
  }
}
