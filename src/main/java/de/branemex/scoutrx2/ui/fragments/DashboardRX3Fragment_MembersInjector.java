/*
 * Fills the dependency fields of a DashboardRX3Fragment from ten javax.inject Providers, under
 * Dagger's MembersInjector contract. The Providers are captured once, through the constructor or
 * the static create factory, and kept in final fields. Each injectMembers call asks every Provider
 * for a value with get() and hands it to a matching static inject method, which assigns one field
 * on the fragment. The static inject methods can also be called alone to set a single field.
 * Fields are assigned directly, so they must be visible from this package.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dagger.ViewModelFactory;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;

import java.util.Set;

import javax.inject.Provider;

public final class DashboardRX3Fragment_MembersInjector implements MembersInjector<DashboardRX3Fragment> {
  /**
   * Each Provider field pairs with one fragment field. get() is called on every injection, so
   * whether the fragment receives a shared or a new object depends on how the Provider was bound,
   * not on this class.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PairingManager> pairingManagerProvider;

  private final Provider<AppliancesStore> appliancesStoreProvider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  private final Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider;

  private final Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider;

  private final Provider<RestInterfaceBuilder> restBuilderProvider;

  private final Provider<ApplianceCapabilities> applianceCapabilitiesProvider;

  /**
   * Supplies the string set stored in the fragment's names field; the reference is passed through
   * as is, with no copy made here.
   */
  private final Provider<Set<String>> namesProvider;

  private final Provider<MapManager> mapManagerProvider;

  /**
   * No Provider is called here, so nothing is resolved until injectMembers runs. There are no null
   * checks, so a null Provider only fails later, when get() is called on it.
   */
  public DashboardRX3Fragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PairingManager> pairingManagerProvider,
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider,
      Provider<RestInterfaceBuilder> restBuilderProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider,
      Provider<Set<String>> namesProvider, Provider<MapManager> mapManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pairingManagerProvider = pairingManagerProvider;
    this.appliancesStoreProvider = appliancesStoreProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
    this.cloudInterfaceBuilderProvider = cloudInterfaceBuilderProvider;
    this.globalDiscoveryManagerProvider = globalDiscoveryManagerProvider;
    this.restBuilderProvider = restBuilderProvider;
    this.applianceCapabilitiesProvider = applianceCapabilitiesProvider;
    this.namesProvider = namesProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  /**
   * Static factory equal to calling the constructor; its parameter order matches the constructor
   * one to one.
   */
  public static MembersInjector<DashboardRX3Fragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PairingManager> pairingManagerProvider,
      Provider<AppliancesStore> appliancesStoreProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<GlobalDiscoveryManager> globalDiscoveryManagerProvider,
      Provider<RestInterfaceBuilder> restBuilderProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider,
      Provider<Set<String>> namesProvider, Provider<MapManager> mapManagerProvider) {
    return new DashboardRX3Fragment_MembersInjector(viewModelFactoryProvider, pairingManagerProvider, appliancesStoreProvider, cloudConnectionInfoProvider, cloudInterfaceBuilderProvider, globalDiscoveryManagerProvider, restBuilderProvider, applianceCapabilitiesProvider, namesProvider, mapManagerProvider);
  }

  @Override
  public void injectMembers(DashboardRX3Fragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPairingManager(instance, pairingManagerProvider.get());
    injectAppliancesStore(instance, appliancesStoreProvider.get());
    injectCloudConnectionInfo(instance, cloudConnectionInfoProvider.get());
    injectCloudInterfaceBuilder(instance, cloudInterfaceBuilderProvider.get());
    injectGlobalDiscoveryManager(instance, globalDiscoveryManagerProvider.get());
    injectRestBuilder(instance, restBuilderProvider.get());
    injectApplianceCapabilities(instance, applianceCapabilitiesProvider.get());
    injectNames(instance, namesProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
  }

  /**
   * Each static inject method writes one field with no checks, so passing null simply clears that
   * field on the fragment.
   */
  public static void injectViewModelFactory(DashboardRX3Fragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPairingManager(DashboardRX3Fragment instance,
      PairingManager pairingManager) {
    instance.pairingManager = pairingManager;
  }

  public static void injectAppliancesStore(DashboardRX3Fragment instance,
      AppliancesStore appliancesStore) {
    instance.appliancesStore = appliancesStore;
  }

  public static void injectCloudConnectionInfo(DashboardRX3Fragment instance,
      CloudConnectionInfo cloudConnectionInfo) {
    instance.cloudConnectionInfo = cloudConnectionInfo;
  }

  public static void injectCloudInterfaceBuilder(DashboardRX3Fragment instance,
      CloudInterfaceBuilder cloudInterfaceBuilder) {
    instance.cloudInterfaceBuilder = cloudInterfaceBuilder;
  }

  public static void injectGlobalDiscoveryManager(DashboardRX3Fragment instance,
      GlobalDiscoveryManager globalDiscoveryManager) {
    instance.globalDiscoveryManager = globalDiscoveryManager;
  }

  public static void injectRestBuilder(DashboardRX3Fragment instance,
      RestInterfaceBuilder restBuilder) {
    instance.restBuilder = restBuilder;
  }

  public static void injectApplianceCapabilities(DashboardRX3Fragment instance,
      ApplianceCapabilities applianceCapabilities) {
    instance.applianceCapabilities = applianceCapabilities;
  }

  public static void injectNames(DashboardRX3Fragment instance, Set<String> names) {
    instance.names = names;
  }

  public static void injectMapManager(DashboardRX3Fragment instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }
}
