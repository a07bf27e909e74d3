/*
 * Base activity that builds a live appliance list for list screens by merging the appliance store
 * with records from network discovery. appliancesList emits the stored list at once and then, for
 * each discovery result, reloads the store. It marks appliances whose hostname was discovered as
 * active, highlights those in pairing mode and copies over their address and port. For each
 * hostname not yet handled since the last resume, it asks the device over REST for its name and
 * saves it, re-emitting the list when that succeeds. onResume resets which names were fetched and
 * injects again through the session component.
 */
package de.branemex.scoutrx2.ui.activities;

import android.text.TextUtils;
import android.util.Pair;

import com.google.common.base.Joiner;
import com.google.common.collect.Sets;

import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.interfaces.RestInterface;
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.utils.Iterables2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class AppliancesListBaseActivity extends ScoutBaseActivity {

    @Inject
    AppliancesStore appliancesStore_;

    @Inject
    RestInterfaceBuilder restBuilder_;

    /**
     * Hostnames whose name fetch has started since the last resume; when add returns false, the
     * repeat fetch is skipped.
     */
    Set<String> deviceNameFetched_ = Sets.newConcurrentHashSet();

    /**
     * Overwritten by every discovery emission, so it holds only the latest result and not a union
     * of results.
     */
    List<DnsService> discoveredItems_;   // result of DNS discovery

    BehaviorSubject<List<GroupModeAppliance>> subject_ = BehaviorSubject.create();


    @Override
    protected void onResume() {
        super.onResume();
        // Cleared so that device names are fetched again after each resume.
        deviceNameFetched_.clear();
        app_.getSessionComponent().inject(this);
    }

    public Observable<List<GroupModeAppliance>> appliancesList() {
        // Read on the calling thread, so the first emission does not wait for any discovery
        // result.
        List<GroupModeAppliance> storedAppliances = appliancesStore_.loadAppliances();


        // Discovery results are handled on the main thread, and results arriving while downstream
        // is not ready are dropped rather than buffered.
        Observable<List<GroupModeAppliance>> obs = app_.discoveryObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .doOnNext(dnsList -> Timber.v("discovered items : "+dnsList))
                .flatMap(dnsList -> {

                    // assemble appliance list from stored appliances and discovery records
                    List<GroupModeAppliance> list = appliancesStore_.loadAppliances();
                    discoveredItems_ = dnsList;

                    // reset active, highlight state for all appliances
                    Iterables2.all(list, a -> {
                        // Every appliance starts out inactive and unhighlighted, and only
                        // hostnames matched below are switched back on, so an appliance absent
                        // from this discovery result shows as inactive.
                        a.setActive(false);
                        a.setHighlighted(false);
                        return true;
                    });

                    Observable<List<GroupModeAppliance>> obl = Observable.from(dnsList)
                            .flatMap(dnsService -> {

                                // Matched by exact hostname; the null default means no match,
                                // which yields false and adds no emission.
                                Appliance a = Iterables2.find(list,
                                        app -> app.getHostname().equals(dnsService.getHostname()), null);
                                if (a != null) {
                                    GroupModeAppliance g = (GroupModeAppliance) a;
                                    // take over the connection data of the discovered service
                                    g.setHostname(dnsService.getHostname());
                                    g.setAddress(dnsService.getAddress());
                                    g.setPort(dnsService.getPort());
                                    a.setActive(true);
                                    a.setHighlighted(dnsService.isPairingMode());
                                    // fetch the device name only once per hostname until the next resume
                                    if (deviceNameFetched_.add(dnsService.getHostname()))
                                        return updateDeviceName(dnsService, g);
                                    else
                                        return Observable.just(true);
                                }
                                // false values are filtered out, so only matches cause extra
                                // emissions, and each true maps to the same list object, which has
                                // been updated in place.
                                return Observable.just(false);
                            }).filter(modified -> modified)
                            .map(r -> list)
                            .startWith(list);

                    // startWith emits the list before the per-record matching runs on
                    // subscription, so the first emission shows every appliance reset and matched
                    // ones appear in a later emission.
                    return obl;
                })
                .distinctUntilChanged(l -> {
                    // The key is the appliances' hash codes joined with no separator, so hashes 12
                    // and 34 give "1234". A list passes only when its key differs from the
                    // previous one, which filters repeats because the same list object is mutated
                    // and re-emitted.
                    String s = Joiner.on("").join(Iterables2.transform(l, a->a.hashCode()));
                    Timber.v("hash sum : %s", s);
                    return s;  })
                .doOnNext(l -> Timber.d("appliance list : "+l));

        // Stored appliances go out first, and concatWith then subscribes to the discovery
        // pipeline, which emits nothing until discovery does.
        return Observable.just(storedAppliances).concatWith(obs);
    }


    private Observable<Boolean> updateDeviceName(DnsService dnsService, GroupModeAppliance g) {
        Timber.d(">>> dnsService " + dnsService.getGroupId());
        Timber.d(">>> device name cached " + deviceNameFetched_);
        Timber.d(g + "pairing : " + dnsService.isPairingMode());
        // Connects to the discovered address and port but authenticates with the group id and key
        // of the stored appliance.
        RestInterface ri = restBuilder_.build(dnsService.getAddress(), dnsService.getPort(), g.getGroupId(), g.getGroupKey());

        Observable<Boolean> obs = ri.devices("Devices")
                .flatMap(map -> {
                    // The first key of the devices map is taken as the device id, so an empty map
                    // throws here and onErrorReturn turns that into false.
                    String id = (String) map.keySet().iterator().next();
                    // combineLatest waits for both ident and wlan; the wlan map is only logged,
                    // yet a failing wlan call still makes the whole update return false.
                    return Observable.combineLatest(
                            ri.ident("Devices", id, "Ident"),
                            ri.wlan(),
                            Pair::create);
                })

                .map(p -> {
                    Map identMap = (Map) p.first;
                    Map wlanMap = (Map) p.second;
                    Timber.d("wlanMap : " + wlanMap);
                    String deviceName = (String) identMap.get("DeviceName");
                    // An empty or null DeviceName falls back to the discovered service name.
                    if (TextUtils.isEmpty(deviceName))
                        deviceName = dnsService.getName();

                    g.setDeviceName(deviceName);
                    // The name is written both to the in-memory list entry and to the stored
                    // record, so later reloads from the store keep it.
                    GroupModeAppliance stored_g = appliancesStore_.findAppliance(g.getHostname());
                    stored_g.setDeviceName(deviceName);
                    appliancesStore_.upsert(stored_g);
                    return true;
                })
                .onErrorReturn(th->false)
                .doOnError(th->Timber.e("failed to fetch device name for %s", (dnsService.getGroupId())));
        return obs;

    }

}
