/*
 * Keeps a Wi-Fi client settings form and a WifiSettingViewModel in two-way sync through AndroidX
 * data binding. Model values reach the views in executeBindings, which runs only the sections
 * whose dirty bits are set. User edits go back through inverse listeners, which write into the
 * same observables, and those writes set dirty bits again. mDirtyFlags is the shared state: setVm,
 * invalidateAll and the onChange handlers set its bits under the object's lock, and
 * executeBindings takes and clears them. An edit-mode flag decides which inputs are enabled or
 * visible, and each of the DNS and IP type indexes shows its detail layout only when it equals 1.
 */
package de.branemex.scoutrx2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.WifiSettingViewModel;

/**
 * Binds fourteen observables of one view model, each with its own registration slot 0 to 13 whose
 * dirty bit is 1 shifted left by the slot number. Bit 14 (0x4000) marks a new model and bit 15
 * (0x8000) a full rebind. Each section's mask in executeBindings is its own bit ORed with 0xc000.
 */
public class WifiSettingClientModeBindingImpl extends WifiSettingClientModeBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build and fills only this
     * binding's own slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression. mapBindings places them in slots 16, 17 and
     * 18 of its 19-slot array, and the constructor hands them to the base type as they are, with
     * no tag clearing and no bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor casts slot 16 to SwitchCompat, slot 17 to CheckBox and slot 18 to
        // LinearLayout, so these ids must name views of those types or construction fails with a
        // ClassCastException.
        sViewsWithIds.put(R.id.chk_client_show_password, 16);
        sViewsWithIds.put(R.id.chk_advanced, 17);
        sViewsWithIds.put(R.id.advanced_config, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shown only when vm.clientDnsTypeIndex is 1 and hidden otherwise. No other property touches
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout dnsTypeLayout;
    /**
     * Shows the same clientSSID text as txtSsid. It is visible only outside edit mode and its
     * enabled state is never changed here.
     */
    @NonNull
    private final android.widget.EditText ssidInput;
    /**
     * Shown only when vm.clientIpTypeIndex is 1, following the same rule as the DNS layout.
     */
    @NonNull
    private final android.widget.LinearLayout ipTypeLayout;
    // listeners
    private InverseBindingListener selectDnsTypeandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Called when the DNS type spinner's selection changes, and copies the selected position
        // into vm.clientDnsTypeIndex. mVm is read each time the listener fires, so a model swapped
        // in by setVm is used without attaching a new listener.
        @Override
        public void onChange() {
            // Inverse of vm.clientDnsTypeIndex.get()
            //         is vm.clientDnsTypeIndex.set((int) callbackArg_0)
            int callbackArg_0 = selectDnsType.getSelectedItemPosition();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            WifiSettingViewModel vm = mVm;



            // Without a model, or without a clientDnsTypeIndex on it, the user's choice is not
            // stored and nothing else happens. The spinner keeps its position even though the
            // model never saw it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.clientDnsTypeIndex != null
                boolean vmClientDnsTypeIndexJavaLangObjectNull = false;
                // vm.clientDnsTypeIndex
                androidx.databinding.ObservableInt vmClientDnsTypeIndex = vm.clientDnsTypeIndex;

                vmClientDnsTypeIndexJavaLangObjectNull = (vmClientDnsTypeIndex) != (null);
                if (vmClientDnsTypeIndexJavaLangObjectNull) {




                    // ObservableInt.set notifies only when the value differs. A real change
                    // reaches onFieldChange as slot 7 and sets bit 0x80. The rebind that follows
                    // toggles dnsTypeLayout, and it passes the same position back to the spinner,
                    // where setSelectedItemPosition does nothing because the spinner already shows
                    // it.
                    vm.clientDnsTypeIndex.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener selectIpTypeandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Does for the IP type spinner what the DNS listener does. The position goes into
        // vm.clientIpTypeIndex, whose change sets bit 0x100 and then shows or hides ipTypeLayout.
        // For example, picking position 1 shows the layout and picking 0 hides it on the next
        // pass.
        @Override
        public void onChange() {
            // Inverse of vm.clientIpTypeIndex.get()
            //         is vm.clientIpTypeIndex.set((int) callbackArg_0)
            int callbackArg_0 = selectIpType.getSelectedItemPosition();
            // localize variables for thread safety
            // vm.clientIpTypeIndex
            androidx.databinding.ObservableInt vmClientIpTypeIndex = null;
            // vm.clientIpTypeIndex != null
            boolean vmClientIpTypeIndexJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            WifiSettingViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            // A missing model or a missing clientIpTypeIndex drops the selection silently.
            if (vmJavaLangObjectNull) {


                vmClientIpTypeIndex = vm.clientIpTypeIndex;

                vmClientIpTypeIndexJavaLangObjectNull = (vmClientIpTypeIndex) != (null);
                if (vmClientIpTypeIndexJavaLangObjectNull) {









                    vm.clientIpTypeIndex.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener selectSecpandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Copies the security spinner's position into vm.clientSecpIndex. The change sets bit
        // 0x20, and on rebind the only effect is that the same position is put back into
        // selectSecp.
        @Override
        public void onChange() {
            // Inverse of vm.clientSecpIndex.get()
            //         is vm.clientSecpIndex.set((int) callbackArg_0)
            int callbackArg_0 = selectSecp.getSelectedItemPosition();
            // localize variables for thread safety
            // vm.clientSecpIndex != null
            boolean vmClientSecpIndexJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.clientSecpIndex
            androidx.databinding.ObservableInt vmClientSecpIndex = null;
            // vm
            WifiSettingViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            // No model, or no clientSecpIndex, means the chosen position is not recorded anywhere.
            if (vmJavaLangObjectNull) {


                vmClientSecpIndex = vm.clientSecpIndex;

                vmClientSecpIndexJavaLangObjectNull = (vmClientSecpIndex) != (null);
                if (vmClientSecpIndexJavaLangObjectNull) {


















                    vm.clientSecpIndex.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener spinnerWifiandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Copies the network spinner's position into vm.clientSSIDIndex, which is slot 1 and bit
        // 0x2. The value is an index into the list given to the spinner by setEntries, not the
        // SSID text itself.
        @Override
        public void onChange() {
            // Inverse of vm.clientSSIDIndex.get()
            //         is vm.clientSSIDIndex.set((int) callbackArg_0)
            int callbackArg_0 = spinnerWifi.getSelectedItemPosition();
            // localize variables for thread safety
            // vm.clientSSIDIndex != null
            boolean vmClientSSIDIndexJavaLangObjectNull = false;
            // vm.clientSSIDIndex
            androidx.databinding.ObservableInt vmClientSSIDIndex = null;
            // vm
            WifiSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmClientSSIDIndex = vm.clientSSIDIndex;

                vmClientSSIDIndexJavaLangObjectNull = (vmClientSSIDIndex) != (null);
                // The position is stored as read, with no range check. When the spinner reports
                // nothing selected, getSelectedItemPosition gives AdapterView.INVALID_POSITION
                // (-1), and that value can reach the model.
                if (vmClientSSIDIndexJavaLangObjectNull) {









                    vm.clientSSIDIndex.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener txtDns1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in txtDns1, whether typed or caused by setText in
        // executeBindings. getTextString turns the view's current text into a String.
        @Override
        public void onChange() {
            // Inverse of vm.dns1
            //         is vm.dns1.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtDns1);
            // localize variables for thread safety
            // vm
            WifiSettingViewModel vm = mVm;
            // vm.dns1 != null
            boolean vmDns1JavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.dns1
            androidx.databinding.ObservableField<java.lang.String> vmDns1 = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDns1 = vm.dns1;

                vmDns1JavaLangObjectNull = (vmDns1) != (null);
                // Without a model or a dns1 field the typed text is kept only in the view.
                if (vmDns1JavaLangObjectNull) {








                    // Traced: typing "8" into an empty txtDns1 stores "8", onFieldChange slot 6
                    // sets bit 0x40, and the rebind calls setText with "8". setText leaves the
                    // view alone because its contents already match, and that content check is
                    // what stops the write-back loop.
                    vm.dns1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener txtDns2androidTextAttrChanged = new InverseBindingListener() {
        // Copies txtDns2's text into vm.dns2. That is slot 12, and its change sets bit 0x1000,
        // which the 0xd000 mask picks up in executeBindings.
        @Override
        public void onChange() {
            // Inverse of vm.dns2
            //         is vm.dns2.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtDns2);
            // localize variables for thread safety
            // vm
            WifiSettingViewModel vm = mVm;
            // vm.dns2
            androidx.databinding.ObservableField<java.lang.String> vmDns2 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.dns2 != null
            boolean vmDns2JavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDns2 = vm.dns2;

                vmDns2JavaLangObjectNull = (vmDns2) != (null);
                // A missing model or missing dns2 observable means the edit goes nowhere.
                if (vmDns2JavaLangObjectNull) {











                    vm.dns2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener txtGatewayandroidTextAttrChanged = new InverseBindingListener() {
        // Copies txtGateway's text into vm.gateway, which is slot 10 and bit 0x400. The text is
        // stored as typed, and nothing here checks whether it is a valid address.
        @Override
        public void onChange() {
            // Inverse of vm.gateway
            //         is vm.gateway.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtGateway);
            // localize variables for thread safety
            // vm.gateway != null
            boolean vmGatewayJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.gateway
            androidx.databinding.ObservableField<java.lang.String> vmGateway = null;
            // vm
            WifiSettingViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGateway = vm.gateway;

                vmGatewayJavaLangObjectNull = (vmGateway) != (null);
                if (vmGatewayJavaLangObjectNull) {









                    vm.gateway.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener txtIpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.ip
            //         is vm.ip.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtIp);
            // localize variables for thread safety
            // vm
            WifiSettingViewModel vm = mVm;
            // vm.ip != null
            boolean vmIpJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.ip
            androidx.databinding.ObservableField<java.lang.String> vmIp = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIp = vm.ip;

                vmIpJavaLangObjectNull = (vmIp) != (null);
                if (vmIpJavaLangObjectNull) {








                    vm.ip.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener txtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies txtPassword's text into vm.clientPassword, which is slot 0 and bit 0x1. Unlike
        // the other text fields, txtPassword is never enabled or disabled by edit mode in this
        // class.
        @Override
        public void onChange() {
            // Inverse of vm.clientPassword
            //         is vm.clientPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtPassword);
            // localize variables for thread safety
            // vm
            WifiSettingViewModel vm = mVm;
            // vm.clientPassword != null
            boolean vmClientPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.clientPassword
            androidx.databinding.ObservableField<java.lang.String> vmClientPassword = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmClientPassword = vm.clientPassword;

                vmClientPasswordJavaLangObjectNull = (vmClientPassword) != (null);
                // Without a model or a clientPassword field the typed password is not stored.
                if (vmClientPasswordJavaLangObjectNull) {








                    vm.clientPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener txtSsidandroidTextAttrChanged = new InverseBindingListener() {
        // Copies txtSsid's text into vm.clientSSID, which is slot 9 and bit 0x200. The rebind then
        // writes that text into both ssidInput and txtSsid, so what is typed here also appears in
        // ssidInput.
        @Override
        public void onChange() {
            // Inverse of vm.clientSSID
            //         is vm.clientSSID.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtSsid);
            // localize variables for thread safety
            // vm.clientSSID != null
            boolean vmClientSSIDJavaLangObjectNull = false;
            // vm.clientSSID
            androidx.databinding.ObservableField<java.lang.String> vmClientSSID = null;
            // vm
            WifiSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmClientSSID = vm.clientSSID;

                vmClientSSIDJavaLangObjectNull = (vmClientSSID) != (null);
                if (vmClientSSIDJavaLangObjectNull) {









                    vm.clientSSID.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener txtSubnetandroidTextAttrChanged = new InverseBindingListener() {
        // Copies txtSubnet's text into vm.subnet, which is slot 11 and bit 0x800. As with the
        // other text fields, a null model or observable drops the edit.
        @Override
        public void onChange() {
            // Inverse of vm.subnet
            //         is vm.subnet.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtSubnet);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            WifiSettingViewModel vm = mVm;
            // vm.subnet != null
            boolean vmSubnetJavaLangObjectNull = false;
            // vm.subnet
            androidx.databinding.ObservableField<java.lang.String> vmSubnet = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSubnet = vm.subnet;

                vmSubnetJavaLangObjectNull = (vmSubnet) != (null);
                if (vmSubnetJavaLangObjectNull) {








                    vm.subnet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the inflated view tree into a 19-slot array. Bound views are found by their binding
     * tags, and the three id-only views are found through sViewsWithIds.
     */
    public WifiSettingClientModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WifiSettingClientModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable registration slots, which matches the slot numbers 0 to
        // 13 used with updateRegistration. The remaining arguments pass the base type its views by
        // array slot.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            );
        // Slot 0 is the root layout. Slots 3, 8 and 13 are the views this class keeps privately.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, so the binding marker that mapBindings
        // read does not stay on the view.
        this.rootLayout.setTag(null);
        this.dnsTypeLayout = (android.widget.LinearLayout) bindings[13];
        this.dnsTypeLayout.setTag(null);
        this.ssidInput = (android.widget.EditText) bindings[3];
        this.ssidInput.setTag(null);
        this.ipTypeLayout = (android.widget.LinearLayout) bindings[8];
        this.ipTypeLayout.setTag(null);
        this.passwordGroup.setTag(null);
        this.selectDnsType.setTag(null);
        this.selectIpType.setTag(null);
        this.selectSecp.setTag(null);
        this.spinnerWifi.setTag(null);
        this.txtDns1.setTag(null);
        this.txtDns2.setTag(null);
        this.txtGateway.setTag(null);
        this.txtIp.setTag(null);
        this.txtPassword.setTag(null);
        this.txtSsid.setTag(null);
        this.txtSubnet.setTag(null);
        // Tags the root view with this binding object, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules the first pass with bit 15 set, so every section runs once and the inverse
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. Bit 15 alone is
                // enough, because every section mask in executeBindings contains 0x8000, so all
                // views are refreshed and the listeners are re-attached.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id this binding accepts, and it is routed to setVm. A value of
        // any other type fails the cast with a ClassCastException.
        if (14 == variableId) {
            setVm((de.branemex.scoutrx2.viewmodel.WifiSettingViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable was not applied
            // here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.branemex.scoutrx2.viewmodel.WifiSettingViewModel Vm) {
        // Setting bit 0x4000 makes every section re-read and re-register its observable on the
        // next pass. With a null model, strings become null, indexes 0 and flags false. So the
        // text fields clear, every spinner goes to position 0, both type layouts hide, and the
        // form shows its non-edit layout.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells any listeners on this binding that property 14, the model, has changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each cast
        // relies on that slot holding the type registered there. For example, slot 3 is the SSID
        // list and slot 4 the edit-mode boolean. Returning true asks the library to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmClientPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmClientSSIDIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmClientSSIDManual((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmClientSSIDs((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmClientSecpIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmDns1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmClientDnsTypeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmClientIpTypeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmClientSSID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmGateway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmSubnet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmDns2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmClientPassword(androidx.databinding.ObservableField<java.lang.String> VmClientPassword, int fieldId) {
        // Field id 0 is the whole-object notice that these observables send when set. Each handler
        // ORs in its own bit and returns true, and any other id is ignored without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClientSSIDIndex(androidx.databinding.ObservableInt VmClientSSIDIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls inside the 0xc014 mask together with edit mode, because txtSsid's visibility
     * depends on both values.
     */
    private boolean onChangeVmClientSSIDManual(androidx.databinding.ObservableBoolean VmClientSSIDManual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClientSSIDs(androidx.databinding.ObservableArrayList<java.lang.String> VmClientSSIDs, int fieldId) {
        // List changes to the SSID list arrive here as field id 0 as well. Adding, removing or
        // replacing an item sets bit 0x8, which causes the spinner's entries to be set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditMode(androidx.databinding.ObservableBoolean VmEditMode, int fieldId) {
        // Bit 0x10 drives the whole edit-mode block: the enabled states, three visibilities and
        // the manual-SSID gate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClientSecpIndex(androidx.databinding.ObservableInt VmClientSecpIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDns1(androidx.databinding.ObservableField<java.lang.String> VmDns1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClientDnsTypeIndex(androidx.databinding.ObservableInt VmClientDnsTypeIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClientIpTypeIndex(androidx.databinding.ObservableInt VmClientIpTypeIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClientSSID(androidx.databinding.ObservableField<java.lang.String> VmClientSSID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGateway(androidx.databinding.ObservableField<java.lang.String> VmGateway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubnet(androidx.databinding.ObservableField<java.lang.String> VmSubnet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDns2(androidx.databinding.ObservableField<java.lang.String> VmDns2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIp(androidx.databinding.ObservableField<java.lang.String> VmIp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Bits set by changes during this pass
        // stay in mDirtyFlags and lead to another pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String vmClientPasswordGet = null;
        int vmClientSSIDIndexGet = 0;
        androidx.databinding.ObservableArrayList<java.lang.String> vmClientSSIDs = null;
        java.lang.String vmClientSSIDGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmClientSecpIndexGet = 0;
        java.lang.String vmDns1Get = null;
        androidx.databinding.ObservableInt vmClientDnsTypeIndex = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmClientDnsTypeIndexGet = 0;
        androidx.databinding.ObservableInt vmClientIpTypeIndex = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGetInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGetInt1ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet0 = 0;
        androidx.databinding.ObservableBoolean vmEditMode = null;
        boolean vmEditModeGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmGateway = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetAndVmClientSSIDManualGet = false;
        int vmEditModeGetAndVmClientSSIDManualGetViewVISIBLEViewGONE = 0;
        // mVm is read once, so every section in this pass works against the same model even if
        // setVm runs while the pass is in progress.
        de.branemex.scoutrx2.viewmodel.WifiSettingViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmIp = null;
        androidx.databinding.ObservableField<java.lang.String> vmSubnet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDns2 = null;
        java.lang.String vmDns2Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmClientPassword = null;
        androidx.databinding.ObservableInt vmClientSSIDIndex = null;
        androidx.databinding.ObservableField<java.lang.String> vmDns1 = null;
        androidx.databinding.ObservableBoolean vmClientSSIDManual = null;
        boolean vmClientSSIDManualGet1 = false;
        androidx.databinding.ObservableInt vmClientSecpIndex = null;
        java.lang.String vmGatewayGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmClientSSID = null;
        java.lang.String vmIpGet = null;
        java.lang.String vmSubnetGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmClientDnsTypeIndexGetInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmClientDnsTypeIndexGetInt1ViewVISIBLEViewGONE = 0;

        // Covers every bit up to 0x8000. Bits above that are only ever set on the local copy
        // during this pass.
        if ((dirtyFlags & 0xffffL) != 0) {


            // The mask rule in action: 0xc001 is 0x8000 | 0x4000 | 0x1, so this section runs on a
            // full rebind, on a new model, or on a password change, and at no other time.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (vm != null) {
                        // read vm.clientPassword
                        vmClientPassword = vm.clientPassword;
                    }
                    // Moves slot 0's listener to the current observable and drops the old one.
                    // With a null model the slot is unregistered, so a replaced model's fields no
                    // longer trigger rebinds here.
                    updateRegistration(0, vmClientPassword);


                    if (vmClientPassword != null) {
                        // read vm.clientPassword.get()
                        vmClientPasswordGet = vmClientPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (vm != null) {
                        // read vm.clientSSIDIndex
                        vmClientSSIDIndex = vm.clientSSIDIndex;
                    }
                    updateRegistration(1, vmClientSSIDIndex);


                    if (vmClientSSIDIndex != null) {
                        // read vm.clientSSIDIndex.get()
                        vmClientSSIDIndexGet = vmClientSSIDIndex.get();
                    }
            }
            // Only the list reference is taken here, and setEntries reads the list's contents
            // later. The list is registered in slot 3 so that changes to its items also mark this
            // section dirty.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (vm != null) {
                        // read vm.clientSSIDs
                        vmClientSSIDs = vm.clientSSIDs;
                    }
                    updateRegistration(3, vmClientSSIDs);
            }
            // Mask 0xc014 also holds 0x4, so a change to clientSSIDManual re-reads edit mode as
            // well, since the two together decide txtSsid's visibility.
            if ((dirtyFlags & 0xc014L) != 0) {

                    if (vm != null) {
                        // read vm.editMode
                        vmEditMode = vm.editMode;
                    }
                    updateRegistration(4, vmEditMode);


                    if (vmEditMode != null) {
                        // read vm.editMode.get()
                        vmEditModeGet = vmEditMode.get();
                    }
                // Bit 0x20000 is set on the local copy only, to record that edit mode is on. The
                // manual-SSID block that follows this outer block checks that bit to decide
                // whether to read clientSSIDManual at all.
                if((dirtyFlags & 0xc014L) != 0) {
                    if(vmEditModeGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Mask 0xc010 leaves out 0x4, so the enabled states and the edit-mode visibilities
                // are recomputed only when edit mode itself, the model, or a full rebind is dirty.
                if ((dirtyFlags & 0xc010L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.editMode.get())
                        androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEditModeGet);
                    if((dirtyFlags & 0xc010L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.editMode.get()) ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.editMode.get()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet0 = ((androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The security index is only used for the spinner selection. A missing model leaves it
            // at 0.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (vm != null) {
                        // read vm.clientSecpIndex
                        vmClientSecpIndex = vm.clientSecpIndex;
                    }
                    updateRegistration(5, vmClientSecpIndex);


                    if (vmClientSecpIndex != null) {
                        // read vm.clientSecpIndex.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmClientSecpIndexGet = vmClientSecpIndex.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (vm != null) {
                        // read vm.dns1
                        vmDns1 = vm.dns1;
                    }
                    updateRegistration(6, vmDns1);


                    if (vmDns1 != null) {
                        // read vm.dns1.get()
                        vmDns1Get = vmDns1.get();
                    }
            }
            // Only index 1 shows the DNS detail layout. For example, index 1 gives VISIBLE, while
            // 0, 2, or a missing model (read as 0) give GONE.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (vm != null) {
                        // read vm.clientDnsTypeIndex
                        vmClientDnsTypeIndex = vm.clientDnsTypeIndex;
                    }
                    updateRegistration(7, vmClientDnsTypeIndex);


                    if (vmClientDnsTypeIndex != null) {
                        // read vm.clientDnsTypeIndex.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmClientDnsTypeIndexGet = vmClientDnsTypeIndex.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clientDnsTypeIndex.get()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxVmClientDnsTypeIndexGetInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmClientDnsTypeIndexGet) == (1);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmClientDnsTypeIndexGetInt1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clientDnsTypeIndex.get()) == 1 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmClientDnsTypeIndexGetInt1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmClientDnsTypeIndexGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Follows the same rule for the IP type: a value of 1 shows ipTypeLayout and any other
            // value, including a missing model, hides it.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (vm != null) {
                        // read vm.clientIpTypeIndex
                        vmClientIpTypeIndex = vm.clientIpTypeIndex;
                    }
                    updateRegistration(8, vmClientIpTypeIndex);


                    if (vmClientIpTypeIndex != null) {
                        // read vm.clientIpTypeIndex.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGet = vmClientIpTypeIndex.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clientIpTypeIndex.get()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGetInt1 = (androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGet) == (1);
                if((dirtyFlags & 0xc100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGetInt1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clientIpTypeIndex.get()) == 1 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGetInt1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One read feeds two views, ssidInput and txtSsid, which is why both are written
            // together below.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (vm != null) {
                        // read vm.clientSSID
                        vmClientSSID = vm.clientSSID;
                    }
                    updateRegistration(9, vmClientSSID);


                    if (vmClientSSID != null) {
                        // read vm.clientSSID.get()
                        vmClientSSIDGet = vmClientSSID.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (vm != null) {
                        // read vm.gateway
                        vmGateway = vm.gateway;
                    }
                    updateRegistration(10, vmGateway);


                    if (vmGateway != null) {
                        // read vm.gateway.get()
                        vmGatewayGet = vmGateway.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (vm != null) {
                        // read vm.subnet
                        vmSubnet = vm.subnet;
                    }
                    updateRegistration(11, vmSubnet);


                    if (vmSubnet != null) {
                        // read vm.subnet.get()
                        vmSubnetGet = vmSubnet.get();
                    }
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000, where 0x1000 is the dns2 bit.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (vm != null) {
                        // read vm.dns2
                        vmDns2 = vm.dns2;
                    }
                    updateRegistration(12, vmDns2);


                    if (vmDns2 != null) {
                        // read vm.dns2.get()
                        vmDns2Get = vmDns2.get();
                    }
            }
            // 0xe000 is the ip bit 0x2000 plus the full-rebind and new-model bits.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (vm != null) {
                        // read vm.ip
                        vmIp = vm.ip;
                    }
                    updateRegistration(13, vmIp);


                    if (vmIp != null) {
                        // read vm.ip.get()
                        vmIpGet = vmIp.get();
                    }
            }
        }
        // vm.clientSSIDManual is only read while edit mode is on
        if ((dirtyFlags & 0x20000L) != 0) {

                if (vm != null) {
                    // read vm.clientSSIDManual
                    vmClientSSIDManual = vm.clientSSIDManual;
                }
                // Slot 2 is registered only on a pass where edit mode is on. When edit mode is off
                // this block is skipped and vmClientSSIDManualGet1 stays false.
                updateRegistration(2, vmClientSSIDManual);


                if (vmClientSSIDManual != null) {
                    // read vm.clientSSIDManual.get()
                    vmClientSSIDManualGet1 = vmClientSSIDManual.get();
                }
        }

        // Outside edit mode the manual flag is not consulted. For example, editMode true with
        // clientSSIDManual true makes txtSsid VISIBLE, editMode true with false makes it GONE, and
        // editMode false makes it GONE whatever the flag holds.
        if ((dirtyFlags & 0xc014L) != 0) {

                // read vm.editMode.get() ? vm.clientSSIDManual.get() : false
                androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetAndVmClientSSIDManualGet = ((vmEditModeGet) ? (vmClientSSIDManualGet1) : (false));
            if((dirtyFlags & 0xc014L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetAndVmClientSSIDManualGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0xc014L) != 0) {

                // read vm.editMode.get() && vm.clientSSIDManual.get() ? View.VISIBLE : View.GONE
                vmEditModeGetAndVmClientSSIDManualGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetAndVmClientSSIDManualGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The DNS layout's visibility and the spinner's selection come from the same index
            // read, so they always agree after a pass.
            this.dnsTypeLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmClientDnsTypeIndexGetInt1ViewVISIBLEViewGONE);
            // setSelectedItemPosition changes the spinner only when the position differs. That
            // lets a value written by the inverse listener come back without selecting the item
            // again.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.selectDnsType, androidxDatabindingViewDataBindingSafeUnboxVmClientDnsTypeIndexGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // In edit mode the spinners and text inputs are enabled, spinnerWifi and passwordGroup
            // are shown, and ssidInput is hidden. Outside edit mode the reverse holds, and
            // ssidInput is shown in place of the network spinner.
            this.ssidInput.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGetViewGONEViewVISIBLE);
            this.passwordGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet0);
            this.selectDnsType.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet);
            this.selectIpType.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet);
            this.selectSecp.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet);
            this.spinnerWifi.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet);
            this.spinnerWifi.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet0);
            this.txtDns1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet);
            this.txtDns2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet);
            this.txtGateway.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet);
            this.txtIp.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet);
            this.txtSsid.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet);
            this.txtSubnet.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmEditModeGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // setText skips a view whose text already matches and treats null as equal to empty.
            // So the value that comes back from an edit in txtSsid leaves that view as it is,
            // while ssidInput picks up the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssidInput, vmClientSSIDGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSsid, vmClientSSIDGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Applies the IP layout visibility and the IP type spinner's position from the same
            // read of clientIpTypeIndex.
            this.ipTypeLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGetInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.selectIpType, androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGet);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            // Listeners are attached only when bit 0x8000 is set, on the first pass or after
            // invalidateAll. A new model does not need them attached again, because each listener
            // reads mVm when it fires. With null callbacks, only the inverse listener reacts to a
            // selection.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.selectDnsType, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, selectDnsTypeandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.selectIpType, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, selectIpTypeandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.selectSecp, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, selectSecpandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerWifi, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerWifiandroidSelectedItemPositionAttrChanged);
            // Each text field's watcher calls its inverse listener on every text change. Because
            // the watchers are attached before the texts are set further down, a first setText
            // that changes a field also writes that field's text straight back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDns1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDns1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDns2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDns2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGateway, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtGatewayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtIp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtIpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtSsid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtSsidandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtSubnet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtSubnetandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // The security spinner gets clientSecpIndex, which is 0 when there is no model.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.selectSecp, androidxDatabindingViewDataBindingSafeUnboxVmClientSecpIndexGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // Entries are set before the selection below, so clientSSIDIndex is applied to the
            // current list rather than the previous one.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerWifi, vmClientSSIDs);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // The index is passed on without a bounds check against the list size. It is the same
            // value that spinnerWifi's inverse listener stores.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerWifi, vmClientSSIDIndexGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // A null value from a missing model does nothing when the field is already empty,
            // since setText treats null and an empty text as equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDns1, vmDns1Get);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // dns2 is written under its own mask, 0xd000, so edits to dns1 do not rewrite this
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDns2, vmDns2Get);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The gateway text is refreshed only under 0xc400: a gateway change, a new model, or a
            // full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGateway, vmGatewayGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // The ip text is refreshed under 0xe000, so a change to the ip field alone rewrites
            // only this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIp, vmIpGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The password text is written only for bit 0x1 or the two model-wide bits. Its
            // visibility is handled through passwordGroup in the edit-mode block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPassword, vmClientPasswordGet);
        }
        if ((dirtyFlags & 0xc014L) != 0) {

            // Applies the edit-mode-and-manual result, so the manual SSID field appears only when
            // both are true.
            this.txtSsid.setVisibility(vmEditModeGetAndVmClientSSIDManualGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // The subnet text is the last value applied, and it uses the 0xc800 mask that holds
            // the subnet bit 0x800.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubnet, vmSubnetGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.clientPassword
        flag 1 (0x2L): vm.clientSSIDIndex
        flag 2 (0x4L): vm.clientSSIDManual
        flag 3 (0x8L): vm.clientSSIDs
        flag 4 (0x10L): vm.editMode
        flag 5 (0x20L): vm.clientSecpIndex
        flag 6 (0x40L): vm.dns1
        flag 7 (0x80L): vm.clientDnsTypeIndex
        flag 8 (0x100L): vm.clientIpTypeIndex
        flag 9 (0x200L): vm.clientSSID
        flag 10 (0x400L): vm.gateway
        flag 11 (0x800L): vm.subnet
        flag 12 (0x1000L): vm.dns2
        flag 13 (0x2000L): vm.ip
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): null
        flag 16 (0x10000L): vm.editMode.get() ? vm.clientSSIDManual.get() : false
        flag 17 (0x20000L): vm.editMode.get() ? vm.clientSSIDManual.get() : false
        flag 18 (0x40000L): vm.editMode.get() && vm.clientSSIDManual.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): vm.editMode.get() && vm.clientSSIDManual.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.editMode.get()) ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.editMode.get()) ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.clientIpTypeIndex.get()) == 1 ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.clientIpTypeIndex.get()) == 1 ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.editMode.get()) ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.editMode.get()) ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.clientDnsTypeIndex.get()) == 1 ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.clientDnsTypeIndex.get()) == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
