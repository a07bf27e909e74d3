/*
 * Implements the schedule-details binding. The constructor maps sixteen view slots, including
 * three included mode rows, creates seven click/run callbacks tagged with source ids, and marks
 * everything dirty. setVm and LiveData change notices set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, re-reads only the vm properties they
 * cover, re-registers LiveData observers and pushes values into views and the three child
 * bindings. User actions come back through _internalCallbackOnClick and _internalCallbackRun,
 * which call vm methods only when a vm is set. Dirty bits: 0x1 mode, 0x2 start time, 0x4 favorite
 * areas, 0x8 days, 0x10 vm replaced, 0x20 full invalidate.
 */
package de.branemex.scoutrx2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.branemex.scoutrx2.R;

/**
 * Implementing both listener interfaces lets each callback object forward to this instance with
 * its own source id instead of holding vm logic itself.
 */
public class FragmentScheduleDetailsBindingImpl extends FragmentScheduleDetailsBinding implements de.branemex.scoutrx2.generated.callback.OnClickListener.Listener, de.branemex.scoutrx2.generated.callback.Runnable.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in total; slot 1, the LinearLayout, holds three includes of the same mode
        // layout, whose bindings land in slots 9, 10 and 11.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_schedule_details_mode", "fragment_schedule_details_mode", "fragment_schedule_details_mode"},
            new int[] {9, 10, 11},
            new int[] {de.branemex.scoutrx2.R.layout.fragment_schedule_details_mode, de.branemex.scoutrx2.R.layout.fragment_schedule_details_mode,
                de.branemex.scoutrx2.R.layout.fragment_schedule_details_mode});
        // Views located by id rather than binding tag go to slots 12 to 15, which become toolbar,
        // titStart, tit1 and tit2 in the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.branemex.scoutrx2.R.id.toolbar, 12);
        sViewsWithIds.put(de.branemex.scoutrx2.R.id.tit_start, 13);
        sViewsWithIds.put(de.branemex.scoutrx2.R.id.tit_1, 14);
        sViewsWithIds.put(de.branemex.scoutrx2.R.id.tit_2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final de.branemex.scoutrx2.databinding.FragmentScheduleDetailsModeBinding mboundView11;
    @NonNull
    private final de.branemex.scoutrx2.databinding.FragmentScheduleDetailsModeBinding mboundView12;
    @NonNull
    private final de.branemex.scoutrx2.databinding.FragmentScheduleDetailsModeBinding mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    /**
     * The number in a field name is not its source id: ids are set in the constructor, e.g.
     * mCallback45 carries id 6 and mCallback40 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final java.lang.Runnable mCallback42;
    private final java.lang.Runnable mCallback40;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback44;
    private final java.lang.Runnable mCallback41;

    public FragmentScheduleDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-element array indexed by the
        // slots declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching localFieldId 0 to 3 in onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so the view tags
        // are free again once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.branemex.scoutrx2.databinding.FragmentScheduleDetailsModeBinding) bindings[9];
        // Registering each included binding as contained ties it to this binding's lifecycle;
        // invalidateAll, setLifecycleOwner and executeBindings also forward to it.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (de.branemex.scoutrx2.databinding.FragmentScheduleDetailsModeBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (de.branemex.scoutrx2.databinding.FragmentScheduleDetailsModeBinding) bindings[11];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view, which lets a later bind call on the same view
        // find it.
        setRootTag(root);
        // listeners
        mCallback45 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 6);
        mCallback43 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 4);
        mCallback42 = new de.branemex.scoutrx2.generated.callback.Runnable(this, 3);
        mCallback40 = new de.branemex.scoutrx2.generated.callback.Runnable(this, 1);
        mCallback46 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 7);
        mCallback44 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 5);
        mCallback41 = new de.branemex.scoutrx2.generated.callback.Runnable(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; every mask in
                // executeBindings includes 0x20, so the next pass re-reads and rewrites
                // everything.
                mDirtyFlags = 0x20L;
        }
        // The children keep their own dirty flags, so they must be invalidated separately to
        // redraw in full.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as soon as this binding or any child still has unapplied changes, checked in
            // that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is this layout's id for the vm variable, the same id passed to notifyPropertyChanged;
        // any other id is reported as not set and ignored.
        if (14 == variableId) {
            setVm((de.branemex.scoutrx2.viewmodel.ScheduleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable de.branemex.scoutrx2.viewmodel.ScheduleDetailViewModel Vm) {
        // Bit 0x10 appears in every vm-derived mask, so a new vm, or null, forces all properties
        // to be re-read and their observers moved.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        // Only schedules a rebind; the views change when executeBindings runs, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData observed by the included mode rows follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 mode,
        // 1 start time, 2 favorite areas, 3 days; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMode((androidx.lifecycle.LiveData<de.branemex.scoutrx2.dto.Schedule.Mode>) object, fieldId);
            case 1 :
                return onChangeVmFormattedStartTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFormattedFavoriteAreas((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDays((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMode(androidx.lifecycle.LiveData<de.branemex.scoutrx2.dto.Schedule.Mode> VmMode, int fieldId) {
        // fieldId 0 is the notice that the LiveData value itself changed; setting only 0x1 makes
        // the next pass redo just the mode reads and row selection.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormattedStartTime(androidx.lifecycle.LiveData<java.lang.String> VmFormattedStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormattedFavoriteAreas(androidx.lifecycle.LiveData<java.lang.String> VmFormattedFavoriteAreas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDays(androidx.lifecycle.LiveData<java.lang.String> VmDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDaysGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDays = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFormattedStartTime = null;
        java.lang.String vmFormattedFavoriteAreasGetValue = null;
        de.branemex.scoutrx2.viewmodel.ScheduleDetailViewModel vm = mVm;
        androidx.lifecycle.LiveData<de.branemex.scoutrx2.dto.Schedule.Mode> vmMode = null;
        boolean vmSupportsFavoriteArea = false;
        boolean vmModeAuto = false;
        boolean vmModeTurbo = false;
        de.branemex.scoutrx2.dto.Schedule.Mode vmModeGetValue = null;
        boolean vmModeSilent = false;
        java.lang.String vmFormattedStartTimeGetValue = null;
        int vmSupportsFavoriteAreaViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmFormattedFavoriteAreas = null;

        // 0x3f covers all six bits; with none set, nothing vm-related or initial is pending and
        // every read below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for a mode change (0x1), a new vm (0x10) or a full invalidate (0x20). Example:
            // mode posts TURBO, flags are 0x1, this block runs, and the start-time block is
            // skipped because 0x1 & 0x32 is 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.mode
                        vmMode = vm.getMode();
                    }
                    // With a null vm, vmMode stays null and the previous observer in slot 0 is
                    // dropped; otherwise slot 0 now observes this LiveData.
                    updateLiveDataRegistration(0, vmMode);


                    if (vmMode != null) {
                        // read vm.mode.getValue()
                        vmModeGetValue = vmMode.getValue();
                    }


                    // read vm.mode.getValue() == AUTO
                    vmModeAuto = (vmModeGetValue) == (de.branemex.scoutrx2.dto.Schedule.Mode.AUTO);
                    // read vm.mode.getValue() == SILENT
                    vmModeSilent = (vmModeGetValue) == (de.branemex.scoutrx2.dto.Schedule.Mode.SILENT);
                    // read vm.mode.getValue() == TURBO
                    vmModeTurbo = (vmModeGetValue) == (de.branemex.scoutrx2.dto.Schedule.Mode.TURBO);
            }
            // supportsFavoriteArea is read by a plain getter, not LiveData, so it is refreshed
            // only when the vm is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                if (vm != null) {
                    // read vm.supportsFavoriteArea
                    vmSupportsFavoriteArea = vm.getSupportsFavoriteArea();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(vmSupportsFavoriteArea) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.supportsFavoriteArea ? View.VISIBLE : View.GONE
                vmSupportsFavoriteAreaViewVISIBLEViewGONE = ((vmSupportsFavoriteArea) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.formattedStartTime
                        vmFormattedStartTime = vm.getFormattedStartTime();
                    }
                    // Same pattern as mode, in slot 1; a later value from this LiveData sets 0x2
                    // through onChangeVmFormattedStartTime.
                    updateLiveDataRegistration(1, vmFormattedStartTime);


                    if (vmFormattedStartTime != null) {
                        // read vm.formattedStartTime.getValue()
                        vmFormattedStartTimeGetValue = vmFormattedStartTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.formattedFavoriteAreas
                        vmFormattedFavoriteAreas = vm.getFormattedFavoriteAreas();
                    }
                    // Slot 2; a change sets 0x4, which redoes only this read and the text of
                    // mboundView7.
                    updateLiveDataRegistration(2, vmFormattedFavoriteAreas);


                    if (vmFormattedFavoriteAreas != null) {
                        // read vm.formattedFavoriteAreas.getValue()
                        vmFormattedFavoriteAreasGetValue = vmFormattedFavoriteAreas.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.days
                        vmDays = vm.getDays();
                    }
                    // Slot 3; a change sets 0x8, which redoes only this read and the text of
                    // mboundView5.
                    updateLiveDataRegistration(3, vmDays);


                    if (vmDays != null) {
                        // read vm.days.getValue()
                        vmDaysGetValue = vmDays.getValue();
                    }
            }
        }
        // One-time wiring done only when 0x20 is set: each mode row gets its runnable, icon and
        // label, and rows 2, 4 and 6 plus button 8 get click callbacks. setVm does not redo this,
        // because it sets only 0x10.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView11.setOnClick(mCallback40);
            this.mboundView11.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_auto));
            this.mboundView11.setText(getRoot().getResources().getString(R.string.mode_auto));
            this.mboundView12.setOnClick(mCallback41);
            this.mboundView12.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_turbo));
            this.mboundView12.setText(getRoot().getResources().getString(R.string.mode_turbo));
            this.mboundView13.setOnClick(mCallback42);
            this.mboundView13.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_silent));
            this.mboundView13.setText(getRoot().getResources().getString(R.string.mode_silent));
            this.mboundView2.setOnClickListener(mCallback43);
            this.mboundView4.setOnClickListener(mCallback44);
            this.mboundView6.setOnClickListener(mCallback45);
            this.mboundView8.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // At most one row is selected, since the mode value can equal only one of the three
            // constants.
            this.mboundView11.setSelected(vmModeAuto);
            this.mboundView12.setSelected(vmModeTurbo);
            this.mboundView13.setSelected(vmModeSilent);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmFormattedStartTimeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, vmDaysGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView6 is also the row whose click calls onFavoriteSelect, so hiding it removes
            // that action too.
            this.mboundView6.setVisibility(vmSupportsFavoriteAreaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, vmFormattedFavoriteAreasGetValue);
        }
        // The setters above only mark the children dirty; running their bindings now applies the
        // new values in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        de.branemex.scoutrx2.viewmodel.ScheduleDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The vm is read once into a local, so a concurrent setVm cannot null it between the check
        // and the call. Ids 4, 5, 6 and 7 call onStartTimeSelect, onWeekdaysSelect,
        // onFavoriteSelect and saveSchedule; with no vm the click does nothing.
        switch(sourceId) {
            case 6: {
                // vm.onFavoriteSelect()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onFavoriteSelect();
                }
                break;
            }
            case 4: {
                // vm.onStartTimeSelect()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onStartTimeSelect();
                }
                break;
            }
            case 7: {
                // vm.saveSchedule()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.saveSchedule();
                }
                break;
            }
            case 5: {
                // vm.onWeekdaysSelect()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onWeekdaysSelect();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        // vm
        de.branemex.scoutrx2.viewmodel.ScheduleDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Ids 1 to 3 come from the runnables given to the three mode rows. Example: tapping the
        // TURBO row runs mCallback41 with id 2, which calls selectMode(TURBO), whose LiveData
        // change later sets 0x1 and moves the selection.
        switch(sourceId) {
            case 1: {
                // vm.selectMode(Mode.AUTO)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.selectMode(de.branemex.scoutrx2.dto.Schedule.Mode.AUTO);
                }
                break;
            }
            case 2: {
                // vm.selectMode(Mode.TURBO)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.selectMode(de.branemex.scoutrx2.dto.Schedule.Mode.TURBO);
                }
                break;
            }
            case 3: {
                // vm.selectMode(Mode.SILENT)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.selectMode(de.branemex.scoutrx2.dto.Schedule.Mode.SILENT);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
