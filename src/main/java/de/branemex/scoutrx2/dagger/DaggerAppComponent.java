package de.branemex.scoutrx2.dagger;

import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.ScoutApplication_MembersInjector;
import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.appliance.AppliancesLoader;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.AppWebSocketManager;
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel;
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel_Factory;
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.interfaces.RestAPIChannel;
import de.branemex.scoutrx2.interfaces.RestAPIChannel_Factory;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.service.ISignalingManager;
import de.branemex.scoutrx2.service.RestfulSignalingManager;
import de.branemex.scoutrx2.service.RestfulSignalingManager_Factory;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.ui.activities.AddApplianceActivity;
import de.branemex.scoutrx2.ui.activities.AddApplianceActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.AddRobotToCloudActivity;
import de.branemex.scoutrx2.ui.activities.AddRobotToCloudActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.AlexaActivity;
import de.branemex.scoutrx2.ui.activities.AlexaActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.AppSettingAccountActivity;
import de.branemex.scoutrx2.ui.activities.AppSettingAccountActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.AppSettingActivity;
import de.branemex.scoutrx2.ui.activities.AppSettingActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.ApplianceDataUsageConsentActivity;
import de.branemex.scoutrx2.ui.activities.ApplianceDataUsageConsentActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.AppliancesListBaseActivity;
import de.branemex.scoutrx2.ui.activities.AppliancesListBaseActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.ChangePasswordActivity;
import de.branemex.scoutrx2.ui.activities.ChangePasswordActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.ChangeRobotNameActivity;
import de.branemex.scoutrx2.ui.activities.ChangeRobotNameActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.ConsentManagementActivity;
import de.branemex.scoutrx2.ui.activities.ConsentManagementActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.CountriesActivity;
import de.branemex.scoutrx2.ui.activities.EditAccountActivity;
import de.branemex.scoutrx2.ui.activities.EditAccountActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.activities.MainActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.NewsLetterActivity;
import de.branemex.scoutrx2.ui.activities.NewsLetterActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.RegisterActivity;
import de.branemex.scoutrx2.ui.activities.RegisterActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.SignInActivity;
import de.branemex.scoutrx2.ui.activities.SignInActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.SplashActivity;
import de.branemex.scoutrx2.ui.activities.SplashActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.WelcomeActivity;
import de.branemex.scoutrx2.ui.activities.WelcomeActivity_MembersInjector;
import de.branemex.scoutrx2.ui.activities.WelcomePreActivity;
import de.branemex.scoutrx2.ui.fragments.AlexaLinkFragment;
import de.branemex.scoutrx2.ui.fragments.AlexaLinkFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.AlexaStartFragment;
import de.branemex.scoutrx2.ui.fragments.AlexaStartFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.CameraFragment;
import de.branemex.scoutrx2.ui.fragments.CameraFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.DashboardRX3Fragment;
import de.branemex.scoutrx2.ui.fragments.DashboardRX3Fragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.ErrorCloudRegisterFailed;
import de.branemex.scoutrx2.ui.fragments.ErrorCloudRegisterFailed_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.ErrorRequestTanFailed;
import de.branemex.scoutrx2.ui.fragments.ErrorRequestTanFailed_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.FavoriteAreaNameSelectFragment;
import de.branemex.scoutrx2.ui.fragments.FavoriteAreaNameSelectFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.FavoriteSelectFragment;
import de.branemex.scoutrx2.ui.fragments.FavoriteSelectFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.MapFragment;
import de.branemex.scoutrx2.ui.fragments.MapFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.MapListFragment;
import de.branemex.scoutrx2.ui.fragments.MapListFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingActivateDisplayFragment;
import de.branemex.scoutrx2.ui.fragments.PairingActivateDisplayFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingActivatePairingOneButtonFragment;
import de.branemex.scoutrx2.ui.fragments.PairingActivatePairingOneButtonFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingActivatePairingTwoButtonFragment;
import de.branemex.scoutrx2.ui.fragments.PairingActivatePairingTwoButtonFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingAddRobotFragment;
import de.branemex.scoutrx2.ui.fragments.PairingAddRobotFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingAddToCloudFragment;
import de.branemex.scoutrx2.ui.fragments.PairingAddToCloudFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingCheckHomeWifiFragment;
import de.branemex.scoutrx2.ui.fragments.PairingCheckHomeWifiFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingConnectToScoutHuaWeiFragment;
import de.branemex.scoutrx2.ui.fragments.PairingConnectToScoutHuaWeiFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingConnectToScoutInfoFragment;
import de.branemex.scoutrx2.ui.fragments.PairingConnectToScoutInfoFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingLocationPermissionDisabledFragment;
import de.branemex.scoutrx2.ui.fragments.PairingLocationPermissionDisabledFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingOverviewFragment;
import de.branemex.scoutrx2.ui.fragments.PairingOverviewFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingSelectModelFragment;
import de.branemex.scoutrx2.ui.fragments.PairingSelectModelFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingSerialManualFragment;
import de.branemex.scoutrx2.ui.fragments.PairingSerialManualFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingSerialPrepFragment;
import de.branemex.scoutrx2.ui.fragments.PairingSerialPrepFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingWelcomeFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWelcomeFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingWifiPermissionFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWifiPermissionFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingWifiSsidConnectFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWifiSsidConnectFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.PairingWifiSsidSuggestFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWifiSsidSuggestFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.ParingConnectToRobotFragment;
import de.branemex.scoutrx2.ui.fragments.ParingConnectToRobotFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.ParingSendDataFragment;
import de.branemex.scoutrx2.ui.fragments.ParingSendDataFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.ParingWaitForCloudFragment;
import de.branemex.scoutrx2.ui.fragments.ParingWaitForCloudFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.ParingWaitForRobotFragment;
import de.branemex.scoutrx2.ui.fragments.ParingWaitForRobotFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.RobotSettingFragment;
import de.branemex.scoutrx2.ui.fragments.RobotSettingFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.ScheduleDetailsFragment;
import de.branemex.scoutrx2.ui.fragments.ScheduleDetailsFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.ScheduleListFragment;
import de.branemex.scoutrx2.ui.fragments.ScheduleListFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.VersionFragment;
import de.branemex.scoutrx2.ui.fragments.VersionFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.VideoKeyPairingOneButtonFragment;
import de.branemex.scoutrx2.ui.fragments.VideoKeyPairingOneButtonFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.VideoKeyPairingTwoButtonFragment;
import de.branemex.scoutrx2.ui.fragments.VideoKeyPairingTwoButtonFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.WiFiActivatedInfoFragment;
import de.branemex.scoutrx2.ui.fragments.WiFiActivatedInfoFragment_MembersInjector;
import de.branemex.scoutrx2.ui.fragments.WifiSettingFragment;
import de.branemex.scoutrx2.ui.fragments.WifiSettingIpAddressFragment;
import de.branemex.scoutrx2.utils.ApplianceCapabilities;
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;
import de.branemex.scoutrx2.utils.TimerManager;
import de.branemex.scoutrx2.viewmodel.AddToCloudViewModel;
import de.branemex.scoutrx2.viewmodel.AlexaViewModel;
import de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel;
import de.branemex.scoutrx2.viewmodel.MapListViewModel;
import de.branemex.scoutrx2.viewmodel.MapViewModel;
import de.branemex.scoutrx2.viewmodel.ScheduleDetailViewModel;
import de.branemex.scoutrx2.viewmodel.SchedulesViewModel;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Both session components pass providers through raw (Provider) casts to hand the data channel and
 * other providers to factories that expect another type parameter, and these suppressions keep
 * those casts from producing warnings across the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept after construction because wifiManager() and every injection of the appliances store call
  // straight into the module again, long after initialize has finished.
  private final AppModule appModule;

  // Handed to each session component so that its providers can read the app-level provider fields
  // directly; the session classes are static nested classes, so they have no implicit outer
  // reference.
  private final DaggerAppComponent appComponent = this;

  // Cached through DoubleCheck, so the single Gson instance is shared by the REST builder, the
  // cloud builder, the cloud connection channel and the application object.
  private Provider<Gson> providesGsonProvider;

  // One cached REST interface builder, built from the shared Gson; group-mode sessions also feed
  // it into their REST channel.
  private Provider<RestInterfaceBuilder> provedeRestInterfaceBuilderProvider;

  private Provider<TimerManager> provideTimerManagerProvider;

  private Provider<ApplianceCapabilities> provideApplianceCapabilitiesProvider;

  // Cached map manager built from the application context and the capabilities object; both
  // session tiers and many screens share this one instance.
  private Provider<MapManager> provideRobotMapProvider;

  // Not wrapped in DoubleCheck, so each get() calls the module method again; whether that returns
  // the same store each time depends on AppModule, not on this component.
  private Provider<AppliancesStore> providesAppliancesStoreProvider;

  private Provider<CloudInterfaceBuilder> provideCloudInterfaceBuilderProvider;

  // Cached discovery manager; the application object, the appliances loader, the pairing manager
  // and several screens all receive this one instance.
  private Provider<GlobalDiscoveryManager> provideDiscoveryManagerProvider;

  // Left unscoped, but its only consumer here is the cached web-socket manager, so in this class
  // it is requested while that manager is first being built.
  private Provider<OkHttpClient> wssClientProvider;

  // Assigned as a side effect inside the argument list that builds wssClientProvider, not on a
  // line of its own; it must hold a value before the web-socket manager, loader, appliance manager
  // and pairing manager providers are created.
  private Provider<CloudConnectionInfo> provideCloudConnectionInfoProvider;

  private Provider<AppWebSocketManager> provideAppWebSocketManagerProvider;

  private Provider<AppliancesLoader> provideAppliancesLoaderProvider;

  private Provider<ApplianceManager> provideApplianceManagerProvider;

  private Provider<PairingManager> providePairingManagerProvider;

  // Cached application context provider; the map manager, the wifi manager and both sessions'
  // signaling managers take their Context from here.
  private Provider<Context> providesApplicationProvider;

  // Private so that only Builder can create the component; the network and map-manager modules are
  // consumed by initialize and are not stored, while the app module is kept for later direct
  // calls.
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      MapManagerModule mapManagerModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, networkModuleParam, mapManagerModuleParam);

  }

  // Returns a fresh builder on each call; nothing is shared between builders, so two builds yield
  // two independent graphs with separate cached singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns every provider field in dependency order: each factory receives provider fields that
  // are already set, so moving a line above the line that fills one of its arguments would pass
  // null into that factory. No object is created here; each DoubleCheck builds its value on its
  // first get().
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final MapManagerModule mapManagerModuleParam) {
    // Built first because both interface builders below take the Gson provider as an argument.
    this.providesGsonProvider = DoubleCheck.provider(AppModule_ProvidesGsonFactory.create(appModuleParam));
    this.provedeRestInterfaceBuilderProvider = DoubleCheck.provider(AppModule_ProvedeRestInterfaceBuilderFactory.create(appModuleParam, providesGsonProvider));
    // Must precede the map-manager provider on the next lines, which takes the application context
    // provider as an argument.
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    this.provideTimerManagerProvider = DoubleCheck.provider(AppModule_ProvideTimerManagerFactory.create(appModuleParam));
    this.provideApplianceCapabilitiesProvider = DoubleCheck.provider(AppModule_ProvideApplianceCapabilitiesFactory.create(appModuleParam));
    // The map manager depends on the application context and on the capabilities provider, so both
    // were assigned on the two lines above.
    this.provideRobotMapProvider = DoubleCheck.provider(MapManagerModule_ProvideRobotMapFactory.create(mapManagerModuleParam, providesApplicationProvider, provideApplianceCapabilitiesProvider));
    // Stays unwrapped; the loader, appliance manager and pairing manager below each hold this raw
    // factory and call the module whenever they request a store.
    this.providesAppliancesStoreProvider = AppModule_ProvidesAppliancesStoreFactory.create(appModuleParam);
    // Shares the cached Gson with the REST builder; the cloud connection info created on the next
    // line depends on this builder.
    this.provideCloudInterfaceBuilderProvider = DoubleCheck.provider(AppModule_ProvideCloudInterfaceBuilderFactory.create(appModuleParam, providesGsonProvider));
    this.provideDiscoveryManagerProvider = DoubleCheck.provider(AppModule_ProvideDiscoveryManagerFactory.create(appModuleParam));
    // The nested assignment first sets provideCloudConnectionInfoProvider to a cached provider
    // built from the cloud interface builder, then passes that same provider into the web-socket
    // client factory, so both fields are filled by this one line.
    this.wssClientProvider = NetworkModule_WssClientFactory.create(networkModuleParam, provideCloudConnectionInfoProvider = DoubleCheck.provider(AppModule_ProvideCloudConnectionInfoFactory.create(appModuleParam, provideCloudInterfaceBuilderProvider)));
    // The web-socket manager is cached and pulls both the cloud connection info and the unscoped
    // web-socket client; since it is built only once, the client factory is also asked only during
    // that first build.
    this.provideAppWebSocketManagerProvider = DoubleCheck.provider(AppModule_ProvideAppWebSocketManagerFactory.create(appModuleParam, provideCloudConnectionInfoProvider, wssClientProvider));
    // The loader combines five earlier providers: store, discovery manager, cloud interface
    // builder, cloud connection info and web-socket manager, so it must come after all of them.
    this.provideAppliancesLoaderProvider = DoubleCheck.provider(AppModule_ProvideAppliancesLoaderFactory.create(appModuleParam, providesAppliancesStoreProvider, provideDiscoveryManagerProvider, provideCloudInterfaceBuilderProvider, provideCloudConnectionInfoProvider, provideAppWebSocketManagerProvider));
    // Built on top of the loader from the line above, plus the store, map manager, capabilities
    // and cloud connection info; the session view models and many screens share this cached
    // manager.
    this.provideApplianceManagerProvider = DoubleCheck.provider(AppModule_ProvideApplianceManagerFactory.create(appModuleParam, provideAppliancesLoaderProvider, providesAppliancesStoreProvider, provideRobotMapProvider, provideApplianceCapabilitiesProvider, provideCloudConnectionInfoProvider));
    // Last app-level provider; it needs both interface builders, the store, the discovery manager
    // and the cloud connection info, and is shared by every pairing screen in both sessions.
    this.providePairingManagerProvider = DoubleCheck.provider(AppModule_ProvidePairingManagerFactory.create(appModuleParam, provedeRestInterfaceBuilderProvider, providesAppliancesStoreProvider, provideCloudInterfaceBuilderProvider, provideDiscoveryManagerProvider, provideCloudConnectionInfoProvider));
  }

  // Not cached: each call asks the module again, passing the current application context from the
  // cached context provider. Only the application-object injection in each session calls this.
  private WifiManager wifiManager() {
    return AppModule_ProvideWifiManagerFactory.provideWifiManager(appModule, providesApplicationProvider.get());
  }

  // Each call creates a new session component with its own cached signaling manager, data channel
  // and view models, while all app-level singletons stay shared with any other sessions.
  @Override
  public GroupModeSessionComponent groupModeSessionComponent(GroupModeNetworkModule groupModeNetworkModule) {
    // Rejects a null module with a NullPointerException before any session wiring starts, since
    // the session's initialize hands the module to several factories.
    Preconditions.checkNotNull(groupModeNetworkModule);
    return new GroupModeSessionComponentImpl(appComponent, groupModeNetworkModule);
  }

  // Same contract as the group-mode method: a new cloud-mode session on each call, sharing the
  // app-level graph.
  @Override
  public CloudModeSessionComponent cloudModeSessionComponent(
      CloudModeNetworkModule cloudModeNetworkModule) {
    // A null module fails here with a NullPointerException instead of later inside a factory.
    Preconditions.checkNotNull(cloudModeNetworkModule);
    return new CloudModeSessionComponentImpl(appComponent, cloudModeNetworkModule);
  }

  // Session-level graph for group mode, where the data channel is a REST channel built on the
  // shared REST interface builder. All providers it creates are cached per instance of this class,
  // so discarding the session discards its channel and its cached view models.
  private static final class GroupModeSessionComponentImpl implements GroupModeSessionComponent {
    /**
     * Created fresh for each session rather than passed in, so every view-model factory in this
     * session shares one module instance.
     */
    private final ViewModelModule viewModelModule;

    private final DaggerAppComponent appComponent;

    private final GroupModeSessionComponentImpl groupModeSessionComponentImpl = this;

    /**
     * Cached per session; the signaling manager factory reads the STUN server through this
     * provider.
     */
    private Provider<String> provideStunServerProvider;

    /**
     * Unscoped, but its only consumer is the cached data channel, so the REST channel is built
     * when that channel is first requested.
     */
    private Provider<RestAPIChannel> restAPIChannelProvider;

    /**
     * Unscoped; wrapped by provideSignalingManagerProvider, so the signaling manager is built once
     * per session.
     */
    private Provider<RestfulSignalingManager> restfulSignalingManagerProvider;

    /**
     * The cached signaling manager the REST channel receives; it is declared through
     * ISignalingManager rather than the concrete class.
     */
    private Provider<ISignalingManager> provideSignalingManagerProvider;

    /**
     * Starts as a DelegateFactory so the signaling manager factory can hold it before the real
     * channel provider exists; after setDelegate it forwards to a cached channel.
     */
    private Provider<IChannel> provideDataChannelProvider;

    /**
     * Unscoped, like the Alexa and add-to-cloud providers below; each get() runs the module method
     * again instead of returning a cached view model.
     */
    private Provider<ViewModel> provideMapViewModelProvider;

    private Provider<ViewModel> provideAlexaViewModelProvider;

    private Provider<ViewModel> provideAddToCloudViewModelProvider;

    /**
     * This and the schedules, consent, schedule-detail and dashboard providers are
     * DoubleCheck-wrapped, so each session keeps one instance of those view models.
     */
    private Provider<ViewModel> provideMapListViewModelProvider;

    private Provider<ViewModel> provideSchedulesViewModelProvider;

    private Provider<ViewModel> provideConsentManagementViewModelProvider;

    private Provider<ViewModel> provideScheduleDetailViewModelProvider;

    private Provider<ViewModel> provideDashboardViewModelProvider;

    /**
     * Stores the parent so injections can read app-level providers, then wires the session graph;
     * every field must be set in initialize before any inject call runs.
     */
    private GroupModeSessionComponentImpl(DaggerAppComponent appComponentParam,
        GroupModeNetworkModule groupModeNetworkModuleParam) {
      this.appComponent = appComponentParam;
      this.viewModelModule = new ViewModelModule();
      initialize(groupModeNetworkModuleParam);

    }

    /**
     * Order matters: the data channel placeholder must exist before the signaling manager factory
     * receives it, and its delegate must be set before anything calls get() on it. Dagger's
     * DelegateFactory refuses get() while no delegate is set, and setDelegate can be called only
     * once.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GroupModeNetworkModule groupModeNetworkModuleParam) {
      // The STUN server value comes only from the group-mode module and is cached for this
      // session.
      this.provideStunServerProvider = DoubleCheck.provider(GroupModeNetworkModule_ProvideStunServerFactory.create(groupModeNetworkModuleParam));
      // The signaling manager and the data channel depend on each other; the delegate is filled in below.
      this.provideDataChannelProvider = new DelegateFactory<>();
      // The factory receives the delegate provider itself, not a channel, so wiring works while
      // the delegate is still empty; the raw cast lets the placeholder pass where the factory
      // expects another provider type.
      this.restfulSignalingManagerProvider = RestfulSignalingManager_Factory.create(appComponent.providesApplicationProvider, provideStunServerProvider, (Provider) provideDataChannelProvider);
      // The module receives the concrete signaling manager provider and exposes it as
      // ISignalingManager; DoubleCheck makes it one per session.
      this.provideSignalingManagerProvider = DoubleCheck.provider(GroupModeNetworkModule_ProvideSignalingManagerFactory.create(groupModeNetworkModuleParam, restfulSignalingManagerProvider));
      // The REST channel mixes session and app providers: the REST builder, timer manager,
      // application context and map manager from the app component, and the signaling manager from
      // this session.
      this.restAPIChannelProvider = RestAPIChannel_Factory.create(appComponent.provedeRestInterfaceBuilderProvider, (Provider) provideSignalingManagerProvider, appComponent.provideTimerManagerProvider, appComponent.providesApplicationProvider, appComponent.provideRobotMapProvider);
      // Closes the loop: the cached channel provider now wraps the module's data-channel factory
      // over the REST channel, and from here on provideDataChannelProvider.get() returns this one
      // channel for the session.
      DelegateFactory.setDelegate(provideDataChannelProvider, DoubleCheck.provider(GroupModeNetworkModule_ProvideDataChannelFactory.create(groupModeNetworkModuleParam, (Provider) restAPIChannelProvider)));
      // Map view model takes the session's data channel plus app-level map manager, capabilities
      // and appliance manager; because it is unscoped, each request through the view-model map
      // runs the module method again.
      this.provideMapViewModelProvider = ViewModelModule_ProvideMapViewModelFactory.create(viewModelModule, appComponent.provideRobotMapProvider, (Provider) provideDataChannelProvider, appComponent.provideApplianceCapabilitiesProvider, appComponent.provideApplianceManagerProvider);
      // Needs only the data channel and the cloud connection info.
      this.provideAlexaViewModelProvider = ViewModelModule_ProvideAlexaViewModelFactory.create(viewModelModule, (Provider) provideDataChannelProvider, appComponent.provideCloudConnectionInfoProvider);
      // Also needs the pairing manager and the cloud interface builder, both shared at app level.
      this.provideAddToCloudViewModelProvider = ViewModelModule_ProvideAddToCloudViewModelFactory.create(viewModelModule, (Provider) provideDataChannelProvider, appComponent.provideCloudConnectionInfoProvider, appComponent.provideCloudInterfaceBuilderProvider, appComponent.providePairingManagerProvider);
      this.provideMapListViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvideMapListViewModelFactory.create(viewModelModule, appComponent.provideRobotMapProvider, (Provider) provideDataChannelProvider, appComponent.provideApplianceCapabilitiesProvider));
      this.provideSchedulesViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvideSchedulesViewModelFactory.create(viewModelModule, appComponent.provideRobotMapProvider, (Provider) provideDataChannelProvider, appComponent.provideApplianceCapabilitiesProvider));
      // The only session view model here that takes no data channel; it depends solely on the
      // cloud connection info.
      this.provideConsentManagementViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvideConsentManagementViewModelFactory.create(viewModelModule, appComponent.provideCloudConnectionInfoProvider));
      this.provideScheduleDetailViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvideScheduleDetailViewModelFactory.create(viewModelModule, appComponent.provideRobotMapProvider, (Provider) provideDataChannelProvider, appComponent.provideApplianceCapabilitiesProvider));
      // The dashboard view model takes eight app-level providers and no session provider, yet it
      // is still cached per session, so each new session gets its own dashboard view model.
      this.provideDashboardViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvideDashboardViewModelFactory.create(viewModelModule, appComponent.provideApplianceManagerProvider, appComponent.providesAppliancesStoreProvider, appComponent.provideDiscoveryManagerProvider, appComponent.provideCloudInterfaceBuilderProvider, appComponent.provideCloudConnectionInfoProvider, appComponent.provideRobotMapProvider, appComponent.provideApplianceCapabilitiesProvider, appComponent.providePairingManagerProvider));
    }

    /**
     * Rebuilt on every call; it pairs each of the eight view-model classes with its provider, and
     * a class missing from this map has no provider in this session.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Guava's builder rejects null values at put and duplicate keys at build, so adding a ninth
      // entry with an existing class would fail when the map is built, not when a view model is
      // asked for.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(8).put(MapViewModel.class, provideMapViewModelProvider).put(AlexaViewModel.class, provideAlexaViewModelProvider).put(AddToCloudViewModel.class, provideAddToCloudViewModelProvider).put(MapListViewModel.class, provideMapListViewModelProvider).put(SchedulesViewModel.class, provideSchedulesViewModelProvider).put(ConsentManagementViewModel.class, provideConsentManagementViewModelProvider).put(ScheduleDetailViewModel.class, provideScheduleDetailViewModelProvider).put(DashboardRX3ViewModel.class, provideDashboardViewModelProvider).build();
    }

    /**
     * Creates a new factory object with a new map on each call, so every injected screen receives
     * its own factory, though the cached providers inside the map are the session's shared ones.
     */
    private ViewModelFactory viewModelFactory() {
      return ViewModelModule_ViewModelFactoryFactory.viewModelFactory(viewModelModule, mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Collects the module's strings and the view-model module's name into one immutable set, used
     * only by the dashboard fragment injection.
     */
    private Set<String> setOfString() {
      // The expected size 2 is only a capacity hint: the set holds however many distinct strings
      // the module returns plus the name, and a name equal to one of those strings is stored once.
      return ImmutableSet.<String>builderWithExpectedSize(2).addAll(AppModule_ProvideStringsFactory.provideStrings(appComponent.appModule)).add(ViewModelModule_ProvideNameFactory.provideName(viewModelModule)).build();
    }

    /**
     * The application object is injected per session, so calling this on a second session hands it
     * that session's data channel.
     */
    @Override
    public void inject(ScoutApplication scoutApplication) {
      injectScoutApplication(scoutApplication);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(AppSettingActivity appSettingActivity) {
      injectAppSettingActivity(appSettingActivity);
    }

    @Override
    public void inject(CountriesActivity countriesActivity) {
      // This component does not inject to COUNTRIES_ACTIVITY.
    }

    @Override
    public void inject(AddApplianceActivity addApplianceActivity) {
      injectAddApplianceActivity(addApplianceActivity);
    }

    @Override
    public void inject(WifiSettingFragment wifiSettingFragment) {
      // This component does not inject to WIFI_SETTING_FRAGMENT.
    }

    @Override
    public void inject(WifiSettingIpAddressFragment wifiSettingIpAddressFragment) {
      // This component does not inject to WIFI_SETTING_IP_ADDRESS_FRAGMENT.
    }

    @Override
    public void inject(RobotSettingFragment robotSettingFragment) {
      injectRobotSettingFragment(robotSettingFragment);
    }

    @Override
    public void inject(MapFragment mapFragment) {
      injectMapFragment(mapFragment);
    }

    @Override
    public void inject(CameraFragment cameraFragment) {
      injectCameraFragment(cameraFragment);
    }

    @Override
    public void inject(VersionFragment versionFragment) {
      injectVersionFragment(versionFragment);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    @Override
    public void inject(AppliancesListBaseActivity appliancesListBaseActivity) {
      injectAppliancesListBaseActivity(appliancesListBaseActivity);
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    @Override
    public void inject(WelcomePreActivity welcomePreActivity) {
      // This component does not inject to WELCOME_PRE_ACTIVITY.
    }

    @Override
    public void inject(VideoKeyPairingTwoButtonFragment videoKeyPairingTwoButtonFragment) {
      injectVideoKeyPairingTwoButtonFragment(videoKeyPairingTwoButtonFragment);
    }

    @Override
    public void inject(VideoKeyPairingOneButtonFragment videoKeyPairingOneButtonFragment) {
      injectVideoKeyPairingOneButtonFragment(videoKeyPairingOneButtonFragment);
    }

    @Override
    public void inject(PairingSelectModelFragment pairingSelectModelFragment) {
      injectPairingSelectModelFragment(pairingSelectModelFragment);
    }

    @Override
    public void inject(PairingWelcomeFragment pairingWelcomeFragment) {
      injectPairingWelcomeFragment(pairingWelcomeFragment);
    }

    @Override
    public void inject(PairingWifiSsidConnectFragment pairingWifiSsidConnectFragment) {
      injectPairingWifiSsidConnectFragment(pairingWifiSsidConnectFragment);
    }

    @Override
    public void inject(PairingWifiPermissionFragment pairingWifiPermissionFragment) {
      injectPairingWifiPermissionFragment(pairingWifiPermissionFragment);
    }

    @Override
    public void inject(PairingSerialManualFragment pairingSerialManualFragment) {
      injectPairingSerialManualFragment(pairingSerialManualFragment);
    }

    @Override
    public void inject(PairingSerialPrepFragment pairingSerialPrepFragment) {
      injectPairingSerialPrepFragment(pairingSerialPrepFragment);
    }

    @Override
    public void inject(PairingConnectToScoutInfoFragment pairingConnectToScoutInfoFragment) {
      injectPairingConnectToScoutInfoFragment(pairingConnectToScoutInfoFragment);
    }

    @Override
    public void inject(PairingConnectToScoutHuaWeiFragment pairingConnectToScoutHuaWeiFragment) {
      injectPairingConnectToScoutHuaWeiFragment(pairingConnectToScoutHuaWeiFragment);
    }

    @Override
    public void inject(ParingConnectToRobotFragment paringConnectToRobotFragment) {
      injectParingConnectToRobotFragment(paringConnectToRobotFragment);
    }

    @Override
    public void inject(ParingSendDataFragment paringSendDataFragment) {
      injectParingSendDataFragment(paringSendDataFragment);
    }

    @Override
    public void inject(ParingWaitForRobotFragment paringWaitForRobotFragment) {
      injectParingWaitForRobotFragment(paringWaitForRobotFragment);
    }

    @Override
    public void inject(ParingWaitForCloudFragment paringWaitForCloudFragment) {
      injectParingWaitForCloudFragment(paringWaitForCloudFragment);
    }

    @Override
    public void inject(PairingCheckHomeWifiFragment pairingCheckHomeWifiFragment) {
      injectPairingCheckHomeWifiFragment(pairingCheckHomeWifiFragment);
    }

    @Override
    public void inject(PairingOverviewFragment pairingOverviewFragment) {
      injectPairingOverviewFragment(pairingOverviewFragment);
    }

    @Override
    public void inject(WiFiActivatedInfoFragment wiFiActivatedInfoFragment) {
      injectWiFiActivatedInfoFragment(wiFiActivatedInfoFragment);
    }

    @Override
    public void inject(PairingActivateDisplayFragment pairingActivateDisplayFragment) {
      injectPairingActivateDisplayFragment(pairingActivateDisplayFragment);
    }

    @Override
    public void inject(ErrorRequestTanFailed errorRequestTanFailed) {
      injectErrorRequestTanFailed(errorRequestTanFailed);
    }

    @Override
    public void inject(PairingAddRobotFragment pairingAddRobotFragment) {
      injectPairingAddRobotFragment(pairingAddRobotFragment);
    }

    @Override
    public void inject(
        PairingActivatePairingOneButtonFragment pairingActivatePairingOneButtonFragment) {
      injectPairingActivatePairingOneButtonFragment(pairingActivatePairingOneButtonFragment);
    }

    @Override
    public void inject(
        PairingActivatePairingTwoButtonFragment pairingActivatePairingTwoButtonFragment) {
      injectPairingActivatePairingTwoButtonFragment(pairingActivatePairingTwoButtonFragment);
    }

    @Override
    public void inject(PairingWifiSsidSuggestFragment pairingWifiSsidSuggestFragment) {
      injectPairingWifiSsidSuggestFragment(pairingWifiSsidSuggestFragment);
    }

    @Override
    public void inject(
        PairingLocationPermissionDisabledFragment pairingLocationPermissionDisabledFragment) {
      injectPairingLocationPermissionDisabledFragment(pairingLocationPermissionDisabledFragment);
    }

    @Override
    public void inject(ErrorCloudRegisterFailed errorCloudRegisterFailed) {
      injectErrorCloudRegisterFailed(errorCloudRegisterFailed);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(DashboardRX3Fragment dashboardRX3Fragment) {
      injectDashboardRX3Fragment(dashboardRX3Fragment);
    }

    @Override
    public void inject(ChangeRobotNameActivity changeRobotNameActivity) {
      injectChangeRobotNameActivity(changeRobotNameActivity);
    }

    @Override
    public void inject(AppSettingAccountActivity appSettingAccountActivity) {
      injectAppSettingAccountActivity(appSettingAccountActivity);
    }

    @Override
    public void inject(EditAccountActivity editAccountActivity) {
      injectEditAccountActivity(editAccountActivity);
    }

    @Override
    public void inject(SignInActivity signInActivity) {
      injectSignInActivity(signInActivity);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    @Override
    public void inject(ConsentManagementActivity consentManagementActivity) {
      injectConsentManagementActivity(consentManagementActivity);
    }

    @Override
    public void inject(ApplianceDataUsageConsentActivity applianceDataUsageConsentActivity) {
      injectApplianceDataUsageConsentActivity(applianceDataUsageConsentActivity);
    }

    @Override
    public void inject(NewsLetterActivity newsLetterActivity) {
      injectNewsLetterActivity(newsLetterActivity);
    }

    @Override
    public void inject(ScheduleListFragment scheduleListFragment) {
      injectScheduleListFragment(scheduleListFragment);
    }

    @Override
    public void inject(FavoriteSelectFragment favoriteSelectFragment) {
      injectFavoriteSelectFragment(favoriteSelectFragment);
    }

    @Override
    public void inject(MapListFragment mapListFragment) {
      injectMapListFragment(mapListFragment);
    }

    @Override
    public void inject(ScheduleDetailsFragment scheduleDetailsFragment) {
      injectScheduleDetailsFragment(scheduleDetailsFragment);
    }

    @Override
    public void inject(FavoriteAreaNameSelectFragment favoriteAreaNameSelectFragment) {
      injectFavoriteAreaNameSelectFragment(favoriteAreaNameSelectFragment);
    }

    @Override
    public void inject(AlexaActivity alexaActivity) {
      injectAlexaActivity(alexaActivity);
    }

    @Override
    public void inject(AddRobotToCloudActivity addRobotToCloudActivity) {
      injectAddRobotToCloudActivity(addRobotToCloudActivity);
    }

    @Override
    public void inject(PairingAddToCloudFragment pairingAddToCloudFragment) {
      injectPairingAddToCloudFragment(pairingAddToCloudFragment);
    }

    @Override
    public void inject(AlexaLinkFragment alexaLinkFragment) {
      injectAlexaLinkFragment(alexaLinkFragment);
    }

    @Override
    public void inject(AlexaStartFragment alexaStartFragment) {
      injectAlexaStartFragment(alexaStartFragment);
    }

    /**
     * The data channel get() here is often the first one in the session, so it triggers building
     * the REST channel and the signaling manager; each other value comes from the shared app
     * graph, with the wifi manager asked for afresh.
     */
    private ScoutApplication injectScoutApplication(ScoutApplication instance) {
      ScoutApplication_MembersInjector.injectDataChannel(instance, provideDataChannelProvider.get());
      ScoutApplication_MembersInjector.injectTimerManager(instance, appComponent.provideTimerManagerProvider.get());
      ScoutApplication_MembersInjector.injectGson_(instance, appComponent.providesGsonProvider.get());
      // Goes through wifiManager(), which asks the module each time instead of using a cached
      // provider.
      ScoutApplication_MembersInjector.injectWifiManager_(instance, appComponent.wifiManager());
      ScoutApplication_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      ScoutApplication_MembersInjector.injectGlobalDiscoveryManager_(instance, appComponent.provideDiscoveryManagerProvider.get());
      return instance;
    }

    /**
     * A splash screen here needs only app-level services, so its fields are identical whichever
     * session injects it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      SplashActivity_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      SplashActivity_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      return instance;
    }

    /**
     * Fills the fields declared for the list base class first, then the fields of this class; the
     * store and REST builder are therefore set twice, once for each class.
     */
    private AppSettingActivity injectAppSettingActivity(AppSettingActivity instance) {
      // The base-class injector accepts this activity, so its inherited store and REST builder
      // fields are filled here as well.
      AppliancesListBaseActivity_MembersInjector.injectAppliancesStore_(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      AppliancesListBaseActivity_MembersInjector.injectRestBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      // Calls the module again instead of reusing the store from two lines up; whether both fields
      // hold the same object depends on AppModule.
      AppSettingActivity_MembersInjector.injectAppliancesStore_(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      AppSettingActivity_MembersInjector.injectRestBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      AppSettingActivity_MembersInjector.injectPairingManager_(instance, appComponent.providePairingManagerProvider.get());
      AppSettingActivity_MembersInjector.injectGlobalDiscoveryManager(instance, appComponent.provideDiscoveryManagerProvider.get());
      AppSettingActivity_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      // The only screen here that gets the appliances loader directly; it is the cached app-level
      // loader.
      AppSettingActivity_MembersInjector.injectAppliancesLoader(instance, appComponent.provideAppliancesLoaderProvider.get());
      // Receives this session's data channel, so the same activity injected by the other session
      // talks through a different channel.
      AppSettingActivity_MembersInjector.injectChannel_(instance, provideDataChannelProvider.get());
      AppSettingActivity_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      AppSettingActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      return instance;
    }

    /**
     * Store and pairing manager only; the store again comes from a direct module call, not from
     * the unscoped provider field.
     */
    private AddApplianceActivity injectAddApplianceActivity(AddApplianceActivity instance) {
      AddApplianceActivity_MembersInjector.injectAppliancesStore_(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      AddApplianceActivity_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * Mixes app-level store and cloud info with the session's data channel.
     */
    private RobotSettingFragment injectRobotSettingFragment(RobotSettingFragment instance) {
      RobotSettingFragment_MembersInjector.injectAppliancesStore(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      RobotSettingFragment_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      RobotSettingFragment_MembersInjector.injectChannel(instance, provideDataChannelProvider.get());
      return instance;
    }

    /**
     * The view-model factory is built anew for this fragment, while the map manager is the shared
     * app-level instance.
     */
    private MapFragment injectMapFragment(MapFragment instance) {
      MapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      MapFragment_MembersInjector.injectMapManager(instance, appComponent.provideRobotMapProvider.get());
      return instance;
    }

    /**
     * Both injectAppliancesManager and injectApplianceManager receive the same cached appliance
     * manager, so the two fields refer to one object.
     */
    private CameraFragment injectCameraFragment(CameraFragment instance) {
      CameraFragment_MembersInjector.injectAppliancesStore(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      CameraFragment_MembersInjector.injectAppliancesManager(instance, appComponent.provideApplianceManagerProvider.get());
      CameraFragment_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      CameraFragment_MembersInjector.injectApplianceCapabilities(instance, appComponent.provideApplianceCapabilitiesProvider.get());
      CameraFragment_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      CameraFragment_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      CameraFragment_MembersInjector.injectGlobalDiscoveryManager(instance, appComponent.provideDiscoveryManagerProvider.get());
      CameraFragment_MembersInjector.injectRestBuilder(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      CameraFragment_MembersInjector.injectPairingManager_(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * Needs only the shared REST interface builder.
     */
    private VersionFragment injectVersionFragment(VersionFragment instance) {
      VersionFragment_MembersInjector.injectRestInterfaceBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      return instance;
    }

    /**
     * Only the session's data channel; getting it may build the whole REST channel and signaling
     * chain on first use.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectChannel(instance, provideDataChannelProvider.get());
      return instance;
    }

    /**
     * Same two fields the settings activity fills through this injector, without any subclass
     * fields.
     */
    private AppliancesListBaseActivity injectAppliancesListBaseActivity(AppliancesListBaseActivity instance) {
      AppliancesListBaseActivity_MembersInjector.injectAppliancesStore_(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      AppliancesListBaseActivity_MembersInjector.injectRestBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      return instance;
    }

    /**
     * The store goes to the field this injector calls MAppliancesStore; the pairing manager is the
     * shared app instance.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectMAppliancesStore(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      WelcomeActivity_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * The one-button and two-button video-key fragments receive the same two shared services.
     */
    private VideoKeyPairingTwoButtonFragment injectVideoKeyPairingTwoButtonFragment(
        VideoKeyPairingTwoButtonFragment instance) {
      VideoKeyPairingTwoButtonFragment_MembersInjector.injectPairingManager_(instance, appComponent.providePairingManagerProvider.get());
      VideoKeyPairingTwoButtonFragment_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      return instance;
    }

    private VideoKeyPairingOneButtonFragment injectVideoKeyPairingOneButtonFragment(
        VideoKeyPairingOneButtonFragment instance) {
      VideoKeyPairingOneButtonFragment_MembersInjector.injectPairingManager_(instance, appComponent.providePairingManagerProvider.get());
      VideoKeyPairingOneButtonFragment_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      return instance;
    }

    /**
     * Most pairing fragments below receive only the shared pairing manager, so their state
     * survives across session components.
     */
    private PairingSelectModelFragment injectPairingSelectModelFragment(
        PairingSelectModelFragment instance) {
      PairingSelectModelFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * Adds the cloud connection info to the pairing manager, unlike most other pairing steps.
     */
    private PairingWelcomeFragment injectPairingWelcomeFragment(PairingWelcomeFragment instance) {
      PairingWelcomeFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      PairingWelcomeFragment_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      return instance;
    }

    private PairingWifiSsidConnectFragment injectPairingWifiSsidConnectFragment(
        PairingWifiSsidConnectFragment instance) {
      PairingWifiSsidConnectFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingWifiPermissionFragment injectPairingWifiPermissionFragment(
        PairingWifiPermissionFragment instance) {
      PairingWifiPermissionFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingSerialManualFragment injectPairingSerialManualFragment(
        PairingSerialManualFragment instance) {
      PairingSerialManualFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingSerialPrepFragment injectPairingSerialPrepFragment(
        PairingSerialPrepFragment instance) {
      PairingSerialPrepFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingConnectToScoutInfoFragment injectPairingConnectToScoutInfoFragment(
        PairingConnectToScoutInfoFragment instance) {
      PairingConnectToScoutInfoFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingConnectToScoutHuaWeiFragment injectPairingConnectToScoutHuaWeiFragment(
        PairingConnectToScoutHuaWeiFragment instance) {
      PairingConnectToScoutHuaWeiFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * Also takes the capabilities object, which the wait-for-robot and wait-for-cloud steps
     * receive as well.
     */
    private ParingConnectToRobotFragment injectParingConnectToRobotFragment(
        ParingConnectToRobotFragment instance) {
      ParingConnectToRobotFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      ParingConnectToRobotFragment_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      ParingConnectToRobotFragment_MembersInjector.injectApplianceCapabilities(instance, appComponent.provideApplianceCapabilitiesProvider.get());
      return instance;
    }

    /**
     * The send-data step gets the REST builder plus the pairing manager, and no data channel.
     */
    private ParingSendDataFragment injectParingSendDataFragment(ParingSendDataFragment instance) {
      ParingSendDataFragment_MembersInjector.injectRestInterfaceBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      ParingSendDataFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * Wait-for-robot and wait-for-cloud fragments receive an identical trio of REST builder,
     * pairing manager and capabilities.
     */
    private ParingWaitForRobotFragment injectParingWaitForRobotFragment(
        ParingWaitForRobotFragment instance) {
      ParingWaitForRobotFragment_MembersInjector.injectRestInterfaceBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      ParingWaitForRobotFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      ParingWaitForRobotFragment_MembersInjector.injectApplianceCapabilities(instance, appComponent.provideApplianceCapabilitiesProvider.get());
      return instance;
    }

    private ParingWaitForCloudFragment injectParingWaitForCloudFragment(
        ParingWaitForCloudFragment instance) {
      ParingWaitForCloudFragment_MembersInjector.injectRestInterfaceBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      ParingWaitForCloudFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      ParingWaitForCloudFragment_MembersInjector.injectApplianceCapabilities(instance, appComponent.provideApplianceCapabilitiesProvider.get());
      return instance;
    }

    private PairingCheckHomeWifiFragment injectPairingCheckHomeWifiFragment(
        PairingCheckHomeWifiFragment instance) {
      PairingCheckHomeWifiFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * The only pairing fragment that takes the session's data channel, alongside cloud info and
     * the pairing manager.
     */
    private PairingOverviewFragment injectPairingOverviewFragment(PairingOverviewFragment instance) {
      PairingOverviewFragment_MembersInjector.injectChannel_(instance, provideDataChannelProvider.get());
      PairingOverviewFragment_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      PairingOverviewFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private WiFiActivatedInfoFragment injectWiFiActivatedInfoFragment(
        WiFiActivatedInfoFragment instance) {
      WiFiActivatedInfoFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingActivateDisplayFragment injectPairingActivateDisplayFragment(
        PairingActivateDisplayFragment instance) {
      PairingActivateDisplayFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private ErrorRequestTanFailed injectErrorRequestTanFailed(ErrorRequestTanFailed instance) {
      ErrorRequestTanFailed_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingAddRobotFragment injectPairingAddRobotFragment(PairingAddRobotFragment instance) {
      PairingAddRobotFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingActivatePairingOneButtonFragment injectPairingActivatePairingOneButtonFragment(
        PairingActivatePairingOneButtonFragment instance) {
      PairingActivatePairingOneButtonFragment_MembersInjector.injectPairingManager_(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingActivatePairingTwoButtonFragment injectPairingActivatePairingTwoButtonFragment(
        PairingActivatePairingTwoButtonFragment instance) {
      PairingActivatePairingTwoButtonFragment_MembersInjector.injectPairingManager_(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingWifiSsidSuggestFragment injectPairingWifiSsidSuggestFragment(
        PairingWifiSsidSuggestFragment instance) {
      PairingWifiSsidSuggestFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingLocationPermissionDisabledFragment injectPairingLocationPermissionDisabledFragment(
        PairingLocationPermissionDisabledFragment instance) {
      PairingLocationPermissionDisabledFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private ErrorCloudRegisterFailed injectErrorCloudRegisterFailed(
        ErrorCloudRegisterFailed instance) {
      ErrorCloudRegisterFailed_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * Receives only app-level services, none of them session-scoped.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMapManager(instance, appComponent.provideRobotMapProvider.get());
      MainActivity_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      MainActivity_MembersInjector.injectApplianceCapabilities(instance, appComponent.provideApplianceCapabilitiesProvider.get());
      MainActivity_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * The fragment with the most fields: a new view-model factory, seven shared app services, a
     * store from a direct module call, and the string set from setOfString.
     */
    private DashboardRX3Fragment injectDashboardRX3Fragment(DashboardRX3Fragment instance) {
      DashboardRX3Fragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      DashboardRX3Fragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      // Direct module call, so each dashboard injection asks AppModule for a store again.
      DashboardRX3Fragment_MembersInjector.injectAppliancesStore(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      DashboardRX3Fragment_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      DashboardRX3Fragment_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      DashboardRX3Fragment_MembersInjector.injectGlobalDiscoveryManager(instance, appComponent.provideDiscoveryManagerProvider.get());
      DashboardRX3Fragment_MembersInjector.injectRestBuilder(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      DashboardRX3Fragment_MembersInjector.injectApplianceCapabilities(instance, appComponent.provideApplianceCapabilitiesProvider.get());
      // The set is rebuilt per injection; see setOfString for how duplicates collapse.
      DashboardRX3Fragment_MembersInjector.injectNames(instance, setOfString());
      DashboardRX3Fragment_MembersInjector.injectMapManager(instance, appComponent.provideRobotMapProvider.get());
      return instance;
    }

    /**
     * Store, session channel and appliance manager together.
     */
    private ChangeRobotNameActivity injectChangeRobotNameActivity(ChangeRobotNameActivity instance) {
      ChangeRobotNameActivity_MembersInjector.injectAppliancesStore(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      ChangeRobotNameActivity_MembersInjector.injectChannel(instance, provideDataChannelProvider.get());
      ChangeRobotNameActivity_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      return instance;
    }

    /**
     * Cloud info with the session's data channel.
     */
    private AppSettingAccountActivity injectAppSettingAccountActivity(
        AppSettingAccountActivity instance) {
      AppSettingAccountActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      AppSettingAccountActivity_MembersInjector.injectChannel_(instance, provideDataChannelProvider.get());
      return instance;
    }

    /**
     * Adds the cloud interface builder to the account-edit dependencies.
     */
    private EditAccountActivity injectEditAccountActivity(EditAccountActivity instance) {
      EditAccountActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      EditAccountActivity_MembersInjector.injectChannel_(instance, provideDataChannelProvider.get());
      EditAccountActivity_MembersInjector.injectCloudInterfaceBuilder_(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      return instance;
    }

    /**
     * Needs only the session's data channel.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      SignInActivity_MembersInjector.injectChannel(instance, provideDataChannelProvider.get());
      return instance;
    }

    /**
     * Uses the cloud builder and cloud info, and no data channel.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      ChangePasswordActivity_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      return instance;
    }

    /**
     * Everything this screen needs comes through the view-model factory; its consent view model is
     * the session's cached one.
     */
    private ConsentManagementActivity injectConsentManagementActivity(
        ConsentManagementActivity instance) {
      ConsentManagementActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ApplianceDataUsageConsentActivity injectApplianceDataUsageConsentActivity(
        ApplianceDataUsageConsentActivity instance) {
      ApplianceDataUsageConsentActivity_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      ApplianceDataUsageConsentActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      return instance;
    }

    private NewsLetterActivity injectNewsLetterActivity(NewsLetterActivity instance) {
      NewsLetterActivity_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      NewsLetterActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      return instance;
    }

    /**
     * Only a view-model factory; the schedules view model it resolves is cached per session.
     */
    private ScheduleListFragment injectScheduleListFragment(ScheduleListFragment instance) {
      ScheduleListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Gets the map manager directly as well as through the factory's map view models.
     */
    private FavoriteSelectFragment injectFavoriteSelectFragment(FavoriteSelectFragment instance) {
      FavoriteSelectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      FavoriteSelectFragment_MembersInjector.injectMapManager(instance, appComponent.provideRobotMapProvider.get());
      return instance;
    }

    /**
     * Factory only; the map list view model behind it is cached per session.
     */
    private MapListFragment injectMapListFragment(MapListFragment instance) {
      MapListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ScheduleDetailsFragment injectScheduleDetailsFragment(ScheduleDetailsFragment instance) {
      ScheduleDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private FavoriteAreaNameSelectFragment injectFavoriteAreaNameSelectFragment(
        FavoriteAreaNameSelectFragment instance) {
      FavoriteAreaNameSelectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private AlexaActivity injectAlexaActivity(AlexaActivity instance) {
      AlexaActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Besides the factory, the session's data channel goes to the field this injector calls Api.
     */
    private AddRobotToCloudActivity injectAddRobotToCloudActivity(AddRobotToCloudActivity instance) {
      AddRobotToCloudActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Same channel object that the add-to-cloud view model in the factory map receives.
      AddRobotToCloudActivity_MembersInjector.injectApi(instance, provideDataChannelProvider.get());
      return instance;
    }

    private PairingAddToCloudFragment injectPairingAddToCloudFragment(
        PairingAddToCloudFragment instance) {
      PairingAddToCloudFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private AlexaLinkFragment injectAlexaLinkFragment(AlexaLinkFragment instance) {
      AlexaLinkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Like the Alexa link fragment and Alexa activity, it is given just a view-model factory.
     */
    private AlexaStartFragment injectAlexaStartFragment(AlexaStartFragment instance) {
      AlexaStartFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Session-level graph for cloud mode: the wiring matches the group-mode session, except that the
  // data channel is a cloud connection channel using its own HTTPS client, and the STUN server and
  // signaling manager come from the cloud-mode module.
  private static final class CloudModeSessionComponentImpl implements CloudModeSessionComponent {
    private final ViewModelModule viewModelModule;

    private final DaggerAppComponent appComponent;

    private final CloudModeSessionComponentImpl cloudModeSessionComponentImpl = this;

    /**
     * Cached per session and built from the shared cloud connection info; the cloud connection
     * channel is its only consumer here.
     */
    private Provider<OkHttpClient> providehttpsClientProvider;

    /**
     * Unscoped, but read only by the cached data channel, so one cloud connection channel exists
     * per session.
     */
    private Provider<CloudConnectionChannel> cloudConnectionChannelProvider;

    private Provider<String> provideStunServerProvider;

    private Provider<RestfulSignalingManager> restfulSignalingManagerProvider;

    private Provider<ISignalingManager> provideSignalingManagerProvider;

    /**
     * Same placeholder technique as in group mode: a DelegateFactory filled in after the cloud
     * connection channel is wired.
     */
    private Provider<IChannel> provideDataChannelProvider;

    private Provider<ViewModel> provideMapViewModelProvider;

    private Provider<ViewModel> provideAlexaViewModelProvider;

    private Provider<ViewModel> provideAddToCloudViewModelProvider;

    private Provider<ViewModel> provideMapListViewModelProvider;

    private Provider<ViewModel> provideSchedulesViewModelProvider;

    private Provider<ViewModel> provideConsentManagementViewModelProvider;

    private Provider<ViewModel> provideScheduleDetailViewModelProvider;

    private Provider<ViewModel> provideDashboardViewModelProvider;

    /**
     * Like the group-mode constructor, it finishes all wiring before returning, so no inject call
     * can reach an unset provider.
     */
    private CloudModeSessionComponentImpl(DaggerAppComponent appComponentParam,
        CloudModeNetworkModule cloudModeNetworkModuleParam) {
      this.appComponent = appComponentParam;
      this.viewModelModule = new ViewModelModule();
      initialize(cloudModeNetworkModuleParam);

    }

    /**
     * Adds an HTTPS client ahead of the signaling wiring; the rest of the order follows the same
     * rule as group mode: placeholder first, delegate set last, view models afterwards.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CloudModeNetworkModule cloudModeNetworkModuleParam) {
      // The client is built from the cloud connection info, so it reflects that info as it stands
      // when the client is first requested.
      this.providehttpsClientProvider = DoubleCheck.provider(CloudModeNetworkModule_ProvidehttpsClientFactory.create(cloudModeNetworkModuleParam, appComponent.provideCloudConnectionInfoProvider));
      // The STUN server here comes from the cloud-mode module, not the group-mode one, and is
      // cached per session.
      this.provideStunServerProvider = DoubleCheck.provider(CloudModeNetworkModule_ProvideStunServerFactory.create(cloudModeNetworkModuleParam));
      // The signaling manager and the data channel depend on each other; the delegate is filled in below.
      this.provideDataChannelProvider = new DelegateFactory<>();
      // Receives the still-empty delegate, which is allowed because only the provider reference is
      // stored at this point.
      this.restfulSignalingManagerProvider = RestfulSignalingManager_Factory.create(appComponent.providesApplicationProvider, provideStunServerProvider, (Provider) provideDataChannelProvider);
      // Cached per session through the cloud-mode module's signaling manager method.
      this.provideSignalingManagerProvider = DoubleCheck.provider(CloudModeNetworkModule_ProvideSignalingManagerFactory.create(cloudModeNetworkModuleParam, restfulSignalingManagerProvider));
      // The channel takes the session's signaling manager and HTTPS client plus the app-level
      // Gson, the unscoped store provider and the cloud connection info.
      this.cloudConnectionChannelProvider = CloudConnectionChannel_Factory.create(provideSignalingManagerProvider, appComponent.providesGsonProvider, providehttpsClientProvider, appComponent.providesAppliancesStoreProvider, appComponent.provideCloudConnectionInfoProvider);
      // After this call every get() on the data channel provider returns the one cached cloud
      // channel for the session; the delegate cannot be replaced afterwards.
      DelegateFactory.setDelegate(provideDataChannelProvider, DoubleCheck.provider(CloudModeNetworkModule_ProvideDataChannelFactory.create(cloudModeNetworkModuleParam, (Provider) cloudConnectionChannelProvider)));
      // Same view-model wiring as group mode, but these view models receive the cloud channel
      // through the data channel provider.
      this.provideMapViewModelProvider = ViewModelModule_ProvideMapViewModelFactory.create(viewModelModule, appComponent.provideRobotMapProvider, (Provider) provideDataChannelProvider, appComponent.provideApplianceCapabilitiesProvider, appComponent.provideApplianceManagerProvider);
      this.provideAlexaViewModelProvider = ViewModelModule_ProvideAlexaViewModelFactory.create(viewModelModule, (Provider) provideDataChannelProvider, appComponent.provideCloudConnectionInfoProvider);
      this.provideAddToCloudViewModelProvider = ViewModelModule_ProvideAddToCloudViewModelFactory.create(viewModelModule, (Provider) provideDataChannelProvider, appComponent.provideCloudConnectionInfoProvider, appComponent.provideCloudInterfaceBuilderProvider, appComponent.providePairingManagerProvider);
      // Cached per session; the schedules and schedule-detail view models below are cached the
      // same way.
      this.provideMapListViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvideMapListViewModelFactory.create(viewModelModule, appComponent.provideRobotMapProvider, (Provider) provideDataChannelProvider, appComponent.provideApplianceCapabilitiesProvider));
      this.provideSchedulesViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvideSchedulesViewModelFactory.create(viewModelModule, appComponent.provideRobotMapProvider, (Provider) provideDataChannelProvider, appComponent.provideApplianceCapabilitiesProvider));
      this.provideConsentManagementViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvideConsentManagementViewModelFactory.create(viewModelModule, appComponent.provideCloudConnectionInfoProvider));
      this.provideScheduleDetailViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvideScheduleDetailViewModelFactory.create(viewModelModule, appComponent.provideRobotMapProvider, (Provider) provideDataChannelProvider, appComponent.provideApplianceCapabilitiesProvider));
      // Identical dependencies to the group-mode dashboard view model, none of them tied to the
      // cloud channel.
      this.provideDashboardViewModelProvider = DoubleCheck.provider(ViewModelModule_ProvideDashboardViewModelFactory.create(viewModelModule, appComponent.provideApplianceManagerProvider, appComponent.providesAppliancesStoreProvider, appComponent.provideDiscoveryManagerProvider, appComponent.provideCloudInterfaceBuilderProvider, appComponent.provideCloudConnectionInfoProvider, appComponent.provideRobotMapProvider, appComponent.provideApplianceCapabilitiesProvider, appComponent.providePairingManagerProvider));
    }

    /**
     * Builds the same eight-entry map as group mode, now pointing at this session's providers; it
     * is rebuilt on each call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(8).put(MapViewModel.class, provideMapViewModelProvider).put(AlexaViewModel.class, provideAlexaViewModelProvider).put(AddToCloudViewModel.class, provideAddToCloudViewModelProvider).put(MapListViewModel.class, provideMapListViewModelProvider).put(SchedulesViewModel.class, provideSchedulesViewModelProvider).put(ConsentManagementViewModel.class, provideConsentManagementViewModelProvider).put(ScheduleDetailViewModel.class, provideScheduleDetailViewModelProvider).put(DashboardRX3ViewModel.class, provideDashboardViewModelProvider).build();
    }

    /**
     * New factory and new map per injected screen.
     */
    private ViewModelFactory viewModelFactory() {
      return ViewModelModule_ViewModelFactoryFactory.viewModelFactory(viewModelModule, mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same composition as group mode: module strings plus the view-model module's name, with
     * duplicates stored once.
     */
    private Set<String> setOfString() {
      return ImmutableSet.<String>builderWithExpectedSize(2).addAll(AppModule_ProvideStringsFactory.provideStrings(appComponent.appModule)).add(ViewModelModule_ProvideNameFactory.provideName(viewModelModule)).build();
    }

    /**
     * Injecting the application object through a cloud session passes it the cloud channel instead
     * of a REST channel.
     */
    @Override
    public void inject(ScoutApplication scoutApplication) {
      injectScoutApplication(scoutApplication);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(AppSettingActivity appSettingActivity) {
      injectAppSettingActivity(appSettingActivity);
    }

    @Override
    public void inject(CountriesActivity countriesActivity) {
      // This component does not inject to COUNTRIES_ACTIVITY.
    }

    @Override
    public void inject(AddApplianceActivity addApplianceActivity) {
      injectAddApplianceActivity(addApplianceActivity);
    }

    @Override
    public void inject(WifiSettingFragment wifiSettingFragment) {
      // This component does not inject to WIFI_SETTING_FRAGMENT.
    }

    @Override
    public void inject(WifiSettingIpAddressFragment wifiSettingIpAddressFragment) {
      // This component does not inject to WIFI_SETTING_IP_ADDRESS_FRAGMENT.
    }

    @Override
    public void inject(RobotSettingFragment robotSettingFragment) {
      injectRobotSettingFragment(robotSettingFragment);
    }

    @Override
    public void inject(MapFragment mapFragment) {
      injectMapFragment(mapFragment);
    }

    @Override
    public void inject(CameraFragment cameraFragment) {
      injectCameraFragment(cameraFragment);
    }

    @Override
    public void inject(VersionFragment versionFragment) {
      injectVersionFragment(versionFragment);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    @Override
    public void inject(AppliancesListBaseActivity appliancesListBaseActivity) {
      injectAppliancesListBaseActivity(appliancesListBaseActivity);
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    @Override
    public void inject(WelcomePreActivity welcomePreActivity) {
      // This component does not inject to WELCOME_PRE_ACTIVITY.
    }

    @Override
    public void inject(VideoKeyPairingTwoButtonFragment videoKeyPairingTwoButtonFragment) {
      injectVideoKeyPairingTwoButtonFragment(videoKeyPairingTwoButtonFragment);
    }

    @Override
    public void inject(VideoKeyPairingOneButtonFragment videoKeyPairingOneButtonFragment) {
      injectVideoKeyPairingOneButtonFragment(videoKeyPairingOneButtonFragment);
    }

    @Override
    public void inject(PairingSelectModelFragment pairingSelectModelFragment) {
      injectPairingSelectModelFragment(pairingSelectModelFragment);
    }

    @Override
    public void inject(PairingWelcomeFragment pairingWelcomeFragment) {
      injectPairingWelcomeFragment(pairingWelcomeFragment);
    }

    @Override
    public void inject(PairingWifiSsidConnectFragment pairingWifiSsidConnectFragment) {
      injectPairingWifiSsidConnectFragment(pairingWifiSsidConnectFragment);
    }

    @Override
    public void inject(PairingWifiPermissionFragment pairingWifiPermissionFragment) {
      injectPairingWifiPermissionFragment(pairingWifiPermissionFragment);
    }

    @Override
    public void inject(PairingSerialManualFragment pairingSerialManualFragment) {
      injectPairingSerialManualFragment(pairingSerialManualFragment);
    }

    @Override
    public void inject(PairingSerialPrepFragment pairingSerialPrepFragment) {
      injectPairingSerialPrepFragment(pairingSerialPrepFragment);
    }

    @Override
    public void inject(PairingConnectToScoutInfoFragment pairingConnectToScoutInfoFragment) {
      injectPairingConnectToScoutInfoFragment(pairingConnectToScoutInfoFragment);
    }

    @Override
    public void inject(PairingConnectToScoutHuaWeiFragment pairingConnectToScoutHuaWeiFragment) {
      injectPairingConnectToScoutHuaWeiFragment(pairingConnectToScoutHuaWeiFragment);
    }

    @Override
    public void inject(ParingConnectToRobotFragment paringConnectToRobotFragment) {
      injectParingConnectToRobotFragment(paringConnectToRobotFragment);
    }

    @Override
    public void inject(ParingSendDataFragment paringSendDataFragment) {
      injectParingSendDataFragment(paringSendDataFragment);
    }

    @Override
    public void inject(ParingWaitForRobotFragment paringWaitForRobotFragment) {
      injectParingWaitForRobotFragment(paringWaitForRobotFragment);
    }

    @Override
    public void inject(ParingWaitForCloudFragment paringWaitForCloudFragment) {
      injectParingWaitForCloudFragment(paringWaitForCloudFragment);
    }

    @Override
    public void inject(PairingCheckHomeWifiFragment pairingCheckHomeWifiFragment) {
      injectPairingCheckHomeWifiFragment(pairingCheckHomeWifiFragment);
    }

    @Override
    public void inject(PairingOverviewFragment pairingOverviewFragment) {
      injectPairingOverviewFragment(pairingOverviewFragment);
    }

    @Override
    public void inject(WiFiActivatedInfoFragment wiFiActivatedInfoFragment) {
      injectWiFiActivatedInfoFragment(wiFiActivatedInfoFragment);
    }

    @Override
    public void inject(PairingActivateDisplayFragment pairingActivateDisplayFragment) {
      injectPairingActivateDisplayFragment(pairingActivateDisplayFragment);
    }

    @Override
    public void inject(ErrorRequestTanFailed errorRequestTanFailed) {
      injectErrorRequestTanFailed(errorRequestTanFailed);
    }

    @Override
    public void inject(PairingAddRobotFragment pairingAddRobotFragment) {
      injectPairingAddRobotFragment(pairingAddRobotFragment);
    }

    @Override
    public void inject(
        PairingActivatePairingOneButtonFragment pairingActivatePairingOneButtonFragment) {
      injectPairingActivatePairingOneButtonFragment(pairingActivatePairingOneButtonFragment);
    }

    @Override
    public void inject(
        PairingActivatePairingTwoButtonFragment pairingActivatePairingTwoButtonFragment) {
      injectPairingActivatePairingTwoButtonFragment(pairingActivatePairingTwoButtonFragment);
    }

    @Override
    public void inject(PairingWifiSsidSuggestFragment pairingWifiSsidSuggestFragment) {
      injectPairingWifiSsidSuggestFragment(pairingWifiSsidSuggestFragment);
    }

    @Override
    public void inject(
        PairingLocationPermissionDisabledFragment pairingLocationPermissionDisabledFragment) {
      injectPairingLocationPermissionDisabledFragment(pairingLocationPermissionDisabledFragment);
    }

    @Override
    public void inject(ErrorCloudRegisterFailed errorCloudRegisterFailed) {
      injectErrorCloudRegisterFailed(errorCloudRegisterFailed);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(DashboardRX3Fragment dashboardRX3Fragment) {
      injectDashboardRX3Fragment(dashboardRX3Fragment);
    }

    @Override
    public void inject(ChangeRobotNameActivity changeRobotNameActivity) {
      injectChangeRobotNameActivity(changeRobotNameActivity);
    }

    @Override
    public void inject(AppSettingAccountActivity appSettingAccountActivity) {
      injectAppSettingAccountActivity(appSettingAccountActivity);
    }

    @Override
    public void inject(EditAccountActivity editAccountActivity) {
      injectEditAccountActivity(editAccountActivity);
    }

    @Override
    public void inject(SignInActivity signInActivity) {
      injectSignInActivity(signInActivity);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    @Override
    public void inject(ConsentManagementActivity consentManagementActivity) {
      injectConsentManagementActivity(consentManagementActivity);
    }

    @Override
    public void inject(ApplianceDataUsageConsentActivity applianceDataUsageConsentActivity) {
      injectApplianceDataUsageConsentActivity(applianceDataUsageConsentActivity);
    }

    @Override
    public void inject(NewsLetterActivity newsLetterActivity) {
      injectNewsLetterActivity(newsLetterActivity);
    }

    @Override
    public void inject(ScheduleListFragment scheduleListFragment) {
      injectScheduleListFragment(scheduleListFragment);
    }

    @Override
    public void inject(FavoriteSelectFragment favoriteSelectFragment) {
      injectFavoriteSelectFragment(favoriteSelectFragment);
    }

    @Override
    public void inject(MapListFragment mapListFragment) {
      injectMapListFragment(mapListFragment);
    }

    @Override
    public void inject(ScheduleDetailsFragment scheduleDetailsFragment) {
      injectScheduleDetailsFragment(scheduleDetailsFragment);
    }

    @Override
    public void inject(FavoriteAreaNameSelectFragment favoriteAreaNameSelectFragment) {
      injectFavoriteAreaNameSelectFragment(favoriteAreaNameSelectFragment);
    }

    @Override
    public void inject(AlexaActivity alexaActivity) {
      injectAlexaActivity(alexaActivity);
    }

    @Override
    public void inject(AddRobotToCloudActivity addRobotToCloudActivity) {
      injectAddRobotToCloudActivity(addRobotToCloudActivity);
    }

    @Override
    public void inject(PairingAddToCloudFragment pairingAddToCloudFragment) {
      injectPairingAddToCloudFragment(pairingAddToCloudFragment);
    }

    @Override
    public void inject(AlexaLinkFragment alexaLinkFragment) {
      injectAlexaLinkFragment(alexaLinkFragment);
    }

    @Override
    public void inject(AlexaStartFragment alexaStartFragment) {
      injectAlexaStartFragment(alexaStartFragment);
    }

    /**
     * The data channel get() here may be the first in the session and then builds the HTTPS
     * client, signaling manager and cloud connection channel.
     */
    private ScoutApplication injectScoutApplication(ScoutApplication instance) {
      // This channel comes from the DelegateFactory, so setDelegate in initialize must already
      // have run, which the constructor guarantees.
      ScoutApplication_MembersInjector.injectDataChannel(instance, provideDataChannelProvider.get());
      ScoutApplication_MembersInjector.injectTimerManager(instance, appComponent.provideTimerManagerProvider.get());
      ScoutApplication_MembersInjector.injectGson_(instance, appComponent.providesGsonProvider.get());
      ScoutApplication_MembersInjector.injectWifiManager_(instance, appComponent.wifiManager());
      ScoutApplication_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      ScoutApplication_MembersInjector.injectGlobalDiscoveryManager_(instance, appComponent.provideDiscoveryManagerProvider.get());
      return instance;
    }

    /**
     * Only app-level services, so splash behaves alike under both sessions.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      SplashActivity_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      SplashActivity_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      return instance;
    }

    /**
     * Same double fill as group mode: base-class fields first, then this class's own, with two
     * separate module calls for the store.
     */
    private AppSettingActivity injectAppSettingActivity(AppSettingActivity instance) {
      AppliancesListBaseActivity_MembersInjector.injectAppliancesStore_(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      AppliancesListBaseActivity_MembersInjector.injectRestBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      // A second module call for the store, independent of the one two lines above.
      AppSettingActivity_MembersInjector.injectAppliancesStore_(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      AppSettingActivity_MembersInjector.injectRestBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      AppSettingActivity_MembersInjector.injectPairingManager_(instance, appComponent.providePairingManagerProvider.get());
      AppSettingActivity_MembersInjector.injectGlobalDiscoveryManager(instance, appComponent.provideDiscoveryManagerProvider.get());
      AppSettingActivity_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      AppSettingActivity_MembersInjector.injectAppliancesLoader(instance, appComponent.provideAppliancesLoaderProvider.get());
      AppSettingActivity_MembersInjector.injectChannel_(instance, provideDataChannelProvider.get());
      AppSettingActivity_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      AppSettingActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      return instance;
    }

    private AddApplianceActivity injectAddApplianceActivity(AddApplianceActivity instance) {
      AddApplianceActivity_MembersInjector.injectAppliancesStore_(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      AddApplianceActivity_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * The channel field here holds the cloud channel rather than a REST channel.
     */
    private RobotSettingFragment injectRobotSettingFragment(RobotSettingFragment instance) {
      RobotSettingFragment_MembersInjector.injectAppliancesStore(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      RobotSettingFragment_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      RobotSettingFragment_MembersInjector.injectChannel(instance, provideDataChannelProvider.get());
      return instance;
    }

    /**
     * Fresh view-model factory per fragment, shared map manager.
     */
    private MapFragment injectMapFragment(MapFragment instance) {
      MapFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      MapFragment_MembersInjector.injectMapManager(instance, appComponent.provideRobotMapProvider.get());
      return instance;
    }

    /**
     * Two differently named fields again receive the same cached appliance manager.
     */
    private CameraFragment injectCameraFragment(CameraFragment instance) {
      CameraFragment_MembersInjector.injectAppliancesStore(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      CameraFragment_MembersInjector.injectAppliancesManager(instance, appComponent.provideApplianceManagerProvider.get());
      CameraFragment_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      CameraFragment_MembersInjector.injectApplianceCapabilities(instance, appComponent.provideApplianceCapabilitiesProvider.get());
      CameraFragment_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      CameraFragment_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      CameraFragment_MembersInjector.injectGlobalDiscoveryManager(instance, appComponent.provideDiscoveryManagerProvider.get());
      CameraFragment_MembersInjector.injectRestBuilder(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      CameraFragment_MembersInjector.injectPairingManager_(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private VersionFragment injectVersionFragment(VersionFragment instance) {
      VersionFragment_MembersInjector.injectRestInterfaceBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      return instance;
    }

    /**
     * The first get() on the channel in this session, if no earlier injection made one, builds the
     * cloud channel chain.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectChannel(instance, provideDataChannelProvider.get());
      return instance;
    }

    private AppliancesListBaseActivity injectAppliancesListBaseActivity(AppliancesListBaseActivity instance) {
      AppliancesListBaseActivity_MembersInjector.injectAppliancesStore_(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      AppliancesListBaseActivity_MembersInjector.injectRestBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      return instance;
    }

    /**
     * Same store and pairing manager as the group-mode welcome screen.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectMAppliancesStore(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      WelcomeActivity_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private VideoKeyPairingTwoButtonFragment injectVideoKeyPairingTwoButtonFragment(
        VideoKeyPairingTwoButtonFragment instance) {
      VideoKeyPairingTwoButtonFragment_MembersInjector.injectPairingManager_(instance, appComponent.providePairingManagerProvider.get());
      VideoKeyPairingTwoButtonFragment_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      return instance;
    }

    private VideoKeyPairingOneButtonFragment injectVideoKeyPairingOneButtonFragment(
        VideoKeyPairingOneButtonFragment instance) {
      VideoKeyPairingOneButtonFragment_MembersInjector.injectPairingManager_(instance, appComponent.providePairingManagerProvider.get());
      VideoKeyPairingOneButtonFragment_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      return instance;
    }

    private PairingSelectModelFragment injectPairingSelectModelFragment(
        PairingSelectModelFragment instance) {
      PairingSelectModelFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingWelcomeFragment injectPairingWelcomeFragment(PairingWelcomeFragment instance) {
      PairingWelcomeFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      PairingWelcomeFragment_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      return instance;
    }

    private PairingWifiSsidConnectFragment injectPairingWifiSsidConnectFragment(
        PairingWifiSsidConnectFragment instance) {
      PairingWifiSsidConnectFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingWifiPermissionFragment injectPairingWifiPermissionFragment(
        PairingWifiPermissionFragment instance) {
      PairingWifiPermissionFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingSerialManualFragment injectPairingSerialManualFragment(
        PairingSerialManualFragment instance) {
      PairingSerialManualFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingSerialPrepFragment injectPairingSerialPrepFragment(
        PairingSerialPrepFragment instance) {
      PairingSerialPrepFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingConnectToScoutInfoFragment injectPairingConnectToScoutInfoFragment(
        PairingConnectToScoutInfoFragment instance) {
      PairingConnectToScoutInfoFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingConnectToScoutHuaWeiFragment injectPairingConnectToScoutHuaWeiFragment(
        PairingConnectToScoutHuaWeiFragment instance) {
      PairingConnectToScoutHuaWeiFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * Pairing manager, cloud info and capabilities, all from the app graph.
     */
    private ParingConnectToRobotFragment injectParingConnectToRobotFragment(
        ParingConnectToRobotFragment instance) {
      ParingConnectToRobotFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      ParingConnectToRobotFragment_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      ParingConnectToRobotFragment_MembersInjector.injectApplianceCapabilities(instance, appComponent.provideApplianceCapabilitiesProvider.get());
      return instance;
    }

    private ParingSendDataFragment injectParingSendDataFragment(ParingSendDataFragment instance) {
      ParingSendDataFragment_MembersInjector.injectRestInterfaceBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      ParingSendDataFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private ParingWaitForRobotFragment injectParingWaitForRobotFragment(
        ParingWaitForRobotFragment instance) {
      ParingWaitForRobotFragment_MembersInjector.injectRestInterfaceBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      ParingWaitForRobotFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      ParingWaitForRobotFragment_MembersInjector.injectApplianceCapabilities(instance, appComponent.provideApplianceCapabilitiesProvider.get());
      return instance;
    }

    private ParingWaitForCloudFragment injectParingWaitForCloudFragment(
        ParingWaitForCloudFragment instance) {
      ParingWaitForCloudFragment_MembersInjector.injectRestInterfaceBuilder_(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      ParingWaitForCloudFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      ParingWaitForCloudFragment_MembersInjector.injectApplianceCapabilities(instance, appComponent.provideApplianceCapabilitiesProvider.get());
      return instance;
    }

    private PairingCheckHomeWifiFragment injectPairingCheckHomeWifiFragment(
        PairingCheckHomeWifiFragment instance) {
      PairingCheckHomeWifiFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * Takes this session's cloud channel along with shared cloud info and pairing manager.
     */
    private PairingOverviewFragment injectPairingOverviewFragment(PairingOverviewFragment instance) {
      PairingOverviewFragment_MembersInjector.injectChannel_(instance, provideDataChannelProvider.get());
      PairingOverviewFragment_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      PairingOverviewFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private WiFiActivatedInfoFragment injectWiFiActivatedInfoFragment(
        WiFiActivatedInfoFragment instance) {
      WiFiActivatedInfoFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingActivateDisplayFragment injectPairingActivateDisplayFragment(
        PairingActivateDisplayFragment instance) {
      PairingActivateDisplayFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private ErrorRequestTanFailed injectErrorRequestTanFailed(ErrorRequestTanFailed instance) {
      ErrorRequestTanFailed_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingAddRobotFragment injectPairingAddRobotFragment(PairingAddRobotFragment instance) {
      PairingAddRobotFragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingActivatePairingOneButtonFragment injectPairingActivatePairingOneButtonFragment(
        PairingActivatePairingOneButtonFragment instance) {
      PairingActivatePairingOneButtonFragment_MembersInjector.injectPairingManager_(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingActivatePairingTwoButtonFragment injectPairingActivatePairingTwoButtonFragment(
        PairingActivatePairingTwoButtonFragment instance) {
      PairingActivatePairingTwoButtonFragment_MembersInjector.injectPairingManager_(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingWifiSsidSuggestFragment injectPairingWifiSsidSuggestFragment(
        PairingWifiSsidSuggestFragment instance) {
      PairingWifiSsidSuggestFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private PairingLocationPermissionDisabledFragment injectPairingLocationPermissionDisabledFragment(
        PairingLocationPermissionDisabledFragment instance) {
      PairingLocationPermissionDisabledFragment_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    private ErrorCloudRegisterFailed injectErrorCloudRegisterFailed(
        ErrorCloudRegisterFailed instance) {
      ErrorCloudRegisterFailed_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * No session-scoped values, so main activity gets the same objects from either session.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMapManager(instance, appComponent.provideRobotMapProvider.get());
      MainActivity_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      MainActivity_MembersInjector.injectApplianceCapabilities(instance, appComponent.provideApplianceCapabilitiesProvider.get());
      MainActivity_MembersInjector.injectMPairingManager(instance, appComponent.providePairingManagerProvider.get());
      return instance;
    }

    /**
     * Same eleven fields as the group-mode dashboard; only the view models behind the factory
     * differ by session.
     */
    private DashboardRX3Fragment injectDashboardRX3Fragment(DashboardRX3Fragment instance) {
      DashboardRX3Fragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      DashboardRX3Fragment_MembersInjector.injectPairingManager(instance, appComponent.providePairingManagerProvider.get());
      DashboardRX3Fragment_MembersInjector.injectAppliancesStore(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      DashboardRX3Fragment_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      DashboardRX3Fragment_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      DashboardRX3Fragment_MembersInjector.injectGlobalDiscoveryManager(instance, appComponent.provideDiscoveryManagerProvider.get());
      DashboardRX3Fragment_MembersInjector.injectRestBuilder(instance, appComponent.provedeRestInterfaceBuilderProvider.get());
      DashboardRX3Fragment_MembersInjector.injectApplianceCapabilities(instance, appComponent.provideApplianceCapabilitiesProvider.get());
      // A new set per injection, composed as in setOfString.
      DashboardRX3Fragment_MembersInjector.injectNames(instance, setOfString());
      DashboardRX3Fragment_MembersInjector.injectMapManager(instance, appComponent.provideRobotMapProvider.get());
      return instance;
    }

    /**
     * The channel field receives the cloud channel under this session.
     */
    private ChangeRobotNameActivity injectChangeRobotNameActivity(ChangeRobotNameActivity instance) {
      ChangeRobotNameActivity_MembersInjector.injectAppliancesStore(instance, AppModule_ProvidesAppliancesStoreFactory.providesAppliancesStore(appComponent.appModule));
      ChangeRobotNameActivity_MembersInjector.injectChannel(instance, provideDataChannelProvider.get());
      ChangeRobotNameActivity_MembersInjector.injectApplianceManager(instance, appComponent.provideApplianceManagerProvider.get());
      return instance;
    }

    private AppSettingAccountActivity injectAppSettingAccountActivity(
        AppSettingAccountActivity instance) {
      AppSettingAccountActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      AppSettingAccountActivity_MembersInjector.injectChannel_(instance, provideDataChannelProvider.get());
      return instance;
    }

    /**
     * Account editing here uses the cloud channel together with the shared cloud builder and info.
     */
    private EditAccountActivity injectEditAccountActivity(EditAccountActivity instance) {
      EditAccountActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      EditAccountActivity_MembersInjector.injectChannel_(instance, provideDataChannelProvider.get());
      EditAccountActivity_MembersInjector.injectCloudInterfaceBuilder_(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      return instance;
    }

    private SignInActivity injectSignInActivity(SignInActivity instance) {
      SignInActivity_MembersInjector.injectChannel(instance, provideDataChannelProvider.get());
      return instance;
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      ChangePasswordActivity_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      return instance;
    }

    private ConsentManagementActivity injectConsentManagementActivity(
        ConsentManagementActivity instance) {
      ConsentManagementActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ApplianceDataUsageConsentActivity injectApplianceDataUsageConsentActivity(
        ApplianceDataUsageConsentActivity instance) {
      ApplianceDataUsageConsentActivity_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      ApplianceDataUsageConsentActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      return instance;
    }

    private NewsLetterActivity injectNewsLetterActivity(NewsLetterActivity instance) {
      NewsLetterActivity_MembersInjector.injectCloudInterfaceBuilder(instance, appComponent.provideCloudInterfaceBuilderProvider.get());
      NewsLetterActivity_MembersInjector.injectCloudConnectionInfo(instance, appComponent.provideCloudConnectionInfoProvider.get());
      return instance;
    }

    private ScheduleListFragment injectScheduleListFragment(ScheduleListFragment instance) {
      ScheduleListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private FavoriteSelectFragment injectFavoriteSelectFragment(FavoriteSelectFragment instance) {
      FavoriteSelectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      FavoriteSelectFragment_MembersInjector.injectMapManager(instance, appComponent.provideRobotMapProvider.get());
      return instance;
    }

    private MapListFragment injectMapListFragment(MapListFragment instance) {
      MapListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ScheduleDetailsFragment injectScheduleDetailsFragment(ScheduleDetailsFragment instance) {
      ScheduleDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private FavoriteAreaNameSelectFragment injectFavoriteAreaNameSelectFragment(
        FavoriteAreaNameSelectFragment instance) {
      FavoriteAreaNameSelectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private AlexaActivity injectAlexaActivity(AlexaActivity instance) {
      AlexaActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * The view-model factory and the field this injector calls Api both lead to this session's
     * cloud channel.
     */
    private AddRobotToCloudActivity injectAddRobotToCloudActivity(AddRobotToCloudActivity instance) {
      AddRobotToCloudActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Same object the add-to-cloud view model receives through the factory map.
      AddRobotToCloudActivity_MembersInjector.injectApi(instance, provideDataChannelProvider.get());
      return instance;
    }

    private PairingAddToCloudFragment injectPairingAddToCloudFragment(
        PairingAddToCloudFragment instance) {
      PairingAddToCloudFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private AlexaLinkFragment injectAlexaLinkFragment(AlexaLinkFragment instance) {
      AlexaLinkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Factory only, as for the other Alexa screens.
     */
    private AlexaStartFragment injectAlexaStartFragment(AlexaStartFragment instance) {
      AlexaStartFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Collects the three modules before construction; only the app module has to be supplied, the
  // other two fall back to new instances in build.
  public static final class Builder {
    /**
     * Required: build refuses to continue while this is still null.
     */
    private AppModule appModule;

    private NetworkModule networkModule;

    private MapManagerModule mapManagerModule;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException at once, so an unset app module can only come
     * from never calling this method.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; if it is never called, build creates a NetworkModule with its no-argument
     * constructor.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Optional in the same way as the network module.
     */
    public Builder mapManagerModule(MapManagerModule mapManagerModule) {
      this.mapManagerModule = Preconditions.checkNotNull(mapManagerModule);
      return this;
    }

    /**
     * Each call builds a new component with its own cached providers, even from the same builder.
     */
    public AppComponent build() {
      // Dagger's check throws IllegalStateException naming AppModule when it was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Defaulting here means the builder keeps the created module, so a later build from the same
      // builder reuses it.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Same defaulting rule for the map-manager module.
      if (mapManagerModule == null) {
        this.mapManagerModule = new MapManagerModule();
      }
      // The constructor runs initialize, so the component comes back with all app-level providers
      // assigned but nothing yet built.
      return new DaggerAppComponent(appModule, networkModule, mapManagerModule);
    }
  }
}
