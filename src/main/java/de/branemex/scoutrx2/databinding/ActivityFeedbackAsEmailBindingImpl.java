/*
 * Concrete binding for the activity_feedback_as_email layout. The static table gives each view ID
 * a slot from 1 to 10. mapBindings fills an array of 11 slots from the view tree, with the root
 * ScrollView in slot 0, and the private constructor casts each slot to the parent class's field
 * types. No variables or observed fields are declared, so the dirty flags only record whether a
 * rebind is pending, and executeBindings has nothing to evaluate.
 */
package de.branemex.scoutrx2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.branemex.scoutrx2.R;

public class ActivityFeedbackAsEmailBindingImpl extends ActivityFeedbackAsEmailBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the constructor reads:
        // R.id.et_feedback_as_email_name goes to slot 5, and bindings[5] is cast to EditText and
        // passed as etFeedbackAsEmailName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_cancel, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_feedback_as_email_desc2, 4);
        sViewsWithIds.put(R.id.et_feedback_as_email_name, 5);
        sViewsWithIds.put(R.id.et_feedback_as_email_email, 6);
        sViewsWithIds.put(R.id.et_feedback_as_email_message, 7);
        sViewsWithIds.put(R.id.sc_feedback_as_email_additional_info, 8);
        sViewsWithIds.put(R.id.rl_feedback_as_email_controller, 9);
        sViewsWithIds.put(R.id.bt_feedback_as_email_send, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityFeedbackAsEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root in slot 0 plus the ten entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackAsEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root ScrollView; setRootTag then stores this binding on root so a
        // later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps mDirtyFlags consistent across invalidateAll, hasPendingBindings
        // and executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding is dirty until the first invalidateAll/executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
