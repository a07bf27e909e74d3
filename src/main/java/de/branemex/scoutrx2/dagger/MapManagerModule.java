/*
 * Binds a MapManager built from the Context and the ApplianceCapabilities.
 */
package de.branemex.scoutrx2.dagger;

import android.content.Context;

import dagger.Provides;

import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;

import javax.inject.Singleton;

@dagger.Module
class MapManagerModule {
    @Provides
    @Singleton
    MapManager provideRobotMap(final Context context, final ApplianceCapabilities applianceCapabilities) {
        return new MapManager(context, applianceCapabilities);
    }
}
