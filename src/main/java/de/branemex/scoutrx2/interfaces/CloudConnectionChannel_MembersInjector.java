/*
 * Sets the five dependencies of an already constructed CloudConnectionChannel by writing its
 * fields directly, which requires those fields to be visible within this package. injectMembers
 * pulls a value from each provider and passes it to the matching static setter. The factory calls
 * the same static setters itself, without going through an injector instance.
 */
package de.branemex.scoutrx2.interfaces;

import com.google.gson.Gson;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.service.ISignalingManager;
import de.branemex.scoutrx2.store.AppliancesStore;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CloudConnectionChannel_MembersInjector implements MembersInjector<CloudConnectionChannel> {
  private final Provider<ISignalingManager> signalManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> httpsClientProvider;
  private final Provider<AppliancesStore> appliancesStoreProvider;
  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  /**
   * Providers are stored here, not called, so values are fetched fresh on each injectMembers call.
   */
  public CloudConnectionChannel_MembersInjector(Provider<ISignalingManager> signalManagerProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> httpsClientProvider,
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {  
    this.signalManagerProvider = signalManagerProvider;
    this.gsonProvider = gsonProvider;
    this.httpsClientProvider = httpsClientProvider;
    this.appliancesStoreProvider = appliancesStoreProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
  }

  public static MembersInjector<CloudConnectionChannel> create(
      Provider<ISignalingManager> signalManagerProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> httpsClientProvider, Provider<AppliancesStore> appliancesStoreProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {  
    return new CloudConnectionChannel_MembersInjector(signalManagerProvider, gsonProvider, httpsClientProvider, appliancesStoreProvider, cloudConnectionInfoProvider);
  }

  @Override
  public void injectMembers(CloudConnectionChannel instance) {  
    // Each setter only assigns one field, so no injection step depends on another having run
    // first.
    injectSignalManager(instance, signalManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectHttpsClient(instance, httpsClientProvider.get());
    injectAppliancesStore(instance, appliancesStoreProvider.get());
    injectCloudConnectionInfo(instance, cloudConnectionInfoProvider.get());
  }

  /**
   * Each static setter overwrites its field without any check, so whatever a provider returns,
   * including null, is stored as is.
   */
  public static void injectSignalManager(CloudConnectionChannel instance,
      ISignalingManager signalManager) {
    instance.signalManager = signalManager;
  }

  public static void injectGson(CloudConnectionChannel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectHttpsClient(CloudConnectionChannel instance, OkHttpClient httpsClient) {
    instance.httpsClient = httpsClient;
  }

  public static void injectAppliancesStore(CloudConnectionChannel instance,
      AppliancesStore appliancesStore) {
    instance.appliancesStore = appliancesStore;
  }

  public static void injectCloudConnectionInfo(CloudConnectionChannel instance,
      CloudConnectionInfo cloudConnectionInfo) {
    instance.cloudConnectionInfo = cloudConnectionInfo;
  }
}
