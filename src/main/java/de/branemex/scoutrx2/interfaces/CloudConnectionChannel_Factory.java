/*
 * Builds CloudConnectionChannel objects for Dagger. get() creates one with the no-argument
 * constructor and then fills its five dependencies through the static setters of
 * CloudConnectionChannel_MembersInjector, taking each value from its provider at that moment. Each
 * get() call makes a new channel; whether the dependencies are shared depends on how the providers
 * are scoped.
 */
package de.branemex.scoutrx2.interfaces;

import com.google.gson.Gson;

import dagger.internal.Factory;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.service.ISignalingManager;
import de.branemex.scoutrx2.store.AppliancesStore;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CloudConnectionChannel_Factory implements Factory<CloudConnectionChannel> {
  private final Provider<ISignalingManager> signalManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> httpsClientProvider;
  private final Provider<AppliancesStore> appliancesStoreProvider;
  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  public CloudConnectionChannel_Factory(Provider<ISignalingManager> signalManagerProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpsClientProvider,
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {  
    this.signalManagerProvider = signalManagerProvider;
    this.gsonProvider = gsonProvider;
    this.httpsClientProvider = httpsClientProvider;
    this.appliancesStoreProvider = appliancesStoreProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
  }

  /**
   * Dependencies are set only after construction, so the channel's constructor cannot rely on
   * them.
   */
  @Override public CloudConnectionChannel get() {  
    CloudConnectionChannel instance = newInstance();
    CloudConnectionChannel_MembersInjector.injectSignalManager(instance, signalManagerProvider.get());
    CloudConnectionChannel_MembersInjector.injectGson(instance, gsonProvider.get());
    CloudConnectionChannel_MembersInjector.injectHttpsClient(instance, httpsClientProvider.get());
    CloudConnectionChannel_MembersInjector.injectAppliancesStore(instance, appliancesStoreProvider.get());
    CloudConnectionChannel_MembersInjector.injectCloudConnectionInfo(instance, cloudConnectionInfoProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; no provider is called until get() runs.
   */
  public static CloudConnectionChannel_Factory create(
      Provider<ISignalingManager> signalManagerProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpsClientProvider, Provider<AppliancesStore> appliancesStoreProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {  
      return new CloudConnectionChannel_Factory(signalManagerProvider, gsonProvider, httpsClientProvider, appliancesStoreProvider, cloudConnectionInfoProvider);
  }

  /**
   * Returns a bare channel with none of the five fields set, so callers must inject them as get()
   * does.
   */
  public static CloudConnectionChannel newInstance() {  
      return new CloudConnectionChannel();
  }
}
