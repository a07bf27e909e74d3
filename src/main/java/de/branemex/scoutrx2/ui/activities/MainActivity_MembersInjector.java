/*
 * Fills the four injected fields of MainActivity from Dagger providers. create builds the
 * injector, and injectMembers then asks every provider for an instance and assigns it straight
 * into the activity's field, so those fields must not be private. Each static inject method sets
 * one field and can be called on its own, for example to put a test double into a single field.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;

import javax.inject.Provider;

/**
 * Sets the map manager, appliance manager, capabilities and pairing manager of the main screen.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The providers are only stored here; nothing is obtained from them until injectMembers runs.
   */
  private final Provider<MapManager> mapManagerProvider;

  private final Provider<ApplianceManager> applianceManagerProvider;

  private final Provider<ApplianceCapabilities> applianceCapabilitiesProvider;

  private final Provider<PairingManager> mPairingManagerProvider;

  public MainActivity_MembersInjector(
      Provider<MapManager> mapManagerProvider, Provider<ApplianceManager> applianceManagerProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider,
      Provider<PairingManager> mPairingManagerProvider) {
    this.mapManagerProvider = mapManagerProvider;
    this.applianceManagerProvider = applianceManagerProvider;
    this.applianceCapabilitiesProvider = applianceCapabilitiesProvider;
    this.mPairingManagerProvider = mPairingManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MapManager> mapManagerProvider, Provider<ApplianceManager> applianceManagerProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider,
      Provider<PairingManager> mPairingManagerProvider) {
    return new MainActivity_MembersInjector(mapManagerProvider, applianceManagerProvider, applianceCapabilitiesProvider, mPairingManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call asks the provider anew, so whether the activity gets a shared or a fresh instance
    // depends on how the provider is bound. No field reads another, so the order of the four
    // assignments does not affect the result.
    injectMapManager(instance, mapManagerProvider.get());
    injectApplianceManager(instance, applianceManagerProvider.get());
    injectApplianceCapabilities(instance, applianceCapabilitiesProvider.get());
    injectMPairingManager(instance, mPairingManagerProvider.get());
  }

  public static void injectMapManager(MainActivity instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }

  public static void injectApplianceManager(MainActivity instance,
      ApplianceManager applianceManager) {
    instance.applianceManager = applianceManager;
  }

  public static void injectApplianceCapabilities(MainActivity instance,
      ApplianceCapabilities applianceCapabilities) {
    instance.applianceCapabilities = applianceCapabilities;
  }

  public static void injectMPairingManager(MainActivity instance, PairingManager mPairingManager) {
    instance.mPairingManager = mPairingManager;
  }
}
