/*
 * Connects the views of the map-parameters dialog to a data-binding object that holds no bound
 * variables. The static table gives each view id a slot index. The public constructor has
 * mapBindings fill a 19-slot array from the inflated root, and the private constructor passes
 * those slots to the superclass and keeps slot 0 as the root LinearLayout. A single dirty flag
 * tracks pending work: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings only clears it, because no expressions need evaluating.
 */
package de.branemex.scoutrx2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;

public class DialogMapParamsBindingImpl extends DialogMapParamsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array built by mapBindings. Indices 1 to 18 are used,
     * and slot 0 is read as the root layout in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.sbMinTotalLength, 2);
        sViewsWithIds.put(R.id.sbTotalLengthThreshold, 3);
        sViewsWithIds.put(R.id.sbMaxSegLength, 4);
        sViewsWithIds.put(R.id.sbIterations, 5);
        sViewsWithIds.put(R.id.sbMaxSpikeLength, 6);
        sViewsWithIds.put(R.id.tvEnabled, 7);
        sViewsWithIds.put(R.id.tvMinTotalLengthLabel, 8);
        sViewsWithIds.put(R.id.tvMinTotalLength, 9);
        sViewsWithIds.put(R.id.tvTotalLengthThreshLabel, 10);
        sViewsWithIds.put(R.id.tvTotalLengthThreshold, 11);
        sViewsWithIds.put(R.id.tvMaxSegLengthLabel, 12);
        sViewsWithIds.put(R.id.tvMaxSegLength, 13);
        sViewsWithIds.put(R.id.tvIterationsLabel, 14);
        sViewsWithIds.put(R.id.tvIterations, 15);
        sViewsWithIds.put(R.id.tvMaxSpikeLengthLabel, 16);
        sViewsWithIds.put(R.id.tvMaxSpikeLength, 17);
        sViewsWithIds.put(R.id.switchEnabled, 18);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogMapParamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest index in sViewsWithIds, so every listed view plus slot 0
        // fits. Adding a view to the table means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogMapParamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched locally, which matches onFieldChange
        // never reacting. Each cast picks a slot by its index in sViewsWithIds, not by its
        // position, so the arguments must follow the superclass constructor's parameter order. For
        // example, the second argument is slot 5, the sbIterations SeekBar, and the seventh is
        // slot 18, the SwitchCompat.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then links the
        // root view back to this binding object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    // dirty flag bits; all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so this overwrites the flags instead of ORing into them. The
                // initial all-ones value also counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and the call returns true for every
     * id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the dirty flags.
            // hasPendingBindings then returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
