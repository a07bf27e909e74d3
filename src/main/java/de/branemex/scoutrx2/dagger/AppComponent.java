/*
 * Singleton-scoped root built from three modules; each method returns a session subcomponent
 * configured with the network module passed in.
 */
package de.branemex.scoutrx2.dagger;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component (modules = {
	AppModule.class,
	NetworkModule.class,
	MapManagerModule.class
})
public interface AppComponent {
	public CloudModeSessionComponent cloudModeSessionComponent (CloudModeNetworkModule networkModule);
	public GroupModeSessionComponent groupModeSessionComponent (GroupModeNetworkModule networkModule);
}
