/*
 * Locates the toolbar, map view and start button of fragment_favorite_select by id, hands them to
 * the base class, and tracks pending work in one dirty-flag word. The layout declares no variables
 * and no observable fields. As a result, setVariable stores nothing, onFieldChange reports no
 * change, and executeBindings only clears the flag. The constructor marks the binding dirty and
 * requests a rebind. Once executeBindings has run, hasPendingBindings reports false.
 */
package de.branemex.scoutrx2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;

public class FragmentFavoriteSelectBindingImpl extends FragmentFavoriteSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids
        // use slots 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.btn_start, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFavoriteSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 4-entry array using
        // sViewsWithIds; sIncludes is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false, since no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (de.branemex.scoutrx2.map.MapView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's existing tag is cleared before setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag this layout uses; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running the bindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock invalidateAll and executeBindings write with, so a flag set
            // on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and ignores variable, since there is no variable to
        // store.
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
            // Nothing to apply, so the only work is resetting the flag under the lock; afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
