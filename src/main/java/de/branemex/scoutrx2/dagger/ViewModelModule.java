/*
 * Registers ViewModel constructors in a map keyed by ViewModel class and hands that map to
 * ViewModelFactory, so a screen can ask the factory for a class and get a matching instance. Each
 * @IntoMap method becomes one map entry, and its ViewModelKey annotation supplies the key. The map
 * holds Providers, so no ViewModel is built until the factory calls get on the entry for the
 * requested class. None of these bindings carries a scope annotation, so every call builds a new
 * object from the dependencies the graph supplies.
 */
package de.branemex.scoutrx2.dagger;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;
import de.branemex.scoutrx2.viewmodel.AddToCloudViewModel;
import de.branemex.scoutrx2.viewmodel.AlexaViewModel;
import de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel;
import de.branemex.scoutrx2.viewmodel.MapListViewModel;
import de.branemex.scoutrx2.viewmodel.MapViewModel;
import de.branemex.scoutrx2.viewmodel.ScheduleDetailViewModel;
import de.branemex.scoutrx2.viewmodel.SchedulesViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Map;

import javax.inject.Provider;

@dagger.Module
public class ViewModelModule {
    /**
     * Map key annotation: the Class given as value becomes the entry's key, so two methods
     * carrying the same class would collide as duplicate keys and the graph would not build.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @MapKey
    @interface ViewModelKey {
        Class<? extends ViewModel> value();
    }

    /**
     * Receives the whole contributed map; with no scope here, every request for the factory
     * creates a new ViewModelFactory around that map.
     */
    @Provides
    ViewModelFactory viewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewmodels){
        return new ViewModelFactory(viewmodels);
    }

    @Provides
    @IntoMap
    @ViewModelKey(MapViewModel.class)
    ViewModel provideMapViewModel(MapManager mapManager, IChannel shakeInterface, ApplianceCapabilities applianceCapabilities, ApplianceManager applianceManager) {
        // The application instance is read from ScoutApplication's static accessor at the moment
        // the ViewModel is built, not injected from the graph.
        return new MapViewModel(mapManager, applianceManager,shakeInterface,ScoutApplication.getInstance(),applianceCapabilities);
    }

    @Provides
    @IntoMap
    @ViewModelKey(AlexaViewModel.class)
    ViewModel provideAlexaViewModel(IChannel iChannel, CloudConnectionInfo cloudConnectionInfo){

        return new AlexaViewModel(iChannel, cloudConnectionInfo);
    }

    @Provides
    @IntoMap
    @ViewModelKey(AddToCloudViewModel.class)
    ViewModel provideAddToCloudViewModel(IChannel iChannel, CloudConnectionInfo cloudConnectionInfo, CloudInterfaceBuilder cloudInterfaceBuilder, PairingManager pairingManager){
        return new AddToCloudViewModel(iChannel, cloudConnectionInfo, cloudInterfaceBuilder, pairingManager);
    }

    @Provides
    @IntoMap
    @ViewModelKey(MapListViewModel.class)
    ViewModel provideMapListViewModel(MapManager mapManager, IChannel shakeInterface, ApplianceCapabilities applianceCapabilities) {
        // The same application instance is passed twice, filling two separate constructor
        // parameters.
        return new MapListViewModel(mapManager,shakeInterface,ScoutApplication.getInstance(), applianceCapabilities, ScoutApplication.getInstance());
    }

    @Provides
    @IntoMap
    @ViewModelKey(SchedulesViewModel.class)
    ViewModel provideSchedulesViewModel(MapManager mapManager, IChannel channel, ApplianceCapabilities capabilities) {
        return new SchedulesViewModel(mapManager, channel);
    }

    @Provides
    @IntoMap
    @ViewModelKey(ConsentManagementViewModel.class)
    ViewModel provideConsentManagementViewModel(CloudConnectionInfo cloudConnectionInfo){

        return new ConsentManagementViewModel(cloudConnectionInfo);
    }

    @Provides
    @IntoMap
    @ViewModelKey(ScheduleDetailViewModel.class)
    ViewModel provideScheduleDetailViewModel(MapManager mapManager, IChannel channel, ApplianceCapabilities capabilities) {
        return new ScheduleDetailViewModel(mapManager, channel, capabilities);
    }

    @Provides
    @IntoMap
    @ViewModelKey(DashboardRX3ViewModel.class)
    ViewModel provideDashboardViewModel(ApplianceManager applianceManager,
                                        AppliancesStore appliancesStore,
                                        GlobalDiscoveryManager discoveryManager,
                                        CloudInterfaceBuilder cloudInterfaceBuilder,
                                        CloudConnectionInfo cloudConnectionInfo,
                                        MapManager mapManager,
                                        ApplianceCapabilities applianceCapabilities,
                                        PairingManager pairingManager) {
        // Arguments follow the constructor's order, which puts capabilities before the map
        // manager, unlike this method's parameter list; keep the two aligned when either signature
        // changes.
        return new DashboardRX3ViewModel(applianceManager,
                appliancesStore,
                discoveryManager,
                cloudInterfaceBuilder,
                cloudConnectionInfo,
                applianceCapabilities,
                mapManager,
                pairingManager);
    }

    /**
     * Plain binding outside the map, so TestViewModel cannot be reached through ViewModelFactory;
     * it is a simple class, not a ViewModel subclass.
     */
    @Provides
    TestViewModel provideTestViewMode(){
        return new TestViewModel();
    }

    @Provides
    @IntoSet
    String provideName(){
        return "VVVMMM";
    }

    public static class TestViewModel{
        public TestViewModel() {
        }
    }
}
