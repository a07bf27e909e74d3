/*
 * Dagger's MembersInjector for ParingWaitForRobotFragment: it keeps a Provider for the rest
 * builder, the pairing manager and the appliance capabilities, and each injectMembers call writes
 * one get() result from each into the fragment.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;

import javax.inject.Provider;

public final class ParingWaitForRobotFragment_MembersInjector implements MembersInjector<ParingWaitForRobotFragment> {
  /**
   * Only providers are held, so every injectMembers call asks them again, and the binding scopes
   * decide whether the fragment gets shared or new objects.
   */
  private final Provider<RestInterfaceBuilder> restInterfaceBuilder_Provider;

  private final Provider<PairingManager> mPairingManagerProvider;

  private final Provider<ApplianceCapabilities> applianceCapabilitiesProvider;

  public ParingWaitForRobotFragment_MembersInjector(
      Provider<RestInterfaceBuilder> restInterfaceBuilder_Provider,
      Provider<PairingManager> mPairingManagerProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    this.restInterfaceBuilder_Provider = restInterfaceBuilder_Provider;
    this.mPairingManagerProvider = mPairingManagerProvider;
    this.applianceCapabilitiesProvider = applianceCapabilitiesProvider;
  }

  /**
   * Same as calling the constructor. The provider order is rest builder, pairing manager,
   * capabilities, which is the order of the fields.
   */
  public static MembersInjector<ParingWaitForRobotFragment> create(
      Provider<RestInterfaceBuilder> restInterfaceBuilder_Provider,
      Provider<PairingManager> mPairingManagerProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    return new ParingWaitForRobotFragment_MembersInjector(
        restInterfaceBuilder_Provider, mPairingManagerProvider, applianceCapabilitiesProvider);
  }

  @Override
  public void injectMembers(ParingWaitForRobotFragment instance) {
    // Each assignment overwrites the fragment's previous value, so injecting twice replaces all
    // three fields.
    injectRestInterfaceBuilder_(instance, restInterfaceBuilder_Provider.get());
    injectMPairingManager(instance, mPairingManagerProvider.get());
    injectApplianceCapabilities(instance, applianceCapabilitiesProvider.get());
  }

  /**
   * Static single-field setters that work without an injector instance. They assign the fields
   * directly, which needs them to stay reachable from this package.
   */
  public static void injectRestInterfaceBuilder_(
      ParingWaitForRobotFragment instance, RestInterfaceBuilder restInterfaceBuilder_) {
    instance.restInterfaceBuilder_ = restInterfaceBuilder_;
  }

  public static void injectMPairingManager(
      ParingWaitForRobotFragment instance, PairingManager mPairingManager) {
    instance.mPairingManager = mPairingManager;
  }

  public static void injectApplianceCapabilities(
      ParingWaitForRobotFragment instance, ApplianceCapabilities applianceCapabilities) {
    instance.applianceCapabilities = applianceCapabilities;
  }
}
