/*
 * Supplies ConsentManagementViewModel for its map entry, storing the module and a provider for the
 * cloud connection info. Each get resolves that single dependency and passes it through the static
 * helper, which calls the module method and throws if it returns null.
 */
package de.branemex.scoutrx2.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;

import javax.inject.Provider;

public final class ViewModelModule_ProvideConsentManagementViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  public ViewModelModule_ProvideConsentManagementViewModelFactory(ViewModelModule module,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    this.module = module;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves the connection info again, so an unscoped binding yields a new instance
    // every time.
    return provideConsentManagementViewModel(module, cloudConnectionInfoProvider.get());
  }

  public static ViewModelModule_ProvideConsentManagementViewModelFactory create(
      ViewModelModule module, Provider<CloudConnectionInfo> cloudConnectionInfoProvider) {
    return new ViewModelModule_ProvideConsentManagementViewModelFactory(module, cloudConnectionInfoProvider);
  }

  public static ViewModel provideConsentManagementViewModel(ViewModelModule instance,
      CloudConnectionInfo cloudConnectionInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentManagementViewModel(cloudConnectionInfo));
  }
}
