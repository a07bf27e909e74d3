/*
 * injectMembers asks the stored provider for a ViewModelFactory on every call and writes it into
 * PairingAddToCloudFragment's field. The static injectViewModelFactory does the same write with a
 * factory the caller already holds.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dagger.ViewModelFactory;

import javax.inject.Provider;

/**
 * Sets the view model factory of the add-to-cloud pairing page.
 */
public final class PairingAddToCloudFragment_MembersInjector implements MembersInjector<PairingAddToCloudFragment> {
  /**
   * Read once per injection, never at construction.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PairingAddToCloudFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PairingAddToCloudFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PairingAddToCloudFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PairingAddToCloudFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PairingAddToCloudFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field must stay visible within this package for this direct assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
