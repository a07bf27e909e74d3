/*
 * Supplies the application-wide objects: a Gson with custom adapters, the cloud and REST interface
 * builders, the cloud connection state and the managers that use them. Most bindings are
 * singletons, so the graph builds each once and shares it; AppliancesStore, WifiManager and the
 * string set are unscoped and built again for each request. Dependencies form a chain: Gson feeds
 * CloudInterfaceBuilder, which feeds CloudConnectionInfo, which feeds AppWebSocketManager, which
 * AppliancesLoader needs, which ApplianceManager in turn needs.
 */
package de.branemex.scoutrx2.dagger;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.appliance.AppliancesLoader;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.AppWebSocketManager;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.msgs.EnumTypeAdapter;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;
import de.branemex.scoutrx2.utils.ByteStringAdapter;
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;
import de.branemex.scoutrx2.utils.Setting;
import de.branemex.scoutrx2.utils.TimerManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import okio.ByteString;

@Module
public class AppModule {

	/**
	 * Held for the module's life and handed out both as the Context binding and directly to
	 * GlobalDiscoveryManager.
	 */
	Application	application_;

	public	            AppModule (Application application) {
		application_ = application;
	}

	@Provides
	@Singleton
	Context	            providesApplication () { return application_; }

 	/**
 	 * No scope, so ApplianceManager, PairingManager and AppliancesLoader each receive their own
 	 * new AppliancesStore instance.
 	 */
 	@Provides
	AppliancesStore         providesAppliancesStore () { return new AppliancesStore (); }

	@Provides
 	WifiManager	        provideWifiManager (Context context) {
		// Looked up from the bound Context, which here is the Application; the cast is needed
		// because getSystemService returns Object.
		return ((WifiManager)context.getSystemService(Context.WIFI_SERVICE));
	}

	@Provides
	@Singleton
	Gson                providesGson () {
		// The hierarchy adapter covers every enum type, not only Enum itself, so all enums are
		// converted through EnumTypeAdapter.
		return (new GsonBuilder ())
				.registerTypeAdapter (ByteString.class, new ByteStringAdapter ())
				.registerTypeHierarchyAdapter (Enum.class, new EnumTypeAdapter ())
				.create ();
	}

	@Provides
	@Singleton
	TimerManager	    provideTimerManager () { return new TimerManager (); }

	@Provides
	@Singleton
	GlobalDiscoveryManager provideDiscoveryManager () {
		return (new GlobalDiscoveryManager (application_));
	}

	@Provides
	@Singleton
	RestInterfaceBuilder provedeRestInterfaceBuilder (Gson gson) {
		return (new RestInterfaceBuilder (gson));
	}

	@Provides
    @Singleton
    ApplianceCapabilities provideApplianceCapabilities () {
	    return (new ApplianceCapabilities ());
    }

    @Provides
    @Singleton
    ApplianceManager provideApplianceManager (AppliancesLoader loader, AppliancesStore store, MapManager mapManager, ApplianceCapabilities applianceCapabilities, CloudConnectionInfo cloudConnectionInfo) {
        ApplianceManager applianceManager;

        applianceManager = new ApplianceManager (loader, store, mapManager, applianceCapabilities, cloudConnectionInfo);
        return (applianceManager);
    }

	@Provides
	@Singleton
	CloudConnectionInfo provideCloudConnectionInfo (CloudInterfaceBuilder cloudInterfaceBuilder) {
		CloudConnectionInfo cloudConnectionInfo;

		cloudConnectionInfo = new CloudConnectionInfo ();
		// Seeds the shared connection state from stored settings once, when the singleton is first
		// built; settings changed later are not re-read here.
		cloudConnectionInfo.setAppToken (Setting.get ("cloud_app_token"));
		cloudConnectionInfo.setLang (Setting.get ("cloud_lang"));
		cloudConnectionInfo.setEmail (Setting.get ("cloud_email"));
		cloudConnectionInfo.setHostRest (Setting.get ("cloud.host.rest"));
		cloudConnectionInfo.setCloudInterfaceBuilder (cloudInterfaceBuilder);

		return (cloudConnectionInfo);
	}

	@Provides
	@Singleton
	AppWebSocketManager provideAppWebSocketManager (CloudConnectionInfo cloudConnectionInfo, @Named ("wss") OkHttpClient client) {
	    AppWebSocketManager appWebSocketManager;

	    appWebSocketManager = new AppWebSocketManager (cloudConnectionInfo, client);
	    return (appWebSocketManager);
    }

	@Provides
	@Singleton
	CloudInterfaceBuilder provideCloudInterfaceBuilder (Gson gson) {
		CloudInterfaceBuilder cloudInterfaceBuilder;

		cloudInterfaceBuilder = new CloudInterfaceBuilder (gson);
		return (cloudInterfaceBuilder);
	}

	@Provides
	@Singleton
    PairingManager providePairingManager (RestInterfaceBuilder restInterfaceBuilder, AppliancesStore appliancesStore, CloudInterfaceBuilder cloudInterfaceBuilder, GlobalDiscoveryManager globalDiscoveryManager, CloudConnectionInfo cloudConnectionInfo) {
        PairingManager pairingManager;

	    pairingManager = new PairingManager (restInterfaceBuilder, appliancesStore, cloudInterfaceBuilder, globalDiscoveryManager, cloudConnectionInfo);
	    return (pairingManager);
    }

	/**
	 * ElementsIntoSet adds these elements to the Set<String> multibinding instead of binding the
	 * set itself; duplicates across contributions collapse into one entry.
	 */
	@Provides @ElementsIntoSet
	Set<String> provideStrings() {
		String[] strings = new String[] {
				"AAA",
				"BBB"
		};
		// Wrapped in a HashSet because ElementsIntoSet requires the method to return a Set.
		return new HashSet<>(Arrays.asList(strings));
	}

    @Provides
    @Singleton
    AppliancesLoader provideAppliancesLoader (AppliancesStore appliancesStore, GlobalDiscoveryManager discoveryManager, CloudInterfaceBuilder cloudInterfaceBuilder, CloudConnectionInfo cloudConnectionInfo, AppWebSocketManager appWebSocketManager) {
        AppliancesLoader appliancesLoader;

        appliancesLoader = new AppliancesLoader (appliancesStore, discoveryManager, cloudInterfaceBuilder, cloudConnectionInfo, appWebSocketManager);
        return (appliancesLoader);
    }

}
