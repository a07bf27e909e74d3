/*
 * View model for the Wi-Fi settings form, holding each input as an observable so data binding and
 * Rx streams both see edits. setWlanScanItems fills the SSID choices from scan results plus a
 * trailing "Manual" entry. A subscription made in the constructor watches clientSSIDIndex and, for
 * a scanned network, copies its SSID and sets the security index, clearing the password in every
 * case. valueChanges merges most form fields into one stream of empty signals so a caller can
 * react to any edit. wlanScanItems_ is shared by setWlanScanItems and that subscription and stays
 * null until scan items are set.
 */
package de.branemex.scoutrx2.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;

import de.branemex.scoutrx2.dto.WlanScanItem;
import de.branemex.scoutrx2.ui.fragments.WifiSettingFragment;
import de.branemex.scoutrx2.utils.Collections2;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.RxUtils;

import java.util.Arrays;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class WifiSettingViewModel {
    /**
     * Parallel to clientSSIDs: entry i of clientSSIDs, except the last, is the SSID of item i
     * here.
     */
    List<WlanScanItem> wlanScanItems_;

    public ObservableBoolean editMode = new ObservableBoolean(false);

    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableArrayList<String> clientSSIDs = new ObservableArrayList<>();
    /**
     * Position in clientSSIDs; the value size - 1 selects the "Manual" entry.
     */
    public ObservableInt clientSSIDIndex = new ObservableInt(0);
    public ObservableBoolean clientSSIDManual = new ObservableBoolean(false);
    public ObservableBoolean submitEnabled = new ObservableBoolean(true);

    // selection
    public ObservableBoolean softAP = new ObservableBoolean(true);

    // form
    public ObservableField<String> clientSSID = new ObservableField<>("");
    public ObservableField<String> clientPassword = new ObservableField<>("");
    public ObservableField<String> ip = new ObservableField<>("");
    public ObservableField<String> gateway = new ObservableField<>("");
    public ObservableField<String> subnet = new ObservableField<>("");
    public ObservableField<String> dns1 = new ObservableField<>("");
    public ObservableField<String> dns2 = new ObservableField<>("");

    public ObservableInt clientSecpIndex = new ObservableInt(2);
    public ObservableField<String> clientSecpText = new ObservableField<>("");

    public ObservableInt clientDnsTypeIndex = new ObservableInt(0);
    public ObservableInt clientIpTypeIndex = new ObservableInt(0);

    public ObservableField<String> softAPSSID = new ObservableField<>("");
    public ObservableField<String> softAPPassword = new ObservableField<>("");
    public ObservableBoolean softAPUseDHCP = new ObservableBoolean(true);
    public ObservableInt softAPSecpIndex = new ObservableInt(1);

    public WifiSettingViewModel() {


        setup();
    }

    public Observable<Void> valueChanges() {

        // Sixteen fields are merged; editMode, isLoading, submitEnabled, clientSSIDManual and
        // clientSecpText are not, so changing them emits nothing.
        return Observable.merge(new Observable[]{
                RxUtils.toObservable(softAP).share(),
                RxUtils.toObservable(ip).share(),
                RxUtils.toObservable(gateway).share(),
                RxUtils.toObservable(subnet).share(),
                RxUtils.toObservable(dns1).share(),
                RxUtils.toObservable(dns2).share(),
                RxUtils.toObservable(clientSSID).share(),
                RxUtils.toObservable(clientSSIDIndex).share(),
                RxUtils.toObservable(clientPassword).share(),
                RxUtils.toObservable(clientDnsTypeIndex).share(),
                RxUtils.toObservable(clientIpTypeIndex).share(),
                RxUtils.toObservable(clientSecpIndex).share(),
                RxUtils.toObservable(softAPSSID).share(),
                RxUtils.toObservable(softAPPassword).share(),
                RxUtils.toObservable(softAPSecpIndex).share(),
                RxUtils.toObservable(softAPUseDHCP).share()
        }).map(x -> null);
    }


    /**
     * Replaces any existing entries. The trailing "Manual" entry is always the last index, and
     * index tests elsewhere depend on that.
     */
    public void setWlanScanItems(List<WlanScanItem> items) {
        wlanScanItems_ = items;
        // With scan items for networks A and B, clientSSIDs becomes A, B, Manual, so index 2 is
        // manual entry.
        List<String> ssids = Collections2.map(items, it -> it.getSsid());
        ssids.add("Manual");
        // Clearing and refilling the observable list lets bound adapters see the new choices.
        clientSSIDs.clear();
        clientSSIDs.addAll(ssids);
    }


    private void setup() {

        RxUtils.toObservable(clientSSIDIndex).subscribe(ssidIndex -> {
            Timber.d("compare %d, %d", ssidIndex, clientSSIDs.size());
            // With two scan items the list size is 3, so index 2 turns manual mode on and indexes
            // 0 and 1 select a scanned network.
            clientSSIDManual.set(ssidIndex == clientSSIDs.size() - 1);
            if (ssidIndex == clientSSIDs.size() - 1) {
                clientSSIDManual.set(true);
                clientPassword.set("");
            } else {

                clientSSIDManual.set(false);
                clientPassword.set("");

                // Assumes wlanScanItems_ is set and the index is below its size, which holds while
                // clientSSIDs was built from the same list.
                WlanScanItem scanItem = wlanScanItems_.get(ssidIndex);
                // Finds the first scan item whose SSID equals the chosen name, so with duplicate
                // SSIDs the security comes from the first match while the SSID comes from the item
                // at the index.
                int listIndex = Iterables2.indexOf(wlanScanItems_, it -> it.getSsid().equals(clientSSIDs.get(ssidIndex)));

                // When no item matches, listIndex is -1 and the security index keeps its previous
                // value.
                if (listIndex >= 0) {
                    WlanScanItem matchingScanItem = wlanScanItems_.get(listIndex);


                    // update secp
                    int pos = Arrays.asList(WifiSettingFragment.SECURITY_PROTOCOL_VALUES).indexOf(matchingScanItem.getSec().toUpperCase());
                    clientSecpIndex.set(pos + 1);

                    // The value left after this step is 2 when the uppercased security text
                    // contains "WPA", for example "wpa2-psk", and 0 for anything else.
                    if (matchingScanItem.getSec().toUpperCase().contains("WPA")) {
                        clientSecpIndex.set(2);

                    } else {
                        clientSecpIndex.set(0);
                    }

                }
                clientSSID.set(scanItem.getSsid());
            }
        }, err -> Timber.e(err, "error(trace)"));

        // Only logs softAP changes; form state is not changed here.
        RxUtils.toObservable(softAP).subscribe(aBoolean -> {
            Timber.d("softap changed to %b", aBoolean);
        }, err -> Timber.e(err, "error(trace)"));
    }

    public void setSoftAP(boolean newVal) {
        softAP.set(newVal);
    }


    @Override
    public String toString() {
        // Gson reflects over every non-transient field, so the JSON includes the observable
        // wrappers and wlanScanItems_.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
