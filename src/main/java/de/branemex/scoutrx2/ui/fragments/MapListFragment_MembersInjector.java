/*
 * Dagger members injector that sets MapListFragment's viewModelFactory field. The provider given
 * to create, or to the constructor, is kept; each injectMembers call takes one value from it and
 * writes that value through the static setter.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dagger.ViewModelFactory;

import javax.inject.Provider;

public final class MapListFragment_MembersInjector implements MembersInjector<MapListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MapListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MapListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapListFragment instance) {
    // One provider lookup per injected fragment instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MapListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
