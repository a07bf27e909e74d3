/*
 * Keeps the six text views of the Wi-Fi IP address form in two-way sync with a
 * WifiSettingViewModel's observable strings: client SSID, IP, subnet, gateway and two DNS servers.
 * Pending work is kept as bits in mDirtyFlags. setVm, invalidateAll and the handlers reached
 * through onFieldChange set bits and ask for a rebind. executeBindings later takes and clears the
 * bits, re-registers on each observable field it reads and pushes the values into the views. The
 * reverse path runs through one InverseBindingListener per view, which copies typed text back into
 * the matching field; text watchers wire these up on a full refresh.
 */
package de.branemex.scoutrx2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.BR;
import de.branemex.scoutrx2.R;

/**
 * The view fields, mVm and the base plumbing come from FragmentWifiSettingIpAddressBinding and
 * ViewDataBinding; this class adds the change tracking and both binding directions for its one
 * view model variable.
 */
public class FragmentWifiSettingIpAddressBindingImpl extends FragmentWifiSettingIpAddressBinding {

    /**
     * Null because the layout has no included bound layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slot in the bindings array: slots 7 to 11 are views looked up
        // only by ID, while slot 0 (the scroll view) and slots 1 to 6 (the text views) are found
        // by mapBindings through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.sc_wifi_setting_manual, 8);
        sViewsWithIds.put(R.id.ll_wifi_setting_manual, 9);
        sViewsWithIds.put(R.id.rlBtn, 10);
        sViewsWithIds.put(R.id.bt_wifi_setting_save, 11);
    }

    public FragmentWifiSettingIpAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-element array, one slot for each index from 0
        // to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWifiSettingIpAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding listens on, covering local field
        // ids 0 to 5 in updateRegistration and onFieldChange. The array indices must match
        // sViewsWithIds and the layout tags, or views would land in the wrong fields.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // Clears the binding tags that let mapBindings find these views, leaving each tag free;
        // setRootTag then attaches this binding to the root.
        this.scrollView2.setTag(null);
        this.txtDns1.setTag(null);
        this.txtDns2.setTag(null);
        this.txtGateway.setTag(null);
        this.txtIp.setTag(null);
        this.txtSoftSsid.setTag(null);
        this.txtSubnet.setTag(null);
        setRootTag(root);
        // Starts the first full bind. The inverse listeners and mDirtyFlags are field
        // initializers, and Java runs those before the constructor body, so executeBindings never
        // sees a null listener here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x80. Every read mask in
                // executeBindings (0xc1 to 0xe0) contains 0x80, so this bit alone re-reads all six
                // fields, and it is the only bit that attaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row are
        // handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit still set means a change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled, the same id setVm reports through notifyPropertyChanged.
        // The value must be a WifiSettingViewModel or null, or the cast throws ClassCastException.
        // Other ids return false without touching the binding.
        if (14 == variableId) {
            setVm((de.branemex.scoutrx2.viewmodel.WifiSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.branemex.scoutrx2.viewmodel.WifiSettingViewModel Vm) {
        // mVm is stored before bit 0x40 is set, so the next executeBindings reads the new model.
        // Bit 0x40 is in all six read masks, so replacing the view model, or setting it to null,
        // refreshes every text view and moves each field listener to the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 client SSID,
        // 1 gateway, 2 subnet, 3 DNS 1, 4 DNS 2, 5 IP. An unknown slot returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmClientSSID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmGateway((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSubnet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDns1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDns2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change counts only when fieldId is BR._all, which is what ObservableField.set reports; it
     * then sets bit 0x1 and returns true so the base class requests a rebind. The five handlers
     * below do the same with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeVmClientSSID(androidx.databinding.ObservableField<java.lang.String> VmClientSSID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGateway(androidx.databinding.ObservableField<java.lang.String> VmGateway, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubnet(androidx.databinding.ObservableField<java.lang.String> VmSubnet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDns1(androidx.databinding.ObservableField<java.lang.String> VmDns1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDns2(androidx.databinding.ObservableField<java.lang.String> VmDns2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIp(androidx.databinding.ObservableField<java.lang.String> VmIp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmClientSSIDGet = null;
        java.lang.String vmDns2Get = null;
        java.lang.String vmGatewayGet = null;
        java.lang.String vmDns1Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmClientSSID = null;
        // vm is read once into a local so every read in this pass comes from the same view model,
        // even if setVm runs meanwhile.
        de.branemex.scoutrx2.viewmodel.WifiSettingViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmGateway = null;
        java.lang.String vmIpGet = null;
        java.lang.String vmSubnetGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSubnet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDns1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmIp = null;
        androidx.databinding.ObservableField<java.lang.String> vmDns2 = null;

        // 0xff covers all eight flag bits, so any pending change enters the read phase; the
        // per-field masks then pick what to re-read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is the field bit 0x1 plus the vm bit 0x40 and the full bit 0x80; the masks
            // below differ only in their field bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                        // read vm.clientSSID
                        vmClientSSID = vm != null ? vm.clientSSID : null;
                        // Moves slot 0's change listener onto the current field object and drops
                        // any listener on a previous model's field; with null it only unregisters,
                        // so a cleared view model stops reporting changes.
                        updateRegistration(0, vmClientSSID);


                        // When vm or its field is null the value stays null, and the text view is
                        // then set from null.
                        if (vmClientSSID != null) {
                            // read vm.clientSSID.get()
                            vmClientSSIDGet = vmClientSSID.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        // read vm.gateway
                        vmGateway = vm != null ? vm.gateway : null;
                        updateRegistration(1, vmGateway);


                        if (vmGateway != null) {
                            // read vm.gateway.get()
                            vmGatewayGet = vmGateway.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        // read vm.subnet
                        vmSubnet = vm != null ? vm.subnet : null;
                        updateRegistration(2, vmSubnet);


                        if (vmSubnet != null) {
                            // read vm.subnet.get()
                            vmSubnetGet = vmSubnet.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        // read vm.dns1
                        vmDns1 = vm != null ? vm.dns1 : null;
                        updateRegistration(3, vmDns1);


                        if (vmDns1 != null) {
                            // read vm.dns1.get()
                            vmDns1Get = vmDns1.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                        // read vm.dns2
                        vmDns2 = vm != null ? vm.dns2 : null;
                        updateRegistration(4, vmDns2);


                        if (vmDns2 != null) {
                            // read vm.dns2.get()
                            vmDns2Get = vmDns2.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                        // read vm.ip
                        vmIp = vm != null ? vm.ip : null;
                        updateRegistration(5, vmIp);


                        if (vmIp != null) {
                            // read vm.ip.get()
                            vmIpGet = vmIp.get();
                        }
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals what it
        // already shows, so a value an inverse listener has just written back does not reset the
        // text being edited.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDns1, vmDns1Get);
        }
        // Watchers are attached only on a full refresh (0x80), as in the constructor's
        // invalidateAll. They need no re-attaching when the view model changes, because each
        // listener reads mVm when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            // The before-change and on-change callbacks are null, so each text change only calls
            // the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDns1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDns1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDns2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDns2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGateway, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtGatewayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtIp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtIpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtSoftSsid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtSoftSsidandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtSubnet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtSubnetandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDns2, vmDns2Get);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGateway, vmGatewayGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIp, vmIpGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSoftSsid, vmClientSSIDGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubnet, vmSubnetGet);
        }
    }
    /**
     * Copies txtDns1's current text into vm.dns1 after each edit; with no view model or a null
     * field the edit is not stored. The set notifies with BR._all, so onChangeVmDns1 marks bit 0x8
     * and the same text returns through setText, which ignores it as unchanged.
     */
    private  InverseBindingListener txtDns1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.dns1.get()
            //         is vm.dns1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDns1);
            // vm.dns1
            androidx.databinding.ObservableField<java.lang.String> vmDns1 = null;
            // vm
            de.branemex.scoutrx2.viewmodel.WifiSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.dns1 != null
            boolean vmDns1JavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != null;
            if (vmJavaLangObjectNull) {


                vmDns1 = vm.dns1;

                vmDns1JavaLangObjectNull = (vmDns1) != null;
                if (vmDns1JavaLangObjectNull) {




                    // mVm was read when the edit happened, not when the listener was attached, so
                    // the text goes to whichever view model is bound at that moment.
                    vmDns1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the DNS 1 listener, writing txtDns2's text into vm.dns2.
     */
    private  InverseBindingListener txtDns2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.dns2.get()
            //         is vm.dns2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDns2);
            // vm.dns2
            androidx.databinding.ObservableField<java.lang.String> vmDns2 = null;
            // vm
            de.branemex.scoutrx2.viewmodel.WifiSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.dns2 != null
            boolean vmDns2JavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != null;
            if (vmJavaLangObjectNull) {


                vmDns2 = vm.dns2;

                vmDns2JavaLangObjectNull = (vmDns2) != null;
                if (vmDns2JavaLangObjectNull) {




                    vmDns2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes txtGateway's text into vm.gateway, as above.
     */
    private  InverseBindingListener txtGatewayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.gateway.get()
            //         is vm.gateway.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtGateway);
            // vm.gateway
            androidx.databinding.ObservableField<java.lang.String> vmGateway = null;
            // vm
            de.branemex.scoutrx2.viewmodel.WifiSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.gateway != null
            boolean vmGatewayJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != null;
            if (vmJavaLangObjectNull) {


                vmGateway = vm.gateway;

                vmGatewayJavaLangObjectNull = (vmGateway) != null;
                if (vmGatewayJavaLangObjectNull) {




                    vmGateway.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes txtIp's text into vm.ip, as above.
     */
    private  InverseBindingListener txtIpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.ip.get()
            //         is vm.ip.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtIp);
            // vm.ip
            androidx.databinding.ObservableField<java.lang.String> vmIp = null;
            // vm
            de.branemex.scoutrx2.viewmodel.WifiSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.ip != null
            boolean vmIpJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != null;
            if (vmJavaLangObjectNull) {


                vmIp = vm.ip;

                vmIpJavaLangObjectNull = (vmIp) != null;
                if (vmIpJavaLangObjectNull) {




                    vmIp.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes txtSoftSsid's text into vm.clientSSID, the field that executeBindings shows in this
     * same view under mask 0xc1.
     */
    private  InverseBindingListener txtSoftSsidandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.clientSSID.get()
            //         is vm.clientSSID.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtSoftSsid);
            // vm.clientSSID
            androidx.databinding.ObservableField<java.lang.String> vmClientSSID = null;
            // vm
            de.branemex.scoutrx2.viewmodel.WifiSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.clientSSID != null
            boolean vmClientSSIDJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != null;
            if (vmJavaLangObjectNull) {


                vmClientSSID = vm.clientSSID;

                vmClientSSIDJavaLangObjectNull = (vmClientSSID) != null;
                if (vmClientSSIDJavaLangObjectNull) {




                    vmClientSSID.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes txtSubnet's text into vm.subnet, as above.
     */
    private  InverseBindingListener txtSubnetandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.subnet.get()
            //         is vm.subnet.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtSubnet);
            // vm.subnet
            androidx.databinding.ObservableField<java.lang.String> vmSubnet = null;
            // vm
            de.branemex.scoutrx2.viewmodel.WifiSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.subnet != null
            boolean vmSubnetJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != null;
            if (vmJavaLangObjectNull) {


                vmSubnet = vm.subnet;

                vmSubnetJavaLangObjectNull = (vmSubnet) != null;
                if (vmSubnetJavaLangObjectNull) {




                    vmSubnet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.clientSSID
        flag 1 (0x2L): vm.gateway
        flag 2 (0x4L): vm.subnet
        flag 3 (0x8L): vm.dns1
        flag 4 (0x10L): vm.dns2
        flag 5 (0x20L): vm.ip
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
