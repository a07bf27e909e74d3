/*
 * Implements the schedule list item binding and also serves as the click callback target for the
 * row container. Bit 0x1 marks a new schedule, 0x2 a new click listener and 0x4 a full
 * invalidation. executeBindings uses mask 0x5 to update the icon, switch and time only on a
 * schedule change or full invalidation, mask 0x4 to install the click handler only on full
 * invalidation, and mask 0x7 to update the days text on any change. Clicks come back through
 * _internalCallbackOnClick, which reads the current listener and schedule at click time.
 */
package de.branemex.scoutrx2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;

public class ListItemScheduleBindingImpl extends ListItemScheduleBinding implements de.branemex.scoutrx2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The am/pm text has an id but no binding expression, so mapBindings locates it by id and
        // puts it in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_schdule_time_ampm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ListItemScheduleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 and 1 are the two LinearLayouts, 2 the time text, 3 the switch,
        // 4 the mode icon, 5 the days text and 6 the am/pm text. The super call below depends on
        // this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.imgMode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scheduleSwitch.setTag(null);
        this.txtDays.setTag(null);
        this.txtSchduleTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 1);
        // Called last so the first executeBindings finds the full-invalidate bit and also installs
        // the row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that satisfies the 0x4 check, so only a full invalidation
                // re-installs the row click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 selects the schedule and id 2 the listener. Other ids change nothing and return
        // false.
        if (10 == variableId) {
            setSchedule((de.branemex.scoutrx2.dto.Schedule) variable);
        }
        else if (2 == variableId) {
            setClickListener((de.branemex.scoutrx2.ui.adapters.ScheduleListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchedule(@Nullable de.branemex.scoutrx2.dto.Schedule Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setClickListener(@Nullable de.branemex.scoutrx2.ui.adapters.ScheduleListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass refreshes just the days text, which depends on
            // the listener. The icon, switch and time keep their current state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.branemex.scoutrx2.dto.Schedule schedule = mSchedule;
        boolean scheduleActive = false;
        de.branemex.scoutrx2.ui.adapters.ScheduleListener clickListener = mClickListener;
        java.lang.String daysString = null;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxClickListenerGetAreasStringSchedule = null;
        java.lang.String clickListenerAreasStringSeparatorDaysString = null;

        // Any of the three bits recomputes the days text, because it combines output from both the
        // schedule and the listener.
        if ((dirtyFlags & 0x7L) != 0) {

                if (schedule != null) {
                    // read schedule.daysString()
                    daysString = schedule.daysString();
                }
                // The listener receives the schedule even when it is null. For example, areas text
                // A and days text D produce A, then five spaces, then D.
                if (clickListener != null) {
                    // read clickListener.getAreasString(schedule)
                    androidDatabindingViewDataBindingSafeUnboxClickListenerGetAreasStringSchedule = clickListener.getAreasString(schedule);
                }
                // read (clickListener.getAreasString(schedule)) + ("     ")
                clickListenerAreasStringSeparatorDaysString = (androidDatabindingViewDataBindingSafeUnboxClickListenerGetAreasStringSchedule) + ("     ");
                // read ((clickListener.getAreasString(schedule)) + ("     ")) + (daysString)
                clickListenerAreasStringSeparatorDaysString = clickListenerAreasStringSeparatorDaysString + daysString;

            // Active state is read only for a schedule change or full invalidation. Otherwise
            // scheduleActive stays false but is not applied to the switch either.
            if((dirtyFlags & 0x5L) != 0) {
                if (schedule != null) {
                    // read schedule.active
                    scheduleActive = schedule.isActive();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The BindingAdapters methods receive the schedule object itself, which may be null.
            de.branemex.scoutrx2.viewmodel.BindingAdapters.setScheduleIconSrc(this.imgMode, schedule);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scheduleSwitch, scheduleActive);
            de.branemex.scoutrx2.viewmodel.BindingAdapters.setScheduleTime(this.txtSchduleTime, schedule);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The handler is installed once because the callback reads mClickListener at click
            // time, so it does not need to be replaced when the listener changes.
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDays, clickListenerAreasStringSeparatorDaysString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        de.branemex.scoutrx2.ui.adapters.ScheduleListener clickListener = mClickListener;
        de.branemex.scoutrx2.dto.Schedule schedule = mSchedule;
        // A click with no listener is ignored. The schedule passed on may be null if none was set.
        if (clickListener != null) {
            clickListener.onClick(schedule);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
