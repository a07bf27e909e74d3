/*
 * Binds the cloud-mode network pieces. The OkHttpClient is built from CloudConnectionInfo by
 * CloudInterfaceBuilder. CloudConnectionChannel serves as the IChannel and RestfulSignalingManager
 * as the ISignalingManager. A fixed string is bound under the name stunServer.
 */
package de.branemex.scoutrx2.dagger;

import dagger.Provides;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.service.ISignalingManager;
import de.branemex.scoutrx2.service.RestfulSignalingManager;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@dagger.Module
public class CloudModeNetworkModule {
    @Provides
    OkHttpClient providehttpsClient(final CloudConnectionInfo cloudConnectionInfo) {
        return CloudInterfaceBuilder.createOkHttpsClient(cloudConnectionInfo);
    }
    @Provides
    IChannel provideDataChannel(final CloudConnectionChannel dataChannel) {
        return dataChannel;
    }
    @Provides
    ISignalingManager provideSignalingManager(final RestfulSignalingManager rfSignalingManager) {
        return rfSignalingManager;
    }
    /**
     * Returns a constant. The group-mode module binds the same name to null, so code that injects
     * stunServer meets both cases.
     */
    @Provides
    @Named("stunServer")
    String provideStunServer() {
        return "stun:stun.appliance-cloud.example:3478";
    }

}
