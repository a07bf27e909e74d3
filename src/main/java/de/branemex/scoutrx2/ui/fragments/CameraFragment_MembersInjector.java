/*
 * Members injector for CameraFragment. It keeps one provider per injected field, and injectMembers
 * fetches a value from each provider and writes it straight into the fragment's field. The
 * constructor and the static create factory take the providers in one fixed order, and
 * injectMembers sets the fields in that same order. Each static injectX method sets a single field
 * and can be called on its own, for example to set one dependency without the others.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;

import javax.inject.Provider;

/**
 * Sets the nine injected fields of the camera screen; appliancesManager and applianceManager
 * are two fields of the same type.
 */
public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  /**
   * Supplies the appliancesStore field; like the others it is only stored here and read at
   * injection time.
   */
  private final Provider<AppliancesStore> appliancesStoreProvider;

  /**
   * Feeds appliancesManager only; applianceManagerProvider below feeds the other field of that
   * type, each through its own provider.
   */
  private final Provider<ApplianceManager> appliancesManagerProvider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  private final Provider<ApplianceCapabilities> applianceCapabilitiesProvider;

  private final Provider<ApplianceManager> applianceManagerProvider;

  private final Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider;

  private final Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider;

  private final Provider<RestInterfaceBuilder> restBuilderProvider;

  private final Provider<PairingManager> pairingManager_Provider;

  /**
   * Parameters are positional. The two ApplianceManager providers share a type, so swapping them
   * still compiles and each field then receives the other's provider.
   */
  public CameraFragment_MembersInjector(
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<ApplianceManager> appliancesManagerProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider,
      Provider<ApplianceManager> applianceManagerProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider,
      Provider<RestInterfaceBuilder> restBuilderProvider,
      Provider<PairingManager> pairingManager_Provider) {
    this.appliancesStoreProvider = appliancesStoreProvider;
    this.appliancesManagerProvider = appliancesManagerProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
    this.applianceCapabilitiesProvider = applianceCapabilitiesProvider;
    this.applianceManagerProvider = applianceManagerProvider;
    this.cloudInterfaceBuilderProvider = cloudInterfaceBuilderProvider;
    this.globalDiscoveryManagerProvider = globalDiscoveryManagerProvider;
    this.restBuilderProvider = restBuilderProvider;
    this.pairingManager_Provider = pairingManager_Provider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<CameraFragment> create(
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<ApplianceManager> appliancesManagerProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider,
      Provider<ApplianceManager> applianceManagerProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider,
      Provider<RestInterfaceBuilder> restBuilderProvider,
      Provider<PairingManager> pairingManager_Provider) {
    return new CameraFragment_MembersInjector(appliancesStoreProvider, appliancesManagerProvider, cloudConnectionInfoProvider, applianceCapabilitiesProvider, applianceManagerProvider, cloudInterfaceBuilderProvider, globalDiscoveryManagerProvider, restBuilderProvider, pairingManager_Provider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // Values are fetched here, at injection time; building the injector only stores the providers.
    injectAppliancesStore(instance, appliancesStoreProvider.get());
    // This and the applianceManager line below are separate get() calls, so the two fields hold
    // one instance only if the providers return the same one.
    injectAppliancesManager(instance, appliancesManagerProvider.get());
    injectCloudConnectionInfo(instance, cloudConnectionInfoProvider.get());
    injectApplianceCapabilities(instance, applianceCapabilitiesProvider.get());
    injectApplianceManager(instance, applianceManagerProvider.get());
    injectCloudInterfaceBuilder(instance, cloudInterfaceBuilderProvider.get());
    injectGlobalDiscoveryManager(instance, globalDiscoveryManagerProvider.get());
    injectRestBuilder(instance, restBuilderProvider.get());
    injectPairingManager_(instance, pairingManager_Provider.get());
  }

  /**
   * The static setters write package-visible fields of CameraFragment directly and do no null
   * check, so a null value is stored as is.
   */
  public static void injectAppliancesStore(CameraFragment instance,
      AppliancesStore appliancesStore) {
    instance.appliancesStore = appliancesStore;
  }

  public static void injectAppliancesManager(CameraFragment instance,
      ApplianceManager appliancesManager) {
    instance.appliancesManager = appliancesManager;
  }

  public static void injectCloudConnectionInfo(CameraFragment instance,
      CloudConnectionInfo cloudConnectionInfo) {
    instance.cloudConnectionInfo = cloudConnectionInfo;
  }

  public static void injectApplianceCapabilities(CameraFragment instance,
      ApplianceCapabilities applianceCapabilities) {
    instance.applianceCapabilities = applianceCapabilities;
  }

  /**
   * Sets the second ApplianceManager field, from applianceManagerProvider rather than
   * appliancesManagerProvider.
   */
  public static void injectApplianceManager(CameraFragment instance,
      ApplianceManager applianceManager) {
    instance.applianceManager = applianceManager;
  }

  public static void injectCloudInterfaceBuilder(CameraFragment instance,
      CloudInterfaceBuilder cloudInterfaceBuilder) {
    instance.cloudInterfaceBuilder = cloudInterfaceBuilder;
  }

  public static void injectGlobalDiscoveryManager(CameraFragment instance,
      GlobalDiscoveryManager globalDiscoveryManager) {
    instance.globalDiscoveryManager = globalDiscoveryManager;
  }

  /**
   * Fills restBuilder, which holds a RestInterfaceBuilder.
   */
  public static void injectRestBuilder(CameraFragment instance, RestInterfaceBuilder restBuilder) {
    instance.restBuilder = restBuilder;
  }

  /**
   * Writes the pairingManager_ field with the value from pairingManager_Provider.
   */
  public static void injectPairingManager_(CameraFragment instance,
      PairingManager pairingManager_) {
    instance.pairingManager_ = pairingManager_;
  }
}
