/*
 * Supplies ScheduleListFragment with its ViewModelFactory. The Provider given at creation is asked
 * for an instance on every injectMembers call. The static helper writes the factory to the
 * fragment's viewModelFactory field and can be used directly with an existing factory.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dagger.ViewModelFactory;

import javax.inject.Provider;

public final class ScheduleListFragment_MembersInjector implements MembersInjector<ScheduleListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ScheduleListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ScheduleListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScheduleListFragment instance) {
    // The factory is obtained per injected fragment, at injection time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ScheduleListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
