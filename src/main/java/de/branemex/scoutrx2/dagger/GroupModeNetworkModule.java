/*
 * Binds the group-mode network pieces. They are a background thread pool, a ServiceDiscovery built
 * on the Context, RestAPIChannel as the IChannel, RestfulSignalingManager as the
 * ISignalingManager, and a null stunServer name.
 */
package de.branemex.scoutrx2.dagger;

import android.content.Context;

import dagger.Provides;

import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.interfaces.RestAPIChannel;
import de.branemex.scoutrx2.service.ISignalingManager;
import de.branemex.scoutrx2.service.RestfulSignalingManager;
import de.branemex.scoutrx2.utils.ServiceDiscovery;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Named;

@dagger.Module
public class GroupModeNetworkModule {
    @Provides
    ExecutorService provideExecutorService() {
        // A cached pool creates threads on demand and reuses idle ones. Every thread it creates
        // carries the name restapichannel-idel.
        return Executors.newCachedThreadPool(
                r -> new Thread(
                        () -> {
                            // The single-argument setThreadPriority applies to the calling thread,
                            // so it runs inside the new thread before the task. Each pooled thread
                            // therefore runs at background priority.
                            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                            r.run();
                        },
                        "restapichannel-idel"));
    }
    @Provides
    ServiceDiscovery provideServiceDiscovery(final Context context) {
        return new ServiceDiscovery(context);
    }
    @Provides
    IChannel provideDataChannel(final RestAPIChannel channel) {
        return channel;
    }
    @Provides
    ISignalingManager provideSignalingManager(final RestfulSignalingManager rfSignalingManager) {
        return rfSignalingManager;
    }
    @Provides
    @Named("stunServer")
    String provideStunServer() {
        // Group mode uses no STUN server. Its factory has no null check, so injecting this name
        // yields null.
        return null;
    }
}
