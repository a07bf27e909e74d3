/*
 * Dagger's MembersInjector for ParingWaitForCloudFragment: it holds a Provider for each of the
 * fragment's three injected fields and, in injectMembers, assigns one get() result from each
 * straight into the fragment.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;

import javax.inject.Provider;

public final class ParingWaitForCloudFragment_MembersInjector implements MembersInjector<ParingWaitForCloudFragment> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks them again, and the
   * scopes of the bindings decide whether the same objects come back.
   */
  private final Provider<RestInterfaceBuilder> restInterfaceBuilder_Provider;

  private final Provider<PairingManager> mPairingManagerProvider;

  private final Provider<ApplianceCapabilities> applianceCapabilitiesProvider;

  public ParingWaitForCloudFragment_MembersInjector(
      Provider<RestInterfaceBuilder> restInterfaceBuilder_Provider,
      Provider<PairingManager> mPairingManagerProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    this.restInterfaceBuilder_Provider = restInterfaceBuilder_Provider;
    this.mPairingManagerProvider = mPairingManagerProvider;
    this.applianceCapabilitiesProvider = applianceCapabilitiesProvider;
  }

  /**
   * Same as calling the constructor. Both take the providers in field order: rest builder, pairing
   * manager, capabilities.
   */
  public static MembersInjector<ParingWaitForCloudFragment> create(
      Provider<RestInterfaceBuilder> restInterfaceBuilder_Provider,
      Provider<PairingManager> mPairingManagerProvider,
      Provider<ApplianceCapabilities> applianceCapabilitiesProvider) {
    return new ParingWaitForCloudFragment_MembersInjector(
        restInterfaceBuilder_Provider, mPairingManagerProvider, applianceCapabilitiesProvider);
  }

  @Override
  public void injectMembers(ParingWaitForCloudFragment instance) {
    // No field depends on another here, and each assignment replaces whatever the fragment held
    // before.
    injectRestInterfaceBuilder_(instance, restInterfaceBuilder_Provider.get());
    injectMPairingManager(instance, mPairingManagerProvider.get());
    injectApplianceCapabilities(instance, applianceCapabilitiesProvider.get());
  }

  /**
   * Static per-field setters, usable without an injector instance. They write the fields directly,
   * so those fields must stay visible to this package.
   */
  public static void injectRestInterfaceBuilder_(
      ParingWaitForCloudFragment instance, RestInterfaceBuilder restInterfaceBuilder_) {
    instance.restInterfaceBuilder_ = restInterfaceBuilder_;
  }

  public static void injectMPairingManager(
      ParingWaitForCloudFragment instance, PairingManager mPairingManager) {
    instance.mPairingManager = mPairingManager;
  }

  public static void injectApplianceCapabilities(
      ParingWaitForCloudFragment instance, ApplianceCapabilities applianceCapabilities) {
    instance.applianceCapabilities = applianceCapabilities;
  }
}
