/*
 * Binds a schedule-repeat screen to a ScheduleRepeatViewModel. The screen has an "every day"
 * checkbox image, seven weekday checkbox images and a confirm button. The model's three LiveData
 * values (everydaySelected, daysSelected, anySelected) are observed under local field ids 0, 1 and
 * 2. Each change sets one bit in mDirtyFlags, and executeBindings later reads and clears those
 * bits so it redraws only the views that depend on them. Clicks go the other way: nine
 * OnClickListener objects, each holding a source id, call _internalCallbackOnClick, which forwards
 * to selectDay or done on the model held at that moment. All reads and writes of mDirtyFlags
 * happen under synchronized(this).
 */
package de.branemex.scoutrx2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import de.branemex.scoutrx2.R;

/**
 * Acts as the click target for its own listeners. It implements OnClickListener.Listener, so every
 * listener built in the constructor calls back into _internalCallbackOnClick with its fixed source
 * id.
 */
public class FragmentScheduleRepeatBindingImpl extends FragmentScheduleRepeatBinding implements de.branemex.scoutrx2.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because mapBindings is given no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views that have ids to slots 18 to 21 of the bindings array. Slots 0 to 17
        // hold the bound views that have no id, so mapBindings is asked for 22 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 18);
        sViewsWithIds.put(R.id.textView3, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.imageView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The RelativeLayouts at odd slots 1 to 15 are the clickable rows. Each one gets one listener
     * when the full-invalidate bit 0x10 is handled.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The ImageViews at even slots 2 to 16 show checkbox_check or checkbox_uncheck. Slot 2 mirrors
     * everydaySelected, and each of the others mirrors one entry of the daysSelected array.
     */
    @Nullable
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @Nullable
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @Nullable
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @Nullable
    private final android.widget.ImageView mboundView16;
    /**
     * The Button at slot 17 calls done when clicked and is enabled only while anySelected holds
     * true.
     */
    @NonNull
    private final android.widget.Button mboundView17;
    @Nullable
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @Nullable
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @Nullable
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Callback field numbers do not match source ids. mCallback22 carries id 1 and mCallback23 id
     * 2, up to mCallback30 with id 9; _internalCallbackOnClick switches on the id, not the field
     * name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // end of callbacks

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the view tree under root and fills a 22-slot array,
     * which the private constructor then unpacks into fields.
     */
    public FragmentScheduleRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching local field ids 0 to 2 in
        // onFieldChange. The four views with ids go to the base class; the rest are cast from
        // their slots below.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // Each bound view's tag is reset once the view has been taken from the array, and
        // setRootTag then records this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 6);
        mCallback23 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 2);
        mCallback30 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 9);
        mCallback28 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 7);
        mCallback24 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 3);
        mCallback25 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 4);
        mCallback29 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 8);
        mCallback26 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 5);
        mCallback22 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 1);
        // end of listeners
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it in. This still forces a full rebind: 0x10 is part of every
     * group mask in executeBindings (0x19, 0x1a, 0x1c) and also gates listener attachment.
     * mDirtyFlags starts at -1L, so every bit reads as set until the constructor calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones start value and bits set by a
        // LiveData change not yet bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 14, the view model, is accepted. Any other id leaves the binding unchanged
     * and returns false, so the caller can tell the variable was not applied here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first and then sets bit 0x8, which is in all three group masks. The next
     * pass therefore reads every LiveData from the new model and moves all three observers to it.
     * Passing null unchecks every image and disables the button.
     */
    public void setVm(@Nullable de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for everydaySelected, 1
        // for daysSelected, 2 for anySelected. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEverydaySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDaysSelected((androidx.lifecycle.MutableLiveData<boolean[]>) object, fieldId);
            case 2 :
                return onChangeVmAnySelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the change of the LiveData's whole value. It sets bit 0x1 and returns true so a
     * rebind is scheduled; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeVmEverydaySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEverydaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for everydaySelected, using bit 0x2 for the weekday array.
     */
    private boolean onChangeVmDaysSelected(androidx.lifecycle.MutableLiveData<boolean[]> VmDaysSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, using bit 0x4 for anySelected.
     */
    private boolean onChangeVmAnySelected(androidx.lifecycle.LiveData<java.lang.Boolean> VmAnySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change arriving while this pass runs then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEverydaySelected = null;
        java.lang.Boolean vmEverydaySelectedGetValue = null;
        boolean vmEverydaySelectedUnboxed = false;
        android.graphics.drawable.Drawable vmEverydaySelectedDrawable = null;
        boolean vmAnySelected = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAnySelectedLiveData = null;
        // The model is read once into a local so the whole pass works from one model, even if
        // setVm runs meanwhile.
        de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<boolean[]> vmDaysSelected = null;
        boolean[] vmDaysSelectedGetValue = null;
        boolean vmDaysGetFromArray0 = false;
        boolean vmDaysGetFromArray1 = false;
        boolean vmDaysGetFromArray2 = false;
        boolean vmDaysGetFromArray3 = false;
        boolean vmDaysGetFromArray4 = false;
        boolean vmDaysGetFromArray5 = false;
        boolean vmDaysGetFromArray6 = false;
        android.graphics.drawable.Drawable vmDaysDrawable0 = null;
        android.graphics.drawable.Drawable vmDaysDrawable1 = null;
        android.graphics.drawable.Drawable vmDaysDrawable2 = null;
        android.graphics.drawable.Drawable vmDaysDrawable3 = null;
        android.graphics.drawable.Drawable vmDaysDrawable4 = null;
        android.graphics.drawable.Drawable vmDaysDrawable5 = null;
        android.graphics.drawable.Drawable vmDaysDrawable6 = null;

        // Bits: 0x1 everyday, 0x2 days, 0x4 any, 0x8 model, 0x10 full invalidate. Each group below
        // runs when its own bit, 0x8 or 0x10 is set. For example, a daysSelected change alone
        // (0x2) passes 0x1a but neither 0x19 nor 0x1c, so only the seven weekday images are
        // recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.everydaySelected
                    vmEverydaySelected = vm.getEverydaySelected();
                }
                // Moves the slot-0 observer to the model's current LiveData and drops any earlier
                // one. With no model, null is passed and nothing is observed.
                updateLiveDataRegistration(0, vmEverydaySelected);


                if (vmEverydaySelected != null) {
                    // read vm.everydaySelected.getValue()
                    vmEverydaySelectedGetValue = vmEverydaySelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.everydaySelected.getValue())
                vmEverydaySelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmEverydaySelectedGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmEverydaySelectedUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // safeUnbox has turned a null Boolean into false, whether from no model, no
                // LiveData or no value yet. That makes the unchecked drawable the default.
                if(vmEverydaySelectedUnboxed) {
                        vmEverydaySelectedDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.checkbox_check);
                }
                else {
                        vmEverydaySelectedDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.checkbox_uncheck);
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.daysSelected
                    vmDaysSelected = vm.getDaysSelected();
                }
                // Same registration as for slot 0, here for the weekday array in slot 1.
                updateLiveDataRegistration(1, vmDaysSelected);


                if (vmDaysSelected != null) {
                    // read vm.daysSelected.getValue()
                    vmDaysSelectedGetValue = vmDaysSelected.getValue();
                }


                    // A null array, like a null model, leaves all seven flags false, so every
                    // weekday shows unchecked. getFromArray yields false for an index past the end
                    // of a shorter array instead of throwing.
                    if (vmDaysSelectedGetValue != null) {
                        // read vm.daysSelected.getValue().get(5)
                        vmDaysGetFromArray5 = getFromArray(vmDaysSelectedGetValue, 5);
                        // read vm.daysSelected.getValue().get(1)
                        vmDaysGetFromArray1 = getFromArray(vmDaysSelectedGetValue, 1);
                        // read vm.daysSelected.getValue().get(4)
                        vmDaysGetFromArray4 = getFromArray(vmDaysSelectedGetValue, 4);
                        // read vm.daysSelected.getValue().get(0)
                        vmDaysGetFromArray0 = getFromArray(vmDaysSelectedGetValue, 0);
                        // read vm.daysSelected.getValue().get(3)
                        vmDaysGetFromArray3 = getFromArray(vmDaysSelectedGetValue, 3);
                        // read vm.daysSelected.getValue().get(6)
                        vmDaysGetFromArray6 = getFromArray(vmDaysSelectedGetValue, 6);
                        // read vm.daysSelected.getValue().get(2)
                        vmDaysGetFromArray2 = getFromArray(vmDaysSelectedGetValue, 2);
                    }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if(vmDaysGetFromArray5) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if(vmDaysGetFromArray1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if(vmDaysGetFromArray4) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if(vmDaysGetFromArray0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if(vmDaysGetFromArray3) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if(vmDaysGetFromArray6) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if(vmDaysGetFromArray2) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }

                // one checkbox per weekday, index 0 on mboundView4 up to index 6 on mboundView16
                if(vmDaysGetFromArray5) {
                        // Example: a value of {true, false, false, false, false, true, false}
                        // checks mboundView4 (index 0) and mboundView14 (index 5) and unchecks the
                        // other five images.
                        vmDaysDrawable5 = AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.checkbox_check);
                }
                else {
                        vmDaysDrawable5 = AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.checkbox_uncheck);
                }
                if(vmDaysGetFromArray1) {
                        vmDaysDrawable1 = AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.checkbox_check);
                }
                else {
                        vmDaysDrawable1 = AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.checkbox_uncheck);
                }
                if(vmDaysGetFromArray4) {
                        vmDaysDrawable4 = AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.checkbox_check);
                }
                else {
                        vmDaysDrawable4 = AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.checkbox_uncheck);
                }
                if(vmDaysGetFromArray0) {
                        vmDaysDrawable0 = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.checkbox_check);
                }
                else {
                        vmDaysDrawable0 = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.checkbox_uncheck);
                }
                if(vmDaysGetFromArray3) {
                        vmDaysDrawable3 = AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.checkbox_check);
                }
                else {
                        vmDaysDrawable3 = AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.checkbox_uncheck);
                }
                if(vmDaysGetFromArray6) {
                        vmDaysDrawable6 = AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.checkbox_check);
                }
                else {
                        vmDaysDrawable6 = AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.checkbox_uncheck);
                }
                if(vmDaysGetFromArray2) {
                        vmDaysDrawable2 = AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.checkbox_check);
                }
                else {
                        vmDaysDrawable2 = AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.checkbox_uncheck);
                }
            }

            // Computed when anySelected, the model or the full-invalidate bit changed; feeds only
            // the button's enabled state.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.anySelected
                    vmAnySelectedLiveData = vm.getAnySelected();
                }

                // Slot 2 observes anySelected, typed here as a read-only LiveData. A missing
                // LiveData or value unboxes to false below.
                updateLiveDataRegistration(2, vmAnySelectedLiveData);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.anySelected.getValue())
                vmAnySelected = androidx.databinding.ViewDataBinding.safeUnbox(vmAnySelectedLiveData != null ? vmAnySelectedLiveData.getValue() : null);
            }
        }
        // Listeners are attached only on a full invalidate, because the callback objects never
        // change. They read mVm at click time, so a later setVm needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView11.setOnClickListener(mCallback27);
            this.mboundView13.setOnClickListener(mCallback28);
            this.mboundView15.setOnClickListener(mCallback29);
            this.mboundView17.setOnClickListener(mCallback30);
            this.mboundView3.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
            this.mboundView7.setOnClickListener(mCallback25);
            this.mboundView9.setOnClickListener(mCallback26);
        }
        // Each setter runs under the same mask that guarded the computation of its value. A
        // drawable left null because its group was skipped is therefore never written to a view.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmEverydaySelectedDrawable);
        }
        // Slot order here differs from index order. mboundView4, 6, 8, 10, 12, 14 and 16 receive
        // indices 0 to 6 in turn.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, vmDaysDrawable3);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, vmDaysDrawable4);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, vmDaysDrawable5);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16, vmDaysDrawable6);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmDaysDrawable0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, vmDaysDrawable1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, vmDaysDrawable2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no model or no anySelected value, the button ends up disabled.
            this.mboundView17.setEnabled(vmAnySelected);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local, checks it for null and only then calls the model, so
        // a click before a model is set, or after it is cleared, does nothing. Id 1 comes from
        // mboundView1, ids 2 to 8 from mboundView3 to mboundView15, and id 9 from the button
        // mboundView17.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Row mboundView1 passes -1, outside the 0 to 6 range used by the weekday
                    // rows.
                    vm.selectDay(-1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Weekday rows pass their source id minus 2. For example, id 5 from
                    // mboundView9 passes 3, the index shown on mboundView10.
                    vm.selectDay(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectDay(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectDay(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectDay(3);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectDay(4);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectDay(5);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm
                de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectDay(6);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The confirm button, enabled only while anySelected is true, ends here.
                    vm.done();
                }
                break;
            }
            // Ids outside 1 to 9 are ignored.
            default:
                break;
        }
    }
}
