/*
 * Edits the robot's Wi-Fi through one WifiSettingViewModel bound to the layout. loadSettings fills
 * the model from two parallel robot calls, a network scan and a parameter read. The pickers and
 * the IP sub-page write into the same model. onSave turns the model into either a SoftAP or a
 * Wlan, depending on the mode, and pops the back stack once the call completes. Each call is
 * registered through addSubscription, and its result is handled on the main thread.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.databinding.FragmentWifiSettingBinding;
import de.branemex.scoutrx2.dto.SoftAP;
import de.branemex.scoutrx2.dto.Wlan;
import de.branemex.scoutrx2.viewmodel.WifiSettingViewModel;

import java.util.Arrays;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * The robot's Wi-Fi settings: its mode (own access point or client of a network), the network,
 * password, security and IP settings. The current settings and the networks the robot sees are
 * read when the page opens; save sends the edited settings to the robot.
 */
public class WifiSettingFragment extends EventedFragment {

    /**
     * Security protocols by index: none, WPA, WPA2.
     */
    public static final String[] SECURITY_PROTOCOL_VALUES = {"", "WPA", "WPA2"};

    /**
     * In the same order as SECURITY_PROTOCOL_VALUES, so one index picks both the label shown and
     * the value sent.
     */
    private static final String[] SECURITY_PROTOCOL_LABELS = {"None", "WPA", "WPA2"};

    private FragmentWifiSettingBinding binding;

    /**
     * Created with the fragment and handed to WifiSettingIpAddressFragment, so both pages edit one
     * model.
     */
    private final WifiSettingViewModel vm = new WifiSettingViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWifiSettingBinding.inflate(inflater, container, false);
        app_.getSessionComponent().inject(this);
        binding.setVm(vm);

        binding.llWifiSettingWifiMode.setOnClickListener(v -> onSelectWifiMode());
        binding.llWifiSettingNetwork.setOnClickListener(v -> onSelectNetwork());
        binding.llWifiSettingSecurity.setOnClickListener(v -> onSelectSecurity());
        binding.llWifiSettingIpAddress.setOnClickListener(v -> onIpAddress());
        binding.btWifiSettingSave.setOnClickListener(v -> onSave());

        // Runs on every onCreateView, and showWlan then overwrites whatever the model holds at
        // that point.
        loadSettings();

        return binding.getRoot();
    }

    private void loadSettings() {
        showProgress(getLocaleString(R.string.please_wait));
        // The scan only fills the network list. A failed scan is logged and leaves the list
        // unchanged, with no dialog.
        addSubscription(apiChannel().wlanScan()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> vm.setWlanScanItems(result.getItems()),
                        e -> Timber.e(e, "Error scanning Wi-Fi networks")));
        // Only this call ends the progress, so the page stays behind it until the settings arrive,
        // even if the scan finishes first or fails. Which of the two calls finishes first is not
        // fixed.
        addSubscription(apiChannel().wlanGetParameter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wlan -> {
                    showWlan(wlan);
                    // isLoading is cleared only on success; after an error it stays set.
                    vm.isLoading.set(false);
                    dismissProgress();
                }, e -> {
                    Timber.e(e, "Error reading Wi-Fi settings");
                    dismissProgress();
                    app_.showErrorDialog(R.string.err_general_robot_error);
                }));
    }

    /**
     * Copies the robot's settings into the model. The access point fields are filled only in
     * access point mode, but the client fields always get the SSID and key. So in access point
     * mode the client fields hold the access point's SSID and key too. A dhcp value of 1 means
     * DHCP on, and any other value means off.
     */
    private void showWlan(Wlan wlan) {
        vm.softAP.set(wlan.isSoftAP());
        int secpIndex = securityIndex(wlan.getSecp());
        if (wlan.isSoftAP()) {
            vm.softAPSSID.set(wlan.getSsid());
            vm.softAPPassword.set(wlan.getSeckey());
            vm.softAPSecpIndex.set(secpIndex);
            vm.softAPUseDHCP.set(wlan.getDhcp() == 1);
        }
        vm.clientSSID.set(wlan.getSsid());
        vm.clientPassword.set(wlan.getSeckey());
        setClientSecurity(secpIndex);
        // Index 0 of the IP and DNS types is the automatic setting.
        vm.clientIpTypeIndex.set(wlan.getAutoip() == 1 ? 0 : 1);
        vm.clientDnsTypeIndex.set(wlan.getAutodns() == 1 ? 0 : 1);
        vm.ip.set(wlan.getIp());
        vm.subnet.set(wlan.getSubnet());
        vm.gateway.set(wlan.getGateway());
        vm.dns1.set(wlan.getDns1());
        vm.dns2.set(wlan.getDns2());
    }

    /**
     * Maps the robot's protocol text to an array index. null, or "NONE" in any case, gives 0.
     * "wpa2" gives 2 after upper-casing. An unknown value such as "WEP" gets -1 from indexOf,
     * which Math.max raises to 0, so it shows as None.
     */
    private static int securityIndex(String secp) {
        if (secp == null || secp.equalsIgnoreCase("NONE")) {
            return 0;
        }
        return Math.max(0, Arrays.asList(SECURITY_PROTOCOL_VALUES).indexOf(secp.toUpperCase()));
    }

    /**
     * Keeps the index and the label text in step; in this class every change of the client
     * protocol goes through here.
     */
    private void setClientSecurity(int index) {
        vm.clientSecpIndex.set(index);
        vm.clientSecpText.set(SECURITY_PROTOCOL_LABELS[index]);
    }

    public void onSelectWifiMode() {
        // Choice 0 is access point mode and 1 is client mode, and the picker opens on the current
        // mode.
        String[] modes = {getLocaleString(R.string.wifi_mode_softap), getLocaleString(R.string.wifi_mode_client)};
        new AlertDialog.Builder(requireActivity())
                .setSingleChoiceItems(modes, vm.softAP.get() ? 0 : 1, (dialog, which) -> {
                    // Picking closes the dialog at once, since there is no confirm button.
                    vm.setSoftAP(which == 0);
                    dialog.dismiss();
                })
                .show();
    }

    public void onSelectNetwork() {
        // The last entry of the robot's network list is the manual input.
        String[] ssids = vm.clientSSIDs.toArray(new String[0]);
        new AlertDialog.Builder(requireActivity())
                .setTitle(getLocaleString(R.string.wifi_ssid))
                .setItems(ssids, (dialog, which) -> {
                    // clientSSIDManual is read only after the new index is set.
                    vm.clientSSIDIndex.set(which);
                    if (vm.clientSSIDManual.get()) {
                        onTypeSsid();
                    } else {
                        // For a listed network the current protocol index is set again, which
                        // refreshes its label without changing the protocol.
                        setClientSecurity(vm.clientSecpIndex.get());
                    }
                })
                .show();
    }

    /**
     * Starts with the current SSID. Confirm stores the typed text as it is, even when blank, which
     * onSave then refuses to send. Cancel leaves the model unchanged.
     */
    private void onTypeSsid() {
        final EditText input = new EditText(requireActivity());
        input.setText(vm.clientSSID.get());
        new AlertDialog.Builder(requireActivity())
                .setTitle(getLocaleString(R.string.wifi_ssid))
                .setView(input)
                .setPositiveButton(getLocaleString(R.string.button_confirm), (dialog, which) -> vm.clientSSID.set(input.getText().toString()))
                .setNegativeButton(getLocaleString(R.string.txt_cancel), null)
                .show();
    }

    /**
     * Only the client protocol is edited here. The access point protocol keeps the value showWlan
     * loaded.
     */
    public void onSelectSecurity() {
        new AlertDialog.Builder(requireActivity())
                .setSingleChoiceItems(SECURITY_PROTOCOL_LABELS, vm.clientSecpIndex.get(), (dialog, which) -> {
                    setClientSecurity(which);
                    dialog.dismiss();
                })
                .show();
    }

    public void onIpAddress() {
        // The sub-page gets this same model before the transaction commits. It is added on top
        // rather than replacing this page, so this view and its model stay in place while it is
        // shown.
        WifiSettingIpAddressFragment f = new WifiSettingIpAddressFragment();
        f.setVm(vm);
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.main_container, f, "wifi_settings_ip_address")
                .addToBackStack("wifi_settings_ip_address")
                .commit();
    }

    public void onSave() {
        Timber.d("UI: Save clicked : %s", vm);
        showProgress(getLocaleString(R.string.please_wait));
        if (vm.softAP.get()) {
            // The saved index turns back into the value sent; for example, index 2 sends "WPA2".
            SoftAP softAP = new SoftAP(vm.softAPSSID.get(), "", SECURITY_PROTOCOL_VALUES[vm.softAPSecpIndex.get()],
                    vm.softAPUseDHCP.get(), vm.softAPPassword.get());
            addSubscription(apiChannel().wlanBroadcast(softAP)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSaved, this::onSaveFailed));
        } else {
            // Index 0 is the automatic type, as in showWlan. With automatic IP, ip, subnet and
            // gateway are sent blank, whatever the model still holds. With automatic DNS, both DNS
            // servers are sent blank.
            boolean autoIp = vm.clientIpTypeIndex.get() == 0;
            boolean autoDns = vm.clientDnsTypeIndex.get() == 0;
            Wlan wlan = new Wlan(false, vm.clientSSID.get(), SECURITY_PROTOCOL_VALUES[vm.clientSecpIndex.get()], "",
                    vm.clientPassword.get(), autoIp ? 1 : 0, autoIp ? 1 : 0,
                    autoIp ? "" : vm.ip.get(), autoIp ? "" : vm.subnet.get(), autoIp ? "" : vm.gateway.get(),
                    autoDns ? 1 : 0, autoDns ? "" : vm.dns1.get(), autoDns ? "" : vm.dns2.get());
            // A blank SSID sends nothing and only ends the progress. The page stays open with no
            // message.
            if (TextUtils.isEmpty(wlan.getSsid())) {
                dismissProgress();
                return;
            }
            addSubscription(apiChannel().wlanConnect(wlan)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSaved, this::onSaveFailed));
        }
    }

    /**
     * Runs when the robot call completes; only then does the page close.
     */
    private void onSaved() {
        dismissProgress();
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * On failure the page and the edited model stay as they are, so save can be pressed again.
     */
    private void onSaveFailed(Throwable e) {
        Timber.e(e, "Error saving Wi-Fi settings");
        dismissProgress();
        app_.showErrorDialog(R.string.err_general_robot_error);
    }
}
