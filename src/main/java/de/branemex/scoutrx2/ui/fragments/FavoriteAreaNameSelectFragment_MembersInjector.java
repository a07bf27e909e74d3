/*
 * Supplies FavoriteAreaNameSelectFragment with its view model factory. The provider is fixed at
 * construction or through create, and injectMembers asks it for one factory and writes that
 * factory into the fragment's field.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dagger.ViewModelFactory;

import javax.inject.Provider;

public final class FavoriteAreaNameSelectFragment_MembersInjector implements MembersInjector<FavoriteAreaNameSelectFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FavoriteAreaNameSelectFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteAreaNameSelectFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FavoriteAreaNameSelectFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteAreaNameSelectFragment instance) {
    // get() is called again on every injection, so injecting the same fragment twice replaces the
    // field with whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FavoriteAreaNameSelectFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay non-private and the fragment
    // must stay in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
