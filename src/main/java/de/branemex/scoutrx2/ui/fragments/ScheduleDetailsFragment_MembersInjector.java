/*
 * Supplies ScheduleDetailsFragment with its ViewModelFactory. create or the constructor keeps a
 * Provider, and injectMembers pulls an instance from it on each call. The static helper then
 * writes that instance to the fragment's viewModelFactory field; it can also be called directly
 * with a ready factory.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dagger.ViewModelFactory;

import javax.inject.Provider;

public final class ScheduleDetailsFragment_MembersInjector implements MembersInjector<ScheduleDetailsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ScheduleDetailsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ScheduleDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScheduleDetailsFragment instance) {
    // get() runs at injection time, not when the injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ScheduleDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
