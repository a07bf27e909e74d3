/*
 * Binds the map_list_item_empty row to item, vm and mapId. The background and the visibility of
 * one flexbox follow item.menuVisible, and a text view shows the vm's map title string followed by
 * the map id. Setters and the menuVisible observable set bits in mDirtyFlags and request a rebind,
 * and executeBindings later takes and clears the bits and updates only the views whose mask is
 * hit. Unlike MapListItemBindingImpl, it attaches no click listeners.
 */
package de.branemex.scoutrx2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.branemex.scoutrx2.BR;
import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.BindingConverters;

public class MapListItemEmptyBindingImpl extends MapListItemEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView3;

    public MapListItemEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 4 tagged views under root. The private constructor clears each
        // tag once its view is held and marks root with setRootTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapListItemEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot is registered, slot 0, which holds item.menuVisible.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both masks 0x13 and 0x1c, so this one bit refreshes every view.
                mDirtyFlags = 0x10L;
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
        // These are the same BR ids as the full row: 6 for item, 14 for vm and 7 for mapId. Any
        // other id returns false.
        if (6 == variableId) {
            setItem((de.branemex.scoutrx2.viewmodel.MapItemViewModel) variable);
        }
        else if (14 == variableId) {
            setVm((de.branemex.scoutrx2.viewmodel.MapViewModel) variable);
        }
        else if (7 == variableId) {
            setMapId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are 0x1 for the menuVisible observable, 0x2 item, 0x4 vm, 0x8 mapId and 0x10
     * invalidate. The item bit is only in mask 0x13, while vm and mapId are only in 0x1c, so a new
     * map id leaves the background untouched.
     */
    public void setItem(@Nullable de.branemex.scoutrx2.viewmodel.MapItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(@Nullable de.branemex.scoutrx2.viewmodel.MapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setMapId(@Nullable java.lang.Integer MapId) {
        this.mMapId = MapId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemMenuVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMenuVisible(androidx.databinding.ObservableBoolean ItemMenuVisible, int fieldId) {
        // Only BR._all counts as a change. Other field ids return false and schedule nothing.
        if (fieldId == BR._all) {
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
        // The bits are taken and cleared together under the lock, so a change during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.branemex.scoutrx2.viewmodel.MapItemViewModel item = mItem;
        de.branemex.scoutrx2.viewmodel.MapViewModel vm = mVm;
        java.lang.Integer mapId = mMapId;
        java.lang.String vmGetStringTitleMap = null;
        java.lang.String vmGetStringTitleMapJavaLangObjectJavaLangStringMapId = null;
        ObservableBoolean itemMenuVisible = null;
        int itemMenuVisibleColor = 0;
        boolean itemMenuVisible1 = false;
        boolean itemMenuVisible2 = false;

        // 0x13 covers invalidate, item and menuVisible. Slot 0 is re-registered on the current
        // item's menuVisible, and a null item reads as false, choosing map_item_bg_light and
        // passing true for mboundView3.
        if ((dirtyFlags & 0x13L) != 0) {



                if (item != null) {
                    // read item.menuVisible
                    itemMenuVisible = item.menuVisible;
                }
                updateRegistration(0, itemMenuVisible);


                if (itemMenuVisible != null) {
                    // read item.menuVisible.get()
                    itemMenuVisible1 = itemMenuVisible.get();
                }
                if(itemMenuVisible1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read (item.menuVisible) ? (R.color.map_item_bg_dark) : (R.color.map_item_bg_light)
                itemMenuVisibleColor = getColorFromResource(mboundView1,
                        itemMenuVisible1 ? R.color.map_item_bg_dark : R.color.map_item_bg_light);
                // read !item.menuVisible
                itemMenuVisible2 = !itemMenuVisible1;
        }

        // 0x1c covers invalidate, vm and mapId. Example: a title string "Map" and mapId 4 give
        // "Map 4", and a null vm or mapId prints as "null".
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vm != null) {
                    // read vm.getString(R.string.title_map)
                    vmGetStringTitleMap = vm.getString(R.string.title_map);
                }


                    // read vm.getString(R.string.title_map) + " " + mapId
                    vmGetStringTitleMapJavaLangObjectJavaLangStringMapId = ((vmGetStringTitleMap) + (" ")) + (mapId);
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // The colour id was resolved against mboundView1 and is wrapped in a drawable for its
            // background. mboundView3's visibility follows the negated flag.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(itemMenuVisibleColor));
            this.mboundView3.setVisibility(BindingConverters.booleanToVisibility(itemMenuVisible2));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmGetStringTitleMapJavaLangObjectJavaLangStringMapId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
