/*
 * Keeps a live list of DnsService entries found by ServiceDiscovery on the Wi-Fi network and
 * publishes copies of it through a BehaviorSubject, so a late subscriber gets the latest list at
 * once. start wires everything up: a Wi-Fi network callback and a connectivity broadcast receiver
 * that clear the list on loss, a multicast lock, subscriptions for added and removed services, a
 * port probe every 10 seconds that drops unreachable services, and a discovery restart every 10
 * seconds. stop tears these down, and running_ makes a repeated start or stop a no-op.
 * discoveredItems_ is the shared working list that several Rx callbacks change.
 */
package de.branemex.scoutrx2.utils;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.google.common.collect.Lists;

import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.dto.WifiState;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class GlobalDiscoveryManager {
  /**
   * Copy-on-write, so the probe timer can take a snapshot and iterate it while the add and probe
   * callbacks replace or remove entries.
   */
  List<DnsService> discoveredItems_;
  /**
   * Holds every Rx subscription made in start, so stop can cancel them all with one unsubscribe.
   */
  CompositeSubscription discoverySubscriptions_;

  WifiManager wifi_;
  ServiceDiscovery discovery_ = null;
  /**
   * Seeded with an empty list in the constructor, so lastDiscovered returns an empty list rather
   * than null before any service is found.
   */
  BehaviorSubject<List<DnsService>> discoverySubject_;

  /**
   * Fed by NetworkStateReceiver with the extra info and connected flag of each Wi-Fi broadcast.
   */
  PublishSubject<WifiState> wifiStateSubject_;
  WifiManager.MulticastLock lock_ = null;
  boolean running_ = false;
  private ScoutApplication app_;
  private ConnectivityManager.NetworkCallback networkCallback_ = null;
  private NetworkStateReceiver networkStateReceiver_ = null;

  public GlobalDiscoveryManager(Application app) {
    discovery_ = null;
    discoveredItems_ = Lists.newCopyOnWriteArrayList();
    discoverySubject_ = BehaviorSubject.create(Lists.newArrayList());
    wifiStateSubject_ = PublishSubject.create();
    lock_ = null;
    running_ = false;
    app_ = (ScoutApplication) app;
  }

  /**
   * Returns the last published snapshot, not the live working list.
   */
  public List<DnsService> lastDiscovered() {
    return discoverySubject_.getValue();
  }

  public Observable<List<DnsService>> discoveryObservable() {
    return discoverySubject_.asObservable();
  }

  /**
   * Empties the working list and publishes it; through addNext an empty list is emitted only when
   * the old snapshot's hash sum is not zero.
   */
  public void resetDiscoveredItems() {
    discoveredItems_.clear();
    addNext(discoveredItems_);
  }

  public boolean isRunning() {
    return running_;
  }

  /**
   * Each teardown step sits in its own try block, so one failing step still lets the rest run and
   * running_ end up false. The working list and the subject keep their last contents.
   */
  public void stop() {
    if (!running_) {
      return;
    }

    try {
      discovery_.clearCache();
      discovery_.end();
    } catch (Exception e) {
      Timber.e(e, "global discovery jmdns end error");
    }
    try {
      lock_.release();
    } catch (Exception e) {
      Timber.e(e, "global discovery - failed to release wifi lock");
    }
    try {
      if (networkCallback_ != null) {
        ConnectivityManager cm = (ConnectivityManager) app_.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.unregisterNetworkCallback(networkCallback_);
        networkCallback_ = null;
      }
    } catch (Exception e) {
      Timber.e(e, "global discovery - failed to unregister network callback");
    }
    try {
      if (networkStateReceiver_ != null) {
        app_.unregisterReceiver(networkStateReceiver_);
        networkStateReceiver_ = null;
      }
    } catch (Exception e) {
      Timber.e(e, "global discovery - failed to unregister receiver");
    }

    try {
      if (discoverySubscriptions_ != null) {
        discoverySubscriptions_.unsubscribe();
        Timber.d("global discovery unsubscribed");
        discoverySubscriptions_ = null;
      }
    } catch (Exception e) {
      Timber.e(e, "global discovery - failed to unsubscribe");
    }
    Timber.d("global discovery stopped");
    running_ = false;
  }

  /**
   * Publishes a copy of changedList unless its summed hashCodes equal those of the current
   * snapshot. For example swapping in a service with the same hash, or only reordering, emits
   * nothing; the sums wrap on int overflow. Copying keeps later edits to the working list out of
   * the published value.
   */
  public void addNext(List<DnsService> changedList) {
    List<DnsService> currentList = discoverySubject_.getValue();
    // Reached only if the subject holds no value; the list is then published without comparing.
    if (currentList == null) {
      discoverySubject_.onNext(Lists.newArrayList(changedList));
      return;
    }

    // publish only when the summed hash codes differ from the current list
    int newSum = 0;
    int oldSum = 0;
    for (DnsService s : changedList) {
      newSum += s.hashCode();
    }
    for (DnsService s : currentList) {
      oldSum += s.hashCode();
    }

    if (newSum != oldSum) {
      discoverySubject_.onNext(Lists.newArrayList(changedList));
    }

  }

  public void start() {
    // running_ stays true until stop, so further calls only log and return.
    if (running_) {
      Timber.d("global discovery already started");
      return;
    }
    Timber.d("global discovery start");
    running_ = true;
    Timber.d("THREAD NAME : " + Thread.currentThread().getName());

    final ConnectivityManager cm = (ConnectivityManager) app_.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Only Wi-Fi networks are watched; onLost fires when such a network goes away and clears the
    // list.
    final NetworkRequest networkRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
    ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
      @Override
      public void onLost(Network network) {
        Timber.d("WiFi connection lost. Resetting discovered services.");
        resetDiscoveredItems();
      }
    };
    cm.registerNetworkCallback(networkRequest, networkCallback);
    networkCallback_ = networkCallback;
    networkStateReceiver_ = new NetworkStateReceiver();

    // Both branches register the receiver for the same CONNECTIVITY_ACTION broadcast.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      app_.registerReceiver(networkStateReceiver_, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    } else {
      IntentFilter filter = new IntentFilter();
      filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
      app_.registerReceiver(networkStateReceiver_, filter);
    }

    //acquire multicastlock
    wifi_ = (WifiManager) app_.getSystemService(Context.WIFI_SERVICE);
    // Android filters incoming multicast packets unless a multicast lock is held, and service
    // discovery needs them. The lock is not reference-counted, so the single release in stop frees
    // it; errors from acquire are ignored.
    lock_ = wifi_.createMulticastLock("_multicast_lock_for_discovery_");
    try {
      lock_.setReferenceCounted(false);
     lock_.acquire();
    } catch (Exception e) {
     }


    discovery_ = new ServiceDiscovery(app_);

    discoverySubscriptions_ = new CompositeSubscription();

    // An added service replaces the entry with the same hostname, or is appended when none
    // matches, so one host keeps one entry. Beyond 10 pending items the buffer overflows, and the
    // error goes to logOnErrorHandler and ends this subscription.
    discoverySubscriptions_.add(
            discovery_.serviceAddObservable()
                    // added services are buffered rather than dropped
                    .onBackpressureBuffer(10)
                    .subscribe(
                            s -> {
                              int idx =
                                      Iterables2.indexOf(discoveredItems_, s_ -> s_.getHostname().equals(s.getHostname()));
                              if (idx >= 0) {
                                discoveredItems_.set(idx, s);
                                addNext(discoveredItems_);
                              } else {
                                discoveredItems_.add(s);
                                addNext(discoveredItems_);
                              }
                            },
                            app_.logOnErrorHandler
                    ));

    // The removed service itself is ignored and only a copy of the current list is republished;
    // entries leave the list through the port probe below.
    discoverySubscriptions_.add(
            discovery_.serviceRemoveObservable()
                    .onBackpressureDrop()
                    .subscribe(
                            ns -> {
                              addNext(Lists.newArrayList(discoveredItems_));
                            },
                            app_.logOnErrorHandler
                    ));

    discovery_.begin();

    // drop services whose port no longer answers
    discoverySubscriptions_.add(
            Observable.interval(0, 10, TimeUnit.SECONDS)
                    .flatMap((i) -> Observable.from(Lists.newArrayList(discoveredItems_)))
                    .onBackpressureDrop()
                    .subscribe((ns) -> {
                              System.currentTimeMillis();
                              // Called for each entry of a fresh snapshot, first right at start
                              // and then every 10 s, with a 5000 ms connect timeout. On failure
                              // every entry sharing this service's name is removed, not only the
                              // probed one, and the result is republished.
                              if (!NetworkUtils.isPortOpen(ns.getAddress(), ns.getPort(), 5000)) {
                                discoveredItems_.removeAll(Lists.newArrayList(Iterables2.filter(discoveredItems_, ns_ -> ns_.getName().equals(ns.getName()))));
                                addNext(discoveredItems_);
                              }
                            },
                            app_.logOnErrorHandler
                    ));

    // restart the discovery periodically
    discoverySubscriptions_.add(
            Observable.interval(10, 10, TimeUnit.SECONDS)
                    .doOnNext(i -> {})
                    .onBackpressureDrop()
                    .subscribe((c) -> {
                              // First runs 10 s after start and then every 10 s; an error from
                              // clearCache or end is only logged and begin still runs, so
                              // discovery restarts either way.
                              try {
                                discovery_.clearCache();
                                discovery_.end();
                              } catch (Exception e) {
                                Timber.e(e, "global discovery jmdns end error");
                              }
                              discovery_.begin();
                            },
                            e_ -> {
                              Timber.e(e_, "error(trace)");
                            },
                            () -> {
                              discovery_.end();
                            })
    );

  }

  /**
   * Handles the connectivity broadcast: Wi-Fi broadcasts are forwarded to wifiStateSubject_, and
   * the list is cleared when the reported network is DISCONNECTED or the broadcast flags no
   * connectivity at all.
   */
  public class NetworkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getExtras() != null) {
        NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
        // ni may be missing from the extras, so it is checked before use.
        if (ni != null) {
          int netType = ni.getType();

          if (netType == ConnectivityManager.TYPE_WIFI) {
            wifiStateSubject_.onNext(new WifiState(ni.getExtraInfo(), ni.getState() == NetworkInfo.State.CONNECTED));
          }
        }

        // This check applies to any network type, not only Wi-Fi, so a DISCONNECTED broadcast for
        // another network also clears the list.
        if (ni != null && ni.getState() == NetworkInfo.State.DISCONNECTED) {
          resetDiscoveredItems();
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
          resetDiscoveredItems();
        }
      }
    }
  }
}
