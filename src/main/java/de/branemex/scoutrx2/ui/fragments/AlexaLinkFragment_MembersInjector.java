/*
 * Members injector for AlexaLinkFragment. It holds one ViewModelFactory provider, and on
 * injectMembers it writes the value that provider yields into the fragment's viewModelFactory
 * field.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dagger.ViewModelFactory;

import javax.inject.Provider;

public final class AlexaLinkFragment_MembersInjector implements MembersInjector<AlexaLinkFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AlexaLinkFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlexaLinkFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AlexaLinkFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlexaLinkFragment instance) {
    // A value is fetched from the provider on every call, not when the injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set on its own; this works because a Kotlin lateinit var exposes
   * its backing field with the setter's visibility.
   */
  public static void injectViewModelFactory(AlexaLinkFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
