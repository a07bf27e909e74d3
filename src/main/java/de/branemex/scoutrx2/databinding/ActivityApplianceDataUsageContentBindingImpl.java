/*
 * Fills the abstract binding's five views by mapping the inflated tree once. It then tracks
 * whether a rebind is pending through a single dirty-flag word. With no variables or observable
 * fields, a rebind only clears the flags.
 */
package de.branemex.scoutrx2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;

public class ActivityApplianceDataUsageContentBindingImpl extends ActivityApplianceDataUsageContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why mapBindings is asked for six slots and the constructor reads the root from
        // bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tracking_image, 1);
        sViewsWithIds.put(R.id.tv_consent_text, 2);
        sViewsWithIds.put(R.id.tv_consent_text2, 3);
        sViewsWithIds.put(R.id.accept, 4);
        sViewsWithIds.put(R.id.decline, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityApplianceDataUsageContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApplianceDataUsageContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no fields are observed, then casts slots 4, 5,
        // 1, 2 and 3 into the parent's view parameters in the parent's argument order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view, so
        // later lookups on that view find this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Reports success for any variable id and keeps nothing.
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
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single bit 0x1. executeBindings resets it to 0 under the
     * same monitor the readers use.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
