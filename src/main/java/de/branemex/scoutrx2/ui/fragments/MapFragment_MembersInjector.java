/*
 * Dagger members injector that fills MapFragment's two injected fields from providers. The
 * constructor, or create, keeps both providers; injectMembers then takes one value from each
 * provider and passes it to a static setter that writes the field directly. The static setters can
 * also be called on their own to set a single field.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dagger.ViewModelFactory;
import de.branemex.scoutrx2.map.MapManager;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MapManager> mapManagerProvider;

  public MapFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MapManager> mapManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<MapManager> mapManagerProvider) {
    return new MapFragment_MembersInjector(viewModelFactoryProvider, mapManagerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // The view-model factory is set before the map manager. Each get() call happens per injected
    // instance, so the binding behind the provider decides whether instances are shared.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
  }

  public static void injectViewModelFactory(MapFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMapManager(MapFragment instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }
}
