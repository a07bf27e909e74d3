/*
 * Members injector for AlexaStartFragment. It keeps the ViewModelFactory provider given at
 * construction and assigns the provided value to the fragment's field whenever injectMembers runs.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dagger.ViewModelFactory;

import javax.inject.Provider;

public final class AlexaStartFragment_MembersInjector implements MembersInjector<AlexaStartFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AlexaStartFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlexaStartFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AlexaStartFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlexaStartFragment instance) {
    // get() runs at injection time, so the factory is whatever the provider yields when the
    // fragment is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static entry that sets only this field; it writes the lateinit backing field directly and does
   * no check on the value.
   */
  public static void injectViewModelFactory(AlexaStartFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
