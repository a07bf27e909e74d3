/*
 * Shows which Wi-Fi security option the view model has selected. vm.clientSecpIndex is compared
 * with 0, 1 and 2, and each result sets the visibility of one of three ImageViews through
 * BindingConverters.booleanToVisibility. setVm, invalidateAll and changes to the observed
 * ObservableInt each set a bit in mDirtyFlags and request a rebind. executeBindings then re-reads
 * the index, re-registers on it and updates all three images together.
 */
package de.branemex.scoutrx2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.BR;
import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.BindingConverters;

public class FragmentWifiSettingSecurityBindingImpl extends FragmentWifiSettingSecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 11 are views looked up only by ID; slots 0 to 3, the root ConstraintLayout
        // and the three indicator images, come from the layout's binding tags.
        sViewsWithIds.put(R.id.rl_none, 4);
        sViewsWithIds.put(R.id.rl_wpa, 5);
        sViewsWithIds.put(R.id.rl_wpa2, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
        sViewsWithIds.put(R.id.imageView, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentWifiSettingSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWifiSettingSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only vm.clientSecpIndex is observed, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // The root and the three images have no public field in the base class, so they are kept
        // here for executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; bit 0x2 marks a new view model and 0x1 a change of
                // clientSecpIndex.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only variable, matching notifyPropertyChanged in setVm; other ids return
        // false.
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
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmClientSecpIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmClientSecpIndex(androidx.databinding.ObservableInt VmClientSecpIndex, int fieldId) {
        // Only a BR._all notification, which ObservableInt.set sends, marks bit 0x1 and reports
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmClientSecpIndex = null;
        de.branemex.scoutrx2.viewmodel.WifiSettingViewModel vm = mVm;
        boolean vmClientSecpIndexGetVmClientSecpIndex2int = false;
        boolean vmClientSecpIndexGetVmClientSecpIndex1int = false;
        int vmClientSecpIndexGet = 0;
        boolean vmClientSecpIndexGetVmClientSecpIndex = false;

        // Mask 0x7 covers all three bits, so any pending change re-reads the index and resets all
        // three images; there is no finer split.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, or a null field, the index stays at its default of 0, so the
                // == 0 test is true and the other two are false.
                if (vm != null) {
                    // read vm.clientSecpIndex
                    vmClientSecpIndex = vm.clientSecpIndex;
                }
                // Moves the slot 0 listener to the current view model's ObservableInt, or only
                // removes it when that is null.
                updateRegistration(0, vmClientSecpIndex);


                if (vmClientSecpIndex != null) {
                    // read vm.clientSecpIndex.get()
                    vmClientSecpIndexGet = vmClientSecpIndex.get();
                }


                // read vm.clientSecpIndex.get() == 0
                vmClientSecpIndexGetVmClientSecpIndex = (vmClientSecpIndexGet) == (0);
                // read vm.clientSecpIndex.get() == 1
                vmClientSecpIndexGetVmClientSecpIndex1int = (vmClientSecpIndexGet) == (1);
                // read vm.clientSecpIndex.get() == 2
                vmClientSecpIndexGetVmClientSecpIndex2int = (vmClientSecpIndexGet) == (2);
        }
        // An index outside 0 to 2, such as 3, makes all three tests false, so each image gets the
        // visibility that booleanToVisibility returns for false.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(BindingConverters.booleanToVisibility(vmClientSecpIndexGetVmClientSecpIndex));
            this.mboundView2.setVisibility(BindingConverters.booleanToVisibility(vmClientSecpIndexGetVmClientSecpIndex1int));
            this.mboundView3.setVisibility(BindingConverters.booleanToVisibility(vmClientSecpIndexGetVmClientSecpIndex2int));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
