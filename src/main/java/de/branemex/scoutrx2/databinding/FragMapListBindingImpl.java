/*
 * Connects a MapListViewModel to the frag_map_list hierarchy. Two included map_save_list_item2
 * bindings each receive the same click handler and view model, one entry from the view model's
 * items list, and a fixed map id. Setters and the items LiveData callback set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * only the values whose bits were set. The included bindings are invalidated, given the lifecycle
 * owner, and executed together with this one.
 */
package de.branemex.scoutrx2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragMapListBindingImpl extends FragMapListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 7 entries: 0 is the root, 1 and 2 are the slot layouts, 3 and 4
        // are the included item bindings, 5 is the toolbar and 6 is the overlay.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Places the included item layout inside the view at index 1 and stores its binding at
        // index 3. The next call does the same for index 2 and index 4.
        sIncludes.setIncludes(1, 
            new String[] {"map_save_list_item2"},
            new int[] {3},
            new int[] {de.branemex.scoutrx2.R.layout.map_save_list_item2});
        sIncludes.setIncludes(2, 
            new String[] {"map_save_list_item2"},
            new int[] {4},
            new int[] {de.branemex.scoutrx2.R.layout.map_save_list_item2});
        // Views found only by id, with no expressions; indices 5 and 6 match the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.branemex.scoutrx2.R.id.toolbar, 5);
        sViewsWithIds.put(de.branemex.scoutrx2.R.id.map_list_overlay2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.branemex.scoutrx2.databinding.MapSaveListItem2Binding mboundView1;
    @NonNull
    private final de.branemex.scoutrx2.databinding.MapSaveListItem2Binding mboundView2;
    /**
     * Cached handler reused across rebinds; setValue replaces its view model instead of creating a
     * new instance.
     */
    @Nullable
    private Function1Impl mVmOnMapSelectedKotlinJvmFunctionsFunction1;

    /**
     * Starts with every bit set, so any check made before the constructor calls invalidateAll sees
     * pending work.
     */
    private long mDirtyFlags = -1L;

    // ============================================================================================
    // Constructors ===============================================================================
    // ============================================================================================

    @SuppressWarnings("unchecked")
    public FragMapListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragMapListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData registered in slot
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clearing the tags removes the layout's binding markers from views this binding has
        // already taken over.
        this.llSlot1.setTag(null);
        this.llSlot2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.branemex.scoutrx2.databinding.MapSaveListItem2Binding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (de.branemex.scoutrx2.databinding.MapSaveListItem2Binding) bindings[4];
        setContainedBinding(this.mboundView2);
        // Ties this binding to the root view, so later lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still runs every section in executeBindings: 0x4 & 0x7 and 0x4
                // & 0x6 are both non-zero, and the map-id section checks 0x4 itself.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated as well, so their own views refresh on the next
        // pass.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding has changes not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is routed to setVm; any other id returns false, telling the caller
        // the variable was not handled here.
        if (14 == variableId) {
            setVm((de.branemex.scoutrx2.viewmodel.MapListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.branemex.scoutrx2.viewmodel.MapListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x6 and 0x7 masks, so a new view model recomputes the
            // handler, the view model, and both items.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable vm property before scheduling the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their own LiveData observers follow the
        // same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the items LiveData, is tracked; any other field id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((androidx.lifecycle.MutableLiveData<java.util.List<de.branemex.scoutrx2.viewmodel.MapItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(androidx.lifecycle.MutableLiveData<java.util.List<de.branemex.scoutrx2.viewmodel.MapItemViewModel>> VmItems, int fieldId) {
        // Bit 0x1 matches only the 0x7 sections. A change in the list therefore refreshes the two
        // items, not the handler or the view model.
        if (fieldId == 0) {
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
        // The flags are read and cleared under the lock. Bits set while this pass runs stay in
        // mDirtyFlags and are handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.branemex.scoutrx2.viewmodel.MapItemViewModel vmItemsGetValue1 = null;
        de.branemex.scoutrx2.viewmodel.MapListViewModel vm = mVm;
        java.util.List<de.branemex.scoutrx2.viewmodel.MapItemViewModel> vmItemsGetValue = null;
        de.branemex.scoutrx2.viewmodel.MapItemViewModel vmItemsGetValue0 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<de.branemex.scoutrx2.viewmodel.MapItemViewModel>> vmItems = null;
        Function1Impl vmOnMapSelectedKotlinJvmFunctionsFunction1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                // Runs even when vmItems is null, which releases the observer on the previous view
                // model's LiveData.
                updateLiveDataRegistration(0, vmItems);


                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }


                // Index 0 goes to vmItemsGetValue1, which fills slot 1, and index 1 goes to
                // vmItemsGetValue0, which fills slot 2. getFromList returns null for an index past
                // the end, so a one-entry list leaves slot 2 with a null item.
                if (vmItemsGetValue != null) {
                    // read vmItems.getValue().get(0)
                    vmItemsGetValue1 = getFromList(vmItemsGetValue, 0);
                    // read vmItems.getValue().get(1)
                    vmItemsGetValue0 = getFromList(vmItemsGetValue, 1);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // When vm is null the handler stays null, so both items receive no click handler.
                if (vm != null) {
                    // read (VmOnMapSelected)::VmOnMapSelectedKotlinJvmFunctionsFunction1
                    vmOnMapSelectedKotlinJvmFunctionsFunction1 = (((mVmOnMapSelectedKotlinJvmFunctionsFunction1 == null) ? (mVmOnMapSelectedKotlinJvmFunctionsFunction1 = new Function1Impl()) : mVmOnMapSelectedKotlinJvmFunctionsFunction1)).setValue(vm);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView1.setHandleClick(vmOnMapSelectedKotlinJvmFunctionsFunction1);
                this.mboundView1.setVm(vm);
                this.mboundView2.setHandleClick(vmOnMapSelectedKotlinJvmFunctionsFunction1);
                this.mboundView2.setVm(vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.mboundView1.setItem(vmItemsGetValue1);
                this.mboundView2.setItem(vmItemsGetValue0);
        }
        // Map ids 1 and 2 are written only when bit 0x4 is set, and only invalidateAll sets it.
        if ((dirtyFlags & 0x4L) != 0) {

                this.mboundView1.setMapId(1);
                this.mboundView2.setMapId(2);
        }
        // Runs the included bindings' pending work now, so they show the values just set.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class Function1Impl implements kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> {
        /**
         * The view model whose onMapSelected receives the map id passed to invoke.
         */
        private de.branemex.scoutrx2.viewmodel.MapListViewModel value;
        public Function1Impl setValue(de.branemex.scoutrx2.viewmodel.MapListViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller bind no handler at all.
            return ((value) == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke(java.lang.Integer arg0) {
            // Passes the Integer argument straight to onMapSelected.
            this.value.onMapSelected(arg0);
            return null;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
