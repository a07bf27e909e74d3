/*
 * Dagger members injector for AddRobotToCloudActivity. It holds one provider per injected field,
 * and when injectMembers runs it pulls a value from each provider and writes it straight into the
 * activity's package-visible fields.
 */
package de.branemex.scoutrx2.ui.activities;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dagger.ViewModelFactory;
import de.branemex.scoutrx2.interfaces.IChannel;

import javax.inject.Provider;

public final class AddRobotToCloudActivity_MembersInjector implements MembersInjector<AddRobotToCloudActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<IChannel> apiProvider;

  public AddRobotToCloudActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<IChannel> apiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AddRobotToCloudActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<IChannel> apiProvider) {
    return new AddRobotToCloudActivity_MembersInjector(viewModelFactoryProvider, apiProvider);
  }

  @Override
  public void injectMembers(AddRobotToCloudActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectViewModelFactory(AddRobotToCloudActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectApi(AddRobotToCloudActivity instance, IChannel api) {
    instance.api = api;
  }
}
