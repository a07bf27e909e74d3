/*
 * Both providers are fixed when the injector is built and are read again on every injectMembers
 * call. Each call assigns the view model factory first and then the map manager. The two static
 * inject methods can each set one field alone with a value the caller already holds.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dagger.ViewModelFactory;
import de.branemex.scoutrx2.map.MapManager;

import javax.inject.Provider;

/**
 * Sets the view model factory and the map manager of the favorite selection screen.
 */
public final class FavoriteSelectFragment_MembersInjector implements MembersInjector<FavoriteSelectFragment> {
  /**
   * Asked for a factory each time a fragment is injected.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Asked for a map manager each time a fragment is injected, right after the factory.
   */
  private final Provider<MapManager> mapManagerProvider;

  public FavoriteSelectFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MapManager> mapManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  public static MembersInjector<FavoriteSelectFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MapManager> mapManagerProvider) {
    return new FavoriteSelectFragment_MembersInjector(viewModelFactoryProvider, mapManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteSelectFragment instance) {
    // The fields are independent of each other, so a second injection of the same fragment
    // replaces both with the providers' current values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
  }

  public static void injectViewModelFactory(FavoriteSelectFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMapManager(FavoriteSelectFragment instance, MapManager mapManager) {
    // This is a direct assignment, so mapManager must remain visible within this package.
    instance.mapManager = mapManager;
  }
}
