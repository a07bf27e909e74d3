/*
 * A sub-page that edits the same model as WifiSettingFragment. setVm must be called before the
 * view is created, because onCreateView reads vm straight away. One switch sets both the IP type
 * and the DNS type, so from this page they are always manual or automatic together. Save only pops
 * the back stack, because the fields have already written into the model.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.branemex.scoutrx2.databinding.FragmentWifiSettingIpAddressBinding;
import de.branemex.scoutrx2.viewmodel.WifiSettingViewModel;

/**
 * The IP settings of the robot's Wi-Fi, opened from WifiSettingFragment on its view model:
 * automatic, or a manual address, subnet, gateway and DNS servers. The fields write straight into
 * the view model; save returns to the Wi-Fi settings, whose save sends them.
 */
public class WifiSettingIpAddressFragment extends EventedFragment {

    private FragmentWifiSettingIpAddressBinding binding;

    private WifiSettingViewModel vm;

    public void setVm(WifiSettingViewModel vm) {
        this.vm = vm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWifiSettingIpAddressBinding.inflate(inflater, container, false);
        app_.getSessionComponent().inject(this);
        binding.setVm(vm);

        // Index 0 of the IP and DNS types is the automatic setting; the switch turns on manual.
        boolean manual = vm.clientIpTypeIndex.get() != 0;
        // Set before the listener is attached. So if the robot has manual IP but automatic DNS,
        // opening the page leaves the DNS type alone until the switch is toggled.
        binding.scWifiSettingManual.setChecked(manual);
        binding.llWifiSettingManual.setVisibility(manual ? View.VISIBLE : View.GONE);
        binding.scWifiSettingManual.setOnCheckedChangeListener((button, checked) -> {
            vm.clientIpTypeIndex.set(checked ? 1 : 0);
            vm.clientDnsTypeIndex.set(checked ? 1 : 0);
            binding.llWifiSettingManual.setVisibility(checked ? View.VISIBLE : View.GONE);
        });

        binding.btWifiSettingSave.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());

        return binding.getRoot();
    }
}
