/*
 * View model for the network step of Wi-Fi setup, holding the form as observable fields for data
 * binding. setWlanScanItems fills the SSID choices from scan results plus a trailing "Manual"
 * entry and preselects a value. A subscription made in the constructor reacts to each ssidIndex
 * change by clearing the password and, for a scanned entry, copying its SSID and security index.
 * wlanScanItems_ is shared between the two and stays null until scan items are set.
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
import de.branemex.scoutrx2.utils.RxUtils;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class WifiSetupNetworkViewModel {
    List<WlanScanItem> wlanScanItems_;

    public ObservableBoolean advanced = new ObservableBoolean(false);
    public ObservableArrayList<String> ssids = new ObservableArrayList<>();
    public ObservableInt ssidIndex = new ObservableInt(0);
    public ObservableBoolean ssidManual = new ObservableBoolean(false);
    public ObservableField<String> ssid = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> ip = new ObservableField<>("");
    public ObservableField<String> gateway = new ObservableField<>("");
    public ObservableField<String> subnet = new ObservableField<>("");
    public ObservableField<String> dns1 = new ObservableField<>("");
    public ObservableField<String> dns2 = new ObservableField<>("");
    public ObservableInt secpIndex = new ObservableInt(2);
    public ObservableInt dnsTypeIndex = new ObservableInt(0);
    public ObservableInt ipTypeIndex = new ObservableInt(0);

    public WifiSetupNetworkViewModel() {
        setup();
    }

    /**
     * Replaces any existing SSIDs. "Manual" stays the last entry and
     * marks manual input.
     */
    public void setWlanScanItems(List<WlanScanItem> items) {
        wlanScanItems_ = items;
        List<String> ssids = Collections2.map(items, it -> it.getSsid());
        ssids.add("Manual");
        this.ssids.clear();
        this.ssids.addAll(ssids);

        // With no scan items the list holds only "Manual", so manual mode is switched on and the
        // SSID cleared; otherwise the first SSID text is preselected while ssidIndex and
        // ssidManual are left as they are.
        if (wlanScanItems_.size() == 0) {
            this.ssidManual.set(wlanScanItems_.size() == 0);
            this.ssid.set("");
        } else {
            this.ssid.set(ssids.get(0));
        }
    }


    private void setup() {
        RxUtils.toObservable(ssidIndex).subscribe(newIndex -> {
            Timber.d("compare %d, %d", newIndex, ssids.size());
            // Manual mode is on exactly when the last entry is chosen; with three entries only
            // index 2 turns it on.
            ssidManual.set(newIndex == ssids.size() - 1);
            // reset pw everytime
            password.set("");
            if (newIndex != ssids.size() - 1) {

                WlanScanItem newItem = wlanScanItems_.get(newIndex);


                String newItemSec = newItem.getSec().toUpperCase();

                // A "NONE" security value is looked up as the empty string, so open networks match
                // the empty entry of SECURITY_PROTOCOL_VALUES if it has one.
                if (newItemSec.equals("NONE")) newItemSec = "";
                int pos = Arrays.asList(WifiSettingFragment.SECURITY_PROTOCOL_VALUES).indexOf(newItemSec);

                // The lookup result is stored unchanged, so a security value not in the array sets
                // the index to -1.
                secpIndex.set(pos);

                ssid.set(newItem.getSsid());
            }
        }, err -> Timber.e(err, "error(trace)"));
    }

    @Override
    public String toString() {
        // Gson serializes every non-transient field, including the observable wrappers and
        // wlanScanItems_.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
