/*
 * Dagger members injector for AlexaActivity that sets its single viewModelFactory field from a
 * provider.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dagger.ViewModelFactory;

import javax.inject.Provider;

public final class AlexaActivity_MembersInjector implements MembersInjector<AlexaActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AlexaActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlexaActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AlexaActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlexaActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AlexaActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
