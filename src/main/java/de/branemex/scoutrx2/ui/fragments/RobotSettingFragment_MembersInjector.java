/*
 * Dagger members injector that fills RobotSettingFragment's three @Inject fields from providers.
 * injectMembers asks each provider for one value, in the order store, cloud connection info,
 * channel, and writes it straight into the fragment's package-private field. The static inject
 * methods each set a single field and can be used without building this object.
 */
package de.branemex.scoutrx2.ui.fragments;

import dagger.MembersInjector;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.store.AppliancesStore;

import javax.inject.Provider;

public final class RobotSettingFragment_MembersInjector
        implements MembersInjector<RobotSettingFragment> {
    /**
     * Providers are kept instead of values, so get() is called again on every injectMembers call.
     */
    private final Provider<AppliancesStore> appliancesStoreProvider;
    private final Provider<CloudConnectionInfo> cloudConnectionInfoProvider;
    private final Provider<IChannel> channelProvider;

    public RobotSettingFragment_MembersInjector(
            Provider<AppliancesStore> appliancesStoreProvider,
            Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
            Provider<IChannel> channelProvider) {
        this.appliancesStoreProvider = appliancesStoreProvider;
        this.cloudConnectionInfoProvider = cloudConnectionInfoProvider;
        this.channelProvider = channelProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<RobotSettingFragment> create(
            Provider<AppliancesStore> appliancesStoreProvider,
            Provider<CloudConnectionInfo> cloudConnectionInfoProvider,
            Provider<IChannel> channelProvider) {
        return new RobotSettingFragment_MembersInjector(
                appliancesStoreProvider, cloudConnectionInfoProvider, channelProvider);
    }

    @Override
    public void injectMembers(RobotSettingFragment instance) {
        injectAppliancesStore(instance, appliancesStoreProvider.get());
        injectCloudConnectionInfo(instance, cloudConnectionInfoProvider.get());
        injectChannel(instance, channelProvider.get());
    }

    public static void injectAppliancesStore(
            RobotSettingFragment instance, AppliancesStore appliancesStore) {
        // Writing the field directly requires it to be non-private and the fragment to be in this
        // same package.
        instance.appliancesStore = appliancesStore;
    }

    public static void injectCloudConnectionInfo(
            RobotSettingFragment instance, CloudConnectionInfo cloudConnectionInfo) {
        instance.cloudConnectionInfo = cloudConnectionInfo;
    }

    public static void injectChannel(RobotSettingFragment instance, IChannel channel) {
        instance.channel = channel;
    }
}
