/*
 * Builds an AddToCloudViewModel on demand for the map entry keyed by that class. The constructor
 * and create both store the module and one Provider per dependency. Each get call pulls a current
 * value from every provider, in the module method's parameter order, and hands them to the static
 * helper, which calls the module method and rejects a null result. Callers that already hold the
 * dependency values can call the static helper directly.
 */
package de.branemex.scoutrx2.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Provider;

public final class ViewModelModule_ProvideAddToCloudViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<IChannel> apiChannelProvider;

  private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;

  private final Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider;

  private final Provider<PairingManager> pairingManagerProvider;

  public ViewModelModule_ProvideAddToCloudViewModelFactory(
      ViewModelModule module,
      Provider<IChannel> apiChannelProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<PairingManager> pairingManagerProvider) {
    this.module = module;
    this.apiChannelProvider = apiChannelProvider;
    this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
    this.cloudInterfaceBuilderProvider = cloudInterfaceBuilderProvider;
    this.pairingManagerProvider = pairingManagerProvider;
  }

  /**
   * Providers are queried anew on each call, so unscoped dependencies yield fresh instances for
   * each ViewModel.
   */
  @Override
  public ViewModel get() {
    return provideAddToCloudViewModel(
        module,
        apiChannelProvider.get(),
        cloudConnectionInfoProvider.get(),
        cloudInterfaceBuilderProvider.get(),
        pairingManagerProvider.get());
  }

  /**
   * Static alternative to the constructor with identical arguments; nothing is resolved until get
   * is called.
   */
  public static ViewModelModule_ProvideAddToCloudViewModelFactory create(
      ViewModelModule module,
      Provider<IChannel> apiChannelProvider,
      Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
      Provider<CloudInterfaceBuilder> cloudInterfaceBuilderProvider,
      Provider<PairingManager> pairingManagerProvider) {
    return new ViewModelModule_ProvideAddToCloudViewModelFactory(
        module,
        apiChannelProvider,
        cloudConnectionInfoProvider,
        cloudInterfaceBuilderProvider,
        pairingManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * null never reaches the map.
   */
  public static ViewModel provideAddToCloudViewModel(
      ViewModelModule instance,
      IChannel iChannel,
      CloudConnectionInfo cloudConnectionInfo,
      CloudInterfaceBuilder cloudInterfaceBuilder,
      PairingManager pairingManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddToCloudViewModel(iChannel, cloudConnectionInfo, cloudInterfaceBuilder, pairingManager));
  }
}
