/*
 * Concrete binding built from the settings root view. mapBindings fills a ten-slot array by id,
 * and the private constructor hands the nine child slots to the base fields and keeps slot 0 as
 * the root layout. Construction ends with invalidateAll, so one dirty bit is set and a rebind is
 * requested. All dirty-flag reads and writes take the object's lock.
 */
package de.branemex.scoutrx2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.branemex.scoutrx2.R;

/**
 * Binding for activity_notification_settings, which declares no variables or expressions;
 * executeBindings only clears the dirty flags.
 */
public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order and index the mapBindings array; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sc_all, 2);
        sViewsWithIds.put(R.id.tv_status_title, 3);
        sViewsWithIds.put(R.id.tv_status_desc, 4);
        sViewsWithIds.put(R.id.sc_status, 5);
        sViewsWithIds.put(R.id.tv_error_title, 6);
        sViewsWithIds.put(R.id.tv_error_desc, 7);
        sViewsWithIds.put(R.id.sc_error, 8);
        sViewsWithIds.put(R.id.bt_continue, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids above, so the highest index used is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's alphabetical order; for example sc_status sits at
        // slot 5, so bindings[5] goes in fourth, as scStatus.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with one dirty bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Ignores both arguments and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock lets hasPendingBindings report false once this pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding is dirty until the first invalidateAll/executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
