/*
 * Lists every screen class, plus the application object, that receives its dependencies through
 * one shared graph. Each overload of inject takes one concrete activity, fragment or
 * ScoutApplication instance, is expected to fill that object's injectable members in place, and
 * returns nothing. A caller gets an implementation of the interface and calls inject on itself
 * before reading any injected field. The overloads share no state; any sharing comes from whatever
 * implements them. Java picks the overload from the argument's static type at compile time, so a
 * class with no entry either fails to compile or, if a listed supertype matches, falls back to
 * that supertype's overload.
 */
package de.branemex.scoutrx2.dagger;

import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.ui.activities.AddApplianceActivity;
import de.branemex.scoutrx2.ui.activities.AddRobotToCloudActivity;
import de.branemex.scoutrx2.ui.activities.AlexaActivity;
import de.branemex.scoutrx2.ui.activities.AppSettingAccountActivity;
import de.branemex.scoutrx2.ui.activities.AppSettingActivity;
import de.branemex.scoutrx2.ui.activities.ApplianceDataUsageConsentActivity;
import de.branemex.scoutrx2.ui.activities.AppliancesListBaseActivity;
import de.branemex.scoutrx2.ui.activities.ChangePasswordActivity;
import de.branemex.scoutrx2.ui.activities.ChangeRobotNameActivity;
import de.branemex.scoutrx2.ui.activities.ConsentManagementActivity;
import de.branemex.scoutrx2.ui.activities.CountriesActivity;
import de.branemex.scoutrx2.ui.activities.EditAccountActivity;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.activities.NewsLetterActivity;
import de.branemex.scoutrx2.ui.activities.RegisterActivity;
import de.branemex.scoutrx2.ui.activities.SignInActivity;
import de.branemex.scoutrx2.ui.activities.SplashActivity;
import de.branemex.scoutrx2.ui.activities.WelcomeActivity;
import de.branemex.scoutrx2.ui.activities.WelcomePreActivity;
import de.branemex.scoutrx2.ui.fragments.AlexaLinkFragment;
import de.branemex.scoutrx2.ui.fragments.AlexaStartFragment;
import de.branemex.scoutrx2.ui.fragments.CameraFragment;
import de.branemex.scoutrx2.ui.fragments.DashboardRX3Fragment;
import de.branemex.scoutrx2.ui.fragments.ErrorCloudRegisterFailed;
import de.branemex.scoutrx2.ui.fragments.ErrorRequestTanFailed;
import de.branemex.scoutrx2.ui.fragments.FavoriteAreaNameSelectFragment;
import de.branemex.scoutrx2.ui.fragments.FavoriteSelectFragment;
import de.branemex.scoutrx2.ui.fragments.MapFragment;
import de.branemex.scoutrx2.ui.fragments.MapListFragment;
import de.branemex.scoutrx2.ui.fragments.PairingActivateDisplayFragment;
import de.branemex.scoutrx2.ui.fragments.PairingActivatePairingOneButtonFragment;
import de.branemex.scoutrx2.ui.fragments.PairingActivatePairingTwoButtonFragment;
import de.branemex.scoutrx2.ui.fragments.PairingAddRobotFragment;
import de.branemex.scoutrx2.ui.fragments.PairingAddToCloudFragment;
import de.branemex.scoutrx2.ui.fragments.PairingCheckHomeWifiFragment;
import de.branemex.scoutrx2.ui.fragments.PairingConnectToScoutHuaWeiFragment;
import de.branemex.scoutrx2.ui.fragments.PairingConnectToScoutInfoFragment;
import de.branemex.scoutrx2.ui.fragments.PairingLocationPermissionDisabledFragment;
import de.branemex.scoutrx2.ui.fragments.PairingOverviewFragment;
import de.branemex.scoutrx2.ui.fragments.PairingSelectModelFragment;
import de.branemex.scoutrx2.ui.fragments.PairingSerialManualFragment;
import de.branemex.scoutrx2.ui.fragments.PairingSerialPrepFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWelcomeFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWifiPermissionFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWifiSsidConnectFragment;
import de.branemex.scoutrx2.ui.fragments.PairingWifiSsidSuggestFragment;
import de.branemex.scoutrx2.ui.fragments.ParingConnectToRobotFragment;
import de.branemex.scoutrx2.ui.fragments.ParingSendDataFragment;
import de.branemex.scoutrx2.ui.fragments.ParingWaitForCloudFragment;
import de.branemex.scoutrx2.ui.fragments.ParingWaitForRobotFragment;
import de.branemex.scoutrx2.ui.fragments.RobotSettingFragment;
import de.branemex.scoutrx2.ui.fragments.ScheduleDetailsFragment;
import de.branemex.scoutrx2.ui.fragments.ScheduleListFragment;
import de.branemex.scoutrx2.ui.fragments.VersionFragment;
import de.branemex.scoutrx2.ui.fragments.VideoKeyPairingOneButtonFragment;
import de.branemex.scoutrx2.ui.fragments.VideoKeyPairingTwoButtonFragment;
import de.branemex.scoutrx2.ui.fragments.WiFiActivatedInfoFragment;
import de.branemex.scoutrx2.ui.fragments.WifiSettingFragment;
import de.branemex.scoutrx2.ui.fragments.WifiSettingIpAddressFragment;

/**
 * Pure declaration with no default methods; adding a screen means adding one more inject overload
 * here, with the screen's exact class as the parameter type, because an implementation can only
 * serve the types listed.
 */
public interface SessionComponent {

    /**
     * Activities and fragments are mixed freely, and their order means nothing to callers, because
     * each call is bound to its overload when it compiles; two overloads with the same parameter
     * type would clash and fail to compile.
     */
    void inject(SplashActivity splashActivity);
    void inject(MainActivity mainActivity);
    /**
     * Only the parameter type matters for overload resolution, so this overload serves
     * SignInActivity whatever its parameter is called.
     */
    void inject(SignInActivity mainActivity);
    void inject(EditAccountActivity editAccountActivity);
    void inject(AppSettingAccountActivity appSettingAccountActivity);
    void inject(AppSettingActivity appSettingActivity);
    void inject(WifiSettingFragment wifiSettingFragment);
    void inject(RobotSettingFragment robotSettingFragment);
    void inject(AddApplianceActivity addApplianceActivity);
    void inject(AlexaActivity alexaActivity);
    void inject(AlexaStartFragment alexaStartFragment);
    void inject(VersionFragment versionFragment);
    /**
     * Each step screen of the pairing sequence has its own overload, because a fragment for one
     * step never matches another step's parameter type.
     */
    void inject(PairingConnectToScoutInfoFragment pairingConnectToScoutInfoFragment);
    void inject(PairingConnectToScoutHuaWeiFragment pairingConnectToScoutHuaWeiFragment);
    void inject(PairingCheckHomeWifiFragment pairingCheckHomeWifiFragment);
    void inject(PairingWifiSsidSuggestFragment wifiSsidSuggestFragment);
    void inject(ParingWaitForRobotFragment paringWaitForRobotFragment);
    void inject(ParingConnectToRobotFragment paringConnectToRobotFragment);
    void inject(PairingSerialPrepFragment pairingSerialPrepFragment);
    void inject(WiFiActivatedInfoFragment wiFiActivatedInfoFragment);
    void inject(CameraFragment cameraFragment);
    void inject(VideoKeyPairingOneButtonFragment videoKeyPairingOneButtonFragment);
    void inject(PairingOverviewFragment pairingOverviewFragment);
    void inject(VideoKeyPairingTwoButtonFragment videoKeyPairingTwoButtonFragment);
    void inject(PairingAddToCloudFragment pairingAddToCloudFragment);
    void inject(DashboardRX3Fragment dashboardRX3Fragment);
    void inject(PairingWelcomeFragment pairingWelcomeFragment);
    void inject(ParingWaitForCloudFragment paringWaitForCloudFragment);
    void inject(MapFragment mapFragment);
    void inject(FavoriteSelectFragment favoriteSelectFragment);
    void inject(FavoriteAreaNameSelectFragment favoriteAreaNameSelectFragment);
    void inject(AlexaLinkFragment alexaLinkFragment);
    void inject(MapListFragment mapListFragment);
    void inject(ScheduleListFragment scheduleListFragment);
    void inject(ScheduleDetailsFragment scheduleDetailsFragment);
    void inject(WifiSettingIpAddressFragment wifiSettingIpAddressFragment);
    void inject(PairingAddRobotFragment pairingAddRobotFragment);
    void inject(ParingSendDataFragment paringSendDataFragment);
    void inject(PairingActivatePairingOneButtonFragment pairingActivatePairingOneButtonFragment);
    void inject(PairingSerialManualFragment pairingSerialManualFragment);
    void inject(PairingActivatePairingTwoButtonFragment pairingActivatePairingTwoButtonFragment);
    void inject(WelcomeActivity welcomeActivity);
    void inject(ApplianceDataUsageConsentActivity applianceDataUsageConsentActivity);
    void inject(ConsentManagementActivity consentManagementActivity);
    void inject(CountriesActivity countriesActivity);
    void inject(ChangePasswordActivity changePasswordActivity);
    void inject(NewsLetterActivity newsLetterActivity);
    void inject(AddRobotToCloudActivity addRobotToCloudActivity);
    void inject(ChangeRobotNameActivity changeRobotNameActivity);
    void inject(RegisterActivity registerActivity);
    void inject(PairingWifiSsidConnectFragment pairingWifiSsidConnectFragment);
    void inject(WelcomePreActivity welcomePreActivity);
    void inject(PairingActivateDisplayFragment pairingActivateDisplayFragment);
    void inject(ErrorCloudRegisterFailed errorCloudRegisterFailed);
    /**
     * The application object is filled through this same interface, so everything it needs must
     * come from the graph that serves the screens, and it can only call this once it holds an
     * instance of the interface.
     */
    void inject(ScoutApplication scoutApplication);
    void inject(PairingWifiPermissionFragment pairingWifiPermissionFragment);
    /**
     * This overload takes a base activity type, so any subclass passed under its own static type
     * resolves here unless a more specific overload for that subclass is added, which would then
     * take precedence.
     */
    void inject(AppliancesListBaseActivity appliancesListBaseActivity);
    void inject(PairingLocationPermissionDisabledFragment pairingLocationPermissionDisabledFragment);
    void inject(ErrorRequestTanFailed errorRequestTanFailed);
    /**
     * New entries need no particular position; keep each parameter type unique across the
     * interface.
     */
    void inject(PairingSelectModelFragment pairingSelectModelFragment);

}
