/*
 * Assigns the ViewModelFactory to ConsentManagementActivity.viewModelFactory when injectMembers
 * runs, fetching a value from the Provider on each call. create builds the injector, and the
 * static method lets a component set the field directly.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dagger.ViewModelFactory;

import javax.inject.Provider;

/**
 * Sets the view model factory of the consent screen.
 */
public final class ConsentManagementActivity_MembersInjector implements MembersInjector<ConsentManagementActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConsentManagementActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConsentManagementActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConsentManagementActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsentManagementActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConsentManagementActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so the activity's field must not be private and stays null
    // until injection has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
