/*
 * Holds the state of one pairing flow: the TAN, the chosen model, the appliance being paired
 * (either as an mDNS DnsService or as a stored GroupModeAppliance) and a manual-pairing flag.
 * Discovery queries read lists of DnsService from GlobalDiscoveryManager, either blocking on the
 * first list or waiting reactively for a matching one. Once a robot is found, addGroupModeDevice
 * fetches its group key and then its video key over REST, reads the device ident, stores the
 * credentials and the appliance, and makes it the current appliance. connectToCloud then needs the
 * TAN set earlier, and isNewPairingProcess chooses a flow from whichever current appliance is set.
 */
package de.branemex.scoutrx2.interfaces;

import android.content.res.Resources;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.utils.Collections2;
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.Setting;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;

import timber.log.Timber;

// shared state among pairing process
public class PairingManager {

    /**
     * Shared pairing state, held across the steps of one pairing flow; reset() clears the
     * appliance and model selection and the manual flag.
     */
    private RestInterfaceBuilder restBuilder_;
    private AppliancesStore appliancesStore_;
    private CloudInterfaceBuilder cloudInterfaceBuilder_;
    private GlobalDiscoveryManager globalDiscoveryManager_;
    private CloudConnectionInfo cloudConnectionInfo;
    private String tan_;
    private GroupModeAppliance currentAppliance = null;
    private DnsService currentDnsAppliance = null;
    private boolean manualPairingRequired = false;
    private String selectedModel;

    public PairingManager(RestInterfaceBuilder restBuilder_, AppliancesStore appliancesStore_,
            CloudInterfaceBuilder cloudInterfaceBuilder_, GlobalDiscoveryManager globalDiscoveryManager_,
            CloudConnectionInfo cloudConnectionInfo) {
        this.restBuilder_ = restBuilder_;
        this.appliancesStore_ = appliancesStore_;
        this.cloudInterfaceBuilder_ = cloudInterfaceBuilder_;
        this.globalDiscoveryManager_ = globalDiscoveryManager_;
        this.cloudConnectionInfo = cloudConnectionInfo;
    }

    public String getTan() {
        return tan_;
    }

    public void setTan(String tan) {
        tan_ = tan;
    }

    public String getSelectedModel() {
        return selectedModel;
    }

    public void setSelectedModel(String model) {
        selectedModel = model;
    }

    /**
     * Blocks the calling thread until discovery emits its first list, then reports whether that
     * list has any entry.
     */
    public boolean anyRX2InWifi() {
        return !globalDiscoveryManager_.discoveryObservable().toBlocking().first().isEmpty();
    }

    /**
     * Blocks for the first discovered list and is true only if some entry in it is in pairing
     * mode.
     */
    public boolean anyPairableRX2() {
        return Iterables2.any(globalDiscoveryManager_.discoveryObservable().toBlocking().first(), service -> service.isPairingMode());
    }

    /**
     * Resetting first keeps a list left over from earlier discovery from satisfying the wait. The
     * result emits the first service of the first non-empty list and then completes.
     */
    public Observable<DnsService> getDnsService() {
        // clear all items discovered before
        globalDiscoveryManager_.resetDiscoveredItems();
        // ... and poll for next
        return globalDiscoveryManager_.discoveryObservable()
                .filter(services -> services.size() > 0)
                .first()
                .map(it -> it.get(0));
    }

    /**
     * Only ever emits true, once, when a non-empty list arrives; if nothing is found it never
     * emits and never completes by itself.
     */
    public Observable<Boolean> waitForAny() {
        Timber.d("Start waiting for any mDNS service. Initial list: %s", globalDiscoveryManager_.lastDiscovered());
        return globalDiscoveryManager_.discoveryObservable()
                .filter(services -> {
                    Timber.d("Current services: %s", services);
                    return services.size() > 0;
                })
                .first()
                .map(mdnsServices -> {
                    Timber.d("Found mDNS services: %s", mdnsServices);
                    return true;
                });
    }

    /**
     * Matches the mDNS hostname against groupId. A match that announces no software version is
     * accepted whatever robotVersion is; otherwise the version strings must be equal. For example,
     * robotVersion "310" against an announced "309" keeps waiting. Like waitForAny, it only emits
     * true.
     */
    public Observable<Boolean> waitForRobotWithHostname(String groupId, String robotVersion) {
        return globalDiscoveryManager_.discoveryObservable().filter(services -> {
            Optional<DnsService> foundService = Iterables2.tryFind(services, service -> service.getHostname().equals(groupId));
            if (foundService.isPresent()) {
                Timber.d("wh test getRobotSoftwareVersion : " + foundService.get().getRobotSoftwareVersion() );
                if (foundService.get().getRobotSoftwareVersion() == null) {
                    Timber.d("wh test below 109 : " + foundService.get().getHostname());
                    return foundService.isPresent();
                } else {
                    return foundService.isPresent() && foundService.get().getRobotSoftwareVersion().equals(robotVersion);
                }
            } else {
                return foundService.isPresent();
            }
        }).first().map(it -> true);

    }

    /**
     * Inspects only the first emitted list and does not wait; it emits Optional.absent() when the
     * hostname is not in that list.
     */
    public Observable<Optional<DnsService>> detectRobotWithHostname(String hostname) {
        return globalDiscoveryManager_.discoveryObservable().first().map(services -> Iterables2.tryFind(services, service -> service.getHostname().equals(hostname)));
    }

    /**
     * Blocking variant of detectRobotWithHostname that returns only whether the hostname is
     * present.
     */
    public boolean hasRobotWithHostname(String hostname) {
        return Iterables2.any(globalDiscoveryManager_.discoveryObservable().toBlocking().first(), service -> service.getHostname().equals(hostname));
    }

    /**
     * The filter passes only lists holding at least one pairing-mode entry with this hostname.
     * Other services may be in the same list, so the flatMap filters again and pairs the first
     * match.
     */
    public Observable<GroupModeAppliance> addApplianceWithHostname(String hostname) {
        // Waits until a single entry is both in pairing mode and matches the hostname, as the
        // flatMap below requires.
        return globalDiscoveryManager_.discoveryObservable().filter(s -> s.size() > 0
                && Iterables2.any(s, service -> service.isPairingMode() && service.getHostname().equals(hostname)))
                .first()
                .flatMap(mdnsServices -> {
                    List<DnsService> validList = Lists.newArrayList(Iterables2.filter(mdnsServices, service -> service.isPairingMode() && service.getHostname().equals(hostname)));
                    Timber.d("add group mode device : %s", validList);
                    return !validList.isEmpty() ? addGroupModeDevice(validList.get(0)) : Observable.just(null);
                });
    }

    /**
     * Same as addApplianceWithHostname but with no hostname check: the first pairing-mode service
     * of the first such list is paired.
     */
    public Observable<GroupModeAppliance> addFirstGroupModeDevice() {
        Observable<List<DnsService>> applianceWithMatchingName = globalDiscoveryManager_.discoveryObservable().filter(s -> s.size() > 0 && Iterables2.any(s, DnsService::isPairingMode));
        Timber.d("found group mode pairing device");
        return applianceWithMatchingName
                .first()
                .flatMap(services -> {
                    List<DnsService> validList = Lists.newArrayList(Iterables2.filter(services, s -> s.isPairingMode()));
                    Timber.d("add first group mode device : %s", validList);
                    return !validList.isEmpty() ? addGroupModeDevice(validList.get(0)) : Observable.just(null);
                });
    }

    /**
     * Steps run strictly in sequence: the group key is requested without group credentials, the
     * video key is requested with that group key, and then the devices and ident calls use the
     * group id and group key. Storing and setCurrentAppliance happen inside the final map, so they
     * take effect only when a subscriber receives the ident.
     */
    public Observable<GroupModeAppliance> addGroupModeDevice(final DnsService appliance) {
        // fetch group key and video key, then read the device ident and store the appliance
        return getGroupKey(appliance)
                .flatMap(gk -> getVideoKey(appliance, gk).map(vk -> new String[]{gk, vk}))
                .flatMap(keys -> {
                    final String groupKey = keys[0];
                    Timber.d("keys: " + keys);
                    RestInterface restInterface = restInterface(appliance.getAddress(), appliance.getPort(), appliance.getGroupId(), groupKey);
                    return restInterface
                            .devices("Devices")
                            .map(m -> m.keySet().iterator().next())
                            .flatMap(deviceId -> restInterface.ident("Devices", deviceId, "Ident"))
                            .map(m -> {
                                final String deviceName = m.get("DeviceName").toString();
                                final Map<String, Object> devIdentLabel = (Map<String, Object>) m.get("DeviceIdentLabel");
                                final String fabNumber = (String) devIdentLabel.get("FabNumber");
                                // The SWIDs values are cast to Double and truncated with intValue,
                                // for example 3.0 becomes 3.
                                final List<Integer> swIds = Collections2.map((List<Double>) devIdentLabel.get("SWIDs"), d -> d.intValue());
                                // Indices 1 and 3 are read, so the SWIDs list needs at least four
                                // entries or get throws IndexOutOfBoundsException.
                                final int automotionVersion = swIds.get(1);
                                final int topbaseVersion = swIds.get(3);

                                GroupModeAppliance insert = new GroupModeAppliance();
                                insert.setAddress(appliance.getAddress());
                                insert.setPort(appliance.getPort());
                                // Falls back to the mDNS service name when the ident reports an
                                // empty device name.
                                insert.setDeviceName(TextUtils.isEmpty(deviceName) ? appliance.getName() : deviceName);
                                insert.setHostname(appliance.getHostname());
                                insert.setGroupId(appliance.getGroupId());
                                insert.setGroupKey(groupKey);
                                insert.setVideoKey(keys[1]);
                                insert.setFabNumber(fabNumber);
                                Timber.d("A2001 - " + NetworkUtils.connectedWiFiNameUnquoted());
                                // Records the SSID the phone is connected to at the moment this
                                // step runs as the robot's home Wi-Fi.
                                insert.setHomeWifi(NetworkUtils.connectedWiFiNameUnquoted());
                                insert.setSwVersion(automotionVersion);
                                insert.setHwVersion(topbaseVersion);
                                insert.setDevvers(appliance.getRobotSoftwareVersion());

                                // Credentials are stored under the hostname separately from the
                                // upserted appliance record.
                                appliancesStore_.putCredentials(appliance.getHostname(), groupKey, keys[1]);
                                appliancesStore_.upsert(insert);
                                setCurrentAppliance(insert);
                                return insert;
                            });
                });
    }

    /**
     * Sends the TAN held by this manager, so setTan must be called first. The cloud response is
     * discarded and the appliance's hostname is emitted instead.
     */
    public Observable<String> connectToCloud(GroupModeAppliance appliance) {
        return restBuilder_.build(appliance.getAddress(), appliance.getPort(), appliance.getGroupId(), appliance.getGroupKey())
                .securityCloud(ImmutableMap.of("TAN", getTan()))
                .map(stringStringMap -> appliance.getHostname());
    }

    /**
     * Passes null group id and key, since the group key is what this call obtains; the key is
     * returned in hex.
     */
    public Observable<String> getGroupKey(final DnsService appliance){
        return restInterface(appliance.getAddress(), appliance.getPort(), null, null)
                .groupKey()
                .map(kh -> kh.getGroupKey().hex());
    }

    /**
     * Requires the group key from getGroupKey; the video key is returned in hex.
     */
    public Observable<String> getVideoKey(final DnsService appliance, String groupKey){
        return restInterface(appliance.getAddress(), appliance.getPort(), appliance.getGroupId(), groupKey)
                .videoKey()
                .map(vh -> vh.getVideoKey().hex());
    }

    public String getCurrentWifiSsid() {
        return NetworkUtils.connectedWiFiNameUnquoted();
    }

    public boolean isWifiEnabled() {
        return NetworkUtils.isWifiEnabled();
    }

    public void setWifiEnabled(boolean on) {
        NetworkUtils.setWifiEnabled(on);
    }

    public Observable<ScanResult> getScanResult(final String ssid) {
        return NetworkUtils.getWifiScanResult(ssid);
    }

    /**
     * Builds a new RestInterface on each call; nothing is cached between requests.
     */
    private RestInterface restInterface(String address, int port, String groupId, String groupKey) {
        return restBuilder_.build(address, port, groupId, groupKey);
    }

    public GroupModeAppliance getCurrentAppliance() {
        return currentAppliance;
    }

    public void setCurrentAppliance(GroupModeAppliance currentAppliance) {
        this.currentAppliance = currentAppliance;
    }

    /**
     * This overload sets a different field from the GroupModeAppliance overload, so both can be
     * set at once; isNewPairingProcess prefers the GroupModeAppliance.
     */
    public void setCurrentAppliance(DnsService currentDnsAppliance) {
        this.currentDnsAppliance = currentDnsAppliance;
    }

    public DnsService getCurrentDnsAppliance() {
        return currentDnsAppliance;
    }

    /**
     * Leaves the TAN and the injected collaborators untouched; only the per-appliance selection
     * and the manual flag are cleared.
     */
    public void reset() {
        currentAppliance = null;
        currentDnsAppliance = null;
        manualPairingRequired = false;
        selectedModel = null;
    }

    // Decides by the robot software version whether the new pairing process is used
    public boolean isNewPairingProcess() {
        int robotSoftwareVersion = -1;
        if (currentAppliance != null) {
            robotSoftwareVersion = currentAppliance.getSwVersion();
        } else if (currentDnsAppliance != null) {
            // version announced via mDNS
            String dnsVersion = currentDnsAppliance.getRobotSoftwareVersion();
            if (dnsVersion != null) {
                try {
                    robotSoftwareVersion = Integer.parseInt(dnsVersion);
                } catch (NumberFormatException e) {
                    Timber.d("DNS service seems to be missing a version number. Assuming old pairing process.");
                }
            }
        }

        // software version ranges using the new pairing process
        return (robotSoftwareVersion >= 109 && robotSoftwareVersion < 300) || (robotSoftwareVersion >= 308 && robotSoftwareVersion < 900) || (robotSoftwareVersion >= 917 && robotSoftwareVersion < 1200);
    }

    public void setManualPairingRequired(boolean required) {
        manualPairingRequired = required;
    }

    public boolean isManualPairingRequired() {
        return manualPairingRequired;
    }

    /**
     * From API level 24 the first entry of the system LocaleList is used, and on older levels the
     * single locale field. Either way this is the system configuration, not the app's resources.
     */
    public Locale getSystemLocale() {
        if (Build.VERSION.SDK_INT >= 24) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            return Resources.getSystem().getConfiguration().locale;
        }
    }

    // camera feature alert, shown when cloud language, saved country or system country matches "de"
    public boolean isRXCameraAlert() {

        String cloudLang = cloudConnectionInfo.getLang() != null ? cloudConnectionInfo.getLang() : "";
        String setLang = Setting.get("key.saved.country", "");
        Locale systemLocale = getSystemLocale();

        return cloudLang.toLowerCase().contains("de") || setLang.toLowerCase().contains("de") || systemLocale.getCountry().toLowerCase().contains("de");

    }

}
