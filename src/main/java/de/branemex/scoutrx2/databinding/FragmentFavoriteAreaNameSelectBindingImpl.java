/*
 * Maps the root and twelve id-carrying views of the name selection layout into an array and casts
 * each slot into the parent's fields. It keeps a dirty-flag word that records whether a rebind is
 * pending. The constructor maps the views, clears the root's tag, ties the root to this binding
 * and marks everything dirty. The one variable, the fragment reference, is stored by
 * setFavoriteNameSelect or by setVariable with id 3. executeBindings writes nothing to the views
 * and only clears the flags.
 */
package de.branemex.scoutrx2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ui.fragments.FavoriteAreaNameSelectFragment;

public class FragmentFavoriteAreaNameSelectBindingImpl extends FragmentFavoriteAreaNameSelectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // ConstraintLayout, so the ids take slots 1 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.iv_favorite_area_name_select_icon, 4);
        sViewsWithIds.put(R.id.tv_favorite_area_name_select_title, 5);
        sViewsWithIds.put(R.id.tv_favorite_area_name_select_description, 6);
        sViewsWithIds.put(R.id.tv_favorite_area_name_select_name_title, 7);
        sViewsWithIds.put(R.id.tv_favorite_area_name_select_name_placeholder, 8);
        sViewsWithIds.put(R.id.tv_favorite_area_name_select_suggestions, 9);
        sViewsWithIds.put(R.id.rv_favorite_area_name_select_suggestions, 10);
        sViewsWithIds.put(R.id.rl_favorite_area_name_select_save, 11);
        sViewsWithIds.put(R.id.bt_favorite_area_name_select_save, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFavoriteAreaNameSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: slot 0 for the root plus the twelve slots registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteAreaNameSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // returning false; each cast takes the slot registered for that id, e.g. bindings[12] is
        // bt_favorite_area_name_select_save.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag left on the root view now that it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it instead
        // of creating another.
        setRootTag(root);
        // Runs after every field is set, so the first rebind it schedules sees the mapped views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use.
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
        // 3 is the generated id of the favoriteNameSelect variable
        if (3 == variableId) {
            setFavoriteNameSelect((de.branemex.scoutrx2.ui.fragments.FavoriteAreaNameSelectFragment) variable);
        }
        else {
            // Any other id returns false, so callers can tell the variable was not recognized.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavoriteNameSelect(@Nullable FavoriteAreaNameSelectFragment FavoriteNameSelect) {
        // Only assigns the field; mDirtyFlags is left unchanged.
        this.mFavoriteNameSelect = FavoriteNameSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, nothing is observed whose change could call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock, which is all this method does, since no view takes
            // a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
