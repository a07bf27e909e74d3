/*
 * Dagger's MembersInjector for ParingSendDataFragment: it keeps one Provider per injected field
 * and, in injectMembers, writes one get() result from each straight into the fragment's fields.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;

import javax.inject.Provider;

public final class ParingSendDataFragment_MembersInjector implements MembersInjector<ParingSendDataFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them again, and the
   * binding scopes decide whether the same instances come back.
   */
  private final Provider<RestInterfaceBuilder> restInterfaceBuilder_Provider;

  private final Provider<PairingManager> mPairingManagerProvider;

  public ParingSendDataFragment_MembersInjector(
      Provider<RestInterfaceBuilder> restInterfaceBuilder_Provider,
      Provider<PairingManager> mPairingManagerProvider) {
    this.restInterfaceBuilder_Provider = restInterfaceBuilder_Provider;
    this.mPairingManagerProvider = mPairingManagerProvider;
  }

  public static MembersInjector<ParingSendDataFragment> create(
      Provider<RestInterfaceBuilder> restInterfaceBuilder_Provider,
      Provider<PairingManager> mPairingManagerProvider) {
    return new ParingSendDataFragment_MembersInjector(
        restInterfaceBuilder_Provider, mPairingManagerProvider);
  }

  @Override
  public void injectMembers(ParingSendDataFragment instance) {
    // Injecting the same fragment twice overwrites both fields with whatever the providers return
    // at that moment.
    injectRestInterfaceBuilder_(instance, restInterfaceBuilder_Provider.get());
    injectMPairingManager(instance, mPairingManagerProvider.get());
  }

  /**
   * These static setters set a single field without an injector instance. They need the fragment's
   * fields to be reachable from this package.
   */
  public static void injectRestInterfaceBuilder_(
      ParingSendDataFragment instance, RestInterfaceBuilder restInterfaceBuilder_) {
    instance.restInterfaceBuilder_ = restInterfaceBuilder_;
  }

  public static void injectMPairingManager(
      ParingSendDataFragment instance, PairingManager mPairingManager) {
    instance.mPairingManager = mPairingManager;
  }
}
