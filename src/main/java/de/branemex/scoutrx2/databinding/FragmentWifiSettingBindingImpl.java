/*
 * Binds a WifiSettingViewModel to the wifi setting screen in both directions. Five observables of
 * the model each get a slot and a dirty bit: password, IP type index, security text, SSID and the
 * soft AP flag. A change to one of them sets its bit through onFieldChange. setVm sets a bit that
 * covers all five, and invalidateAll sets one that also attaches the text watchers.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers only the
 * observables whose mask matches, then writes their values into the views. Edits in the password,
 * security and SSID views flow back into the model through the three inverse listeners.
 */
package de.branemex.scoutrx2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;

public class FragmentWifiSettingBindingImpl extends FragmentWifiSettingBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0 to 5 hold the root and the five
     * views that have binding expressions, so the ids here start at 6, and 21 slots are needed in
     * all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 6);
        sViewsWithIds.put(R.id.ll_wifi_setting_wifi_mode, 7);
        sViewsWithIds.put(R.id.v_wifi_setting_divider_wifi_mode, 8);
        sViewsWithIds.put(R.id.ll_wifi_setting_network, 9);
        sViewsWithIds.put(R.id.ll_wifi_name, 10);
        sViewsWithIds.put(R.id.v_wifi_setting_divider_network, 11);
        sViewsWithIds.put(R.id.ll_wifi_setting_password, 12);
        sViewsWithIds.put(R.id.v_wifi_setting_divider_password, 13);
        sViewsWithIds.put(R.id.ll_wifi_setting_security, 14);
        sViewsWithIds.put(R.id.v_wifi_setting_divider_security, 15);
        sViewsWithIds.put(R.id.ll_wifi_setting_ip, 16);
        sViewsWithIds.put(R.id.ll_wifi_setting_ip_address, 17);
        sViewsWithIds.put(R.id.v_wifi_setting_divider_ip_address, 18);
        sViewsWithIds.put(R.id.rlBtn, 19);
        sViewsWithIds.put(R.id.bt_wifi_setting_save, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shows the wifi mode string chosen from vm.softAP. Like the root ScrollView, it has no public
     * field, so it is kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    // OBSERVABLEs
    private static final int LOCAL_FIELD_VMCLIENTPASSWORD = 0;
    /**
     * Each slot number is also the bit position of that observable's dirty flag. For example, slot
     * 1 (clientIpTypeIndex) uses bit 0x2, and slot 4 (softAP) uses bit 0x10.
     */
    private static final int LOCAL_FIELD_VMCLIENTIPTYPEINDEX = 1;
    private static final int LOCAL_FIELD_VMCLIENTSECPTEXT = 2;
    private static final int LOCAL_FIELD_VMCLIENTSSID = 3;
    private static final int LOCAL_FIELD_VMSOFTAP = 4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextTextPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the password field, through the watcher attached in
        // executeBindings, and copies the text into vm.clientPassword. If no model is set, or its
        // field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.clientPassword.get()
            //         is vm.clientPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTextPassword);
            // localize variables for thread safety
            // vm.clientPassword
            androidx.databinding.ObservableField<java.lang.String> vmClientPassword = null;
            // vm
            de.branemex.scoutrx2.viewmodel.WifiSettingViewModel vm = mVm;
            // vm.clientPassword != null
            boolean vmClientPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmClientPassword = vm.clientPassword;

                vmClientPasswordJavaLangObjectNull = (vmClientPassword) != (null);
                if (vmClientPasswordJavaLangObjectNull) {




                    // set notifies the observable's listeners. That reaches
                    // onChangeVmClientPassword, which marks bit 0x1, and the next pass writes the
                    // same text back into the field.
                    vmClientPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener selectSoftSecpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the security text view. Any text change, including one made by code, is
        // copied into vm.clientSecpText.
        @Override
        public void onChange() {
            // Inverse of vm.clientSecpText.get()
            //         is vm.clientSecpText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selectSoftSecp);
            // localize variables for thread safety
            // vm.clientSecpText
            androidx.databinding.ObservableField<java.lang.String> vmClientSecpText = null;
            // vm
            de.branemex.scoutrx2.viewmodel.WifiSettingViewModel vm = mVm;
            // vm.clientSecpText != null
            boolean vmClientSecpTextJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmClientSecpText = vm.clientSecpText;

                vmClientSecpTextJavaLangObjectNull = (vmClientSecpText) != (null);
                if (vmClientSecpTextJavaLangObjectNull) {




                    vmClientSecpText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvSoftSsidandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the SSID view, feeding vm.clientSSID. Here too, nothing is stored while
        // mVm is null.
        @Override
        public void onChange() {
            // Inverse of vm.clientSSID.get()
            //         is vm.clientSSID.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSoftSsid);
            // localize variables for thread safety
            // vm.clientSSID
            androidx.databinding.ObservableField<java.lang.String> vmClientSSID = null;
            // vm
            de.branemex.scoutrx2.viewmodel.WifiSettingViewModel vm = mVm;
            // vm.clientSSID != null
            boolean vmClientSSIDJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmClientSSID = vm.clientSSID;

                vmClientSSIDJavaLangObjectNull = (vmClientSSID) != (null);
                if (vmClientSSIDJavaLangObjectNull) {




                    vmClientSSID.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point used when the layout is inflated. mapBindings walks the root and fills a 21-slot
     * array with the views found by tag and through sViewsWithIds, and the private constructor
     * then casts each slot.
     */
    public FragmentWifiSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentWifiSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the LOCAL_FIELD constants 0 to 4. The
        // indexes below must agree with sViewsWithIds: for example, bt_wifi_setting_save was
        // mapped to 20 and cl_container to 6.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            );
        // Clears the tags these views carried for mapping, now that each one is held in a field.
        this.editTextTextPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.selectSoftSecp.setTag(null);
        this.tvIpAddress.setTag(null);
        this.tvSoftSsid.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in. That bit is part of every mask in executeBindings, so
     * any older bits are already covered. It is also the only bit that attaches the three text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change is waiting for executeBindings, which clears the bits when it
        // runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 14 is known here; any other id returns false and changes nothing. A value
     * of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((de.branemex.scoutrx2.viewmodel.WifiSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.branemex.scoutrx2.viewmodel.WifiSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every mask, so the next pass re-reads all five observables from the
            // new model and moves each registration to them. With null, those reads yield null, 0
            // and false, which show ip_auto and wifi_mode_client.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that id 14 changed; the rebind is then requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOCAL_FIELD_VMCLIENTPASSWORD :
                return onChangeVmClientPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LOCAL_FIELD_VMCLIENTIPTYPEINDEX :
                return onChangeVmClientIpTypeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case LOCAL_FIELD_VMCLIENTSECPTEXT :
                return onChangeVmClientSecpText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LOCAL_FIELD_VMCLIENTSSID :
                return onChangeVmClientSSID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case LOCAL_FIELD_VMSOFTAP :
                return onChangeVmSoftAP((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot changes nothing.
        return false;
    }
    private boolean onChangeVmClientPassword(androidx.databinding.ObservableField<java.lang.String> VmClientPassword, int fieldId) {
        // fieldId 0 is the id reported when the whole observable changes, as ObservableField.set
        // does. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClientIpTypeIndex(androidx.databinding.ObservableInt VmClientIpTypeIndex, int fieldId) {
        // Same rule for the IP type index. Bit 0x2 then selects only the IP type block and the
        // tvIpAddress write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClientSecpText(androidx.databinding.ObservableField<java.lang.String> VmClientSecpText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClientSSID(androidx.databinding.ObservableField<java.lang.String> VmClientSSID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSoftAP(androidx.databinding.ObservableBoolean VmSoftAP, int fieldId) {
        // Same rule for the soft AP flag. Bit 0x10 reaches only the mask 0x70, so only the wifi
        // mode text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A change arriving while views are being
        // written therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmClientPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmClientPassword = null;
        java.lang.String javaLangStringVmClientSSIDGet = null;
        java.lang.String vmClientSecpTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmClientSecpText = null;
        int vmSoftAPGetVmWifiModeSoftAPVmWifiModeClient = 0;
        androidx.databinding.ObservableBoolean vmSoftAP = null;
        // mVm is read once, so every block below takes its observable from the same model, even if
        // setVm runs meanwhile.
        de.branemex.scoutrx2.viewmodel.WifiSettingViewModel vm = mVm;
        int javaLangIntegerToString = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGetInvIpAutoViewModelGetDefaultValViewDataBindingSafeUnboxVmClientIpTypeIndexGetInt0 = 0;
        androidx.databinding.ObservableInt vmClientIpTypeIndex = null;
        boolean vmSoftAPGet = false;
        boolean vmClientIpTypeIndexGetInvIpAutoViewModelGetDefaultValInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> vmClientSSID = null;

        // 0x61 combines the password bit with the vm and invalidate bits. The password is
        // therefore re-read when it changes, when the model is replaced, or on a full rebind. For
        // example, a softAP change alone (0x10) skips this block.
        if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.clientPassword
                    vmClientPassword = vm.clientPassword;
                }
                // Moves slot 0's listener to the current observable, so changes in a replaced
                // model's field no longer reach this binding.
                updateRegistration(LOCAL_FIELD_VMCLIENTPASSWORD, vmClientPassword);


                if (vmClientPassword != null) {
                    // read vm.clientPassword.get()
                    vmClientPasswordGet = vmClientPassword.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.clientIpTypeIndex
                    vmClientIpTypeIndex = vm.clientIpTypeIndex;
                }
                updateRegistration(LOCAL_FIELD_VMCLIENTIPTYPEINDEX, vmClientIpTypeIndex);


                // If the model or its index is missing, the int stays 0 and counts as automatic.
                if (vmClientIpTypeIndex != null) {
                    // read vm.clientIpTypeIndex.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGetInvIpAutoViewModelGetDefaultValViewDataBindingSafeUnboxVmClientIpTypeIndexGetInt0 = vmClientIpTypeIndex.get();
                }


                // read vm.clientIpTypeIndex.get() == 0
                vmClientIpTypeIndexGetInvIpAutoViewModelGetDefaultValInt0 = androidxDatabindingViewDataBindingSafeUnboxVmClientIpTypeIndexGetInvIpAutoViewModelGetDefaultValViewDataBindingSafeUnboxVmClientIpTypeIndexGetInt0 == 0;
            if((dirtyFlags & 0x62L) != 0) {
                if(vmClientIpTypeIndexGetInvIpAutoViewModelGetDefaultValInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Index 0 picks R.string.ip_auto, and any other value picks R.string.ip_given. For
                // example, index 1 fails the == 0 test and shows ip_given.
                javaLangIntegerToString = !vmClientIpTypeIndexGetInvIpAutoViewModelGetDefaultValInt0 ? R.string.ip_given : R.string.ip_auto;
        }
        // 0x70 combines the softAP bit with the vm and invalidate bits.
        if ((dirtyFlags & 0x70L) != 0) {

                if (vm != null) {
                    // read vm.softAP
                    vmSoftAP = vm.softAP;
                }
                updateRegistration(LOCAL_FIELD_VMSOFTAP, vmSoftAP);


                // Without a model or flag, vmSoftAPGet stays false, so the client mode string is
                // chosen.
                if (vmSoftAP != null) {
                    // read vm.softAP.get()
                    vmSoftAPGet = vmSoftAP.get();
                }


                // read vm.softAP.get() ? @string/wifi_mode_softap : @string/wifi_mode_client
                vmSoftAPGetVmWifiModeSoftAPVmWifiModeClient = ((vmSoftAPGet) ? (R.string.wifi_mode_softap) : (R.string.wifi_mode_client));
            if((dirtyFlags & 0x70L) != 0) {
                if(vmSoftAPGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x64 adds the security text bit to the vm and invalidate bits.
        if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.clientSecpText
                    vmClientSecpText = vm.clientSecpText;
                }
                updateRegistration(LOCAL_FIELD_VMCLIENTSECPTEXT, vmClientSecpText);


                if (vmClientSecpText != null) {
                    // read vm.clientSecpText.get()
                    vmClientSecpTextGet = vmClientSecpText.get();
                }
        }
        // 0x68 adds the SSID bit to the vm and invalidate bits.
        if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.clientSSID
                    vmClientSSID = vm.clientSSID;
                }
                updateRegistration(LOCAL_FIELD_VMCLIENTSSID, vmClientSSID);


                if (vmClientSSID != null) {
                    // read vm.clientSSID.get()
                    javaLangStringVmClientSSIDGet = vmClientSSID.get();
                }
        }
        // All reads finish before any view is written. Each write then uses the same mask as its
        // read, so a view is only touched when its value may have changed.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTextPassword, vmClientPasswordGet);
        }
        // Only a full invalidate attaches the watchers, while setVm alone does not. The inverse
        // listeners read mVm on each edit, so they still follow a replaced model.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTextPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectSoftSecp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selectSoftSecpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSoftSsid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSoftSsidandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // setText with an int takes a string resource id, here one of the two wifi mode
            // strings.
            this.mboundView1.setText(vmSoftAPGetVmWifiModeSoftAPVmWifiModeClient);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectSoftSecp, vmClientSecpTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Also a resource id: either ip_auto or ip_given from the block above.
            this.tvIpAddress.setText(javaLangIntegerToString);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null SSID from a missing model or field is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoftSsid, javaLangStringVmClientSSIDGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.clientPassword
        flag 1 (0x2L): vm.clientIpTypeIndex
        flag 2 (0x4L): vm.clientSecpText
        flag 3 (0x8L): vm.clientSSID
        flag 4 (0x10L): vm.softAP
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.softAP ? @string/wifi_mode_softap : @string/wifi_mode_client
        flag 8 (0x100L): vm.softAP ? @string/wifi_mode_softap : @string/wifi_mode_client
        flag 9 (0x200L): vm.clientIpTypeIndex.get() == 0 ? @string/ip_auto : @string/ip_given
        flag 10 (0x400L): vm.clientIpTypeIndex.get() == 0 ? @string/ip_auto : @string/ip_given
    flag mapping end*/
}
