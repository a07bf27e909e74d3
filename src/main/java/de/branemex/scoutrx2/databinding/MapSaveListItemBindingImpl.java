/*
 * Binds one map list row to a MapItemViewModel item, a MapViewModel vm and a mapId, and turns
 * clicks on the row's flexbox into vm.onSaveMap(mapId). Setters and observable-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose masks match. Bits 0x1 to 0x10 track the five observables
 * inside item, 0x20, 0x40 and 0x80 track the three variables, and 0x100 forces every binding.
 */
package de.branemex.scoutrx2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Utils;

public class MapSaveListItemBindingImpl extends MapSaveListItemBinding implements de.branemex.scoutrx2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no extra id-only views, and
        // the bindings array holds only the seven bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback32;

    public MapSaveListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 views indexed by binding
        // slot, which the private constructor unpacks in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MapSaveListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot for each observable read from item: title, menuVisible,
        // isEmpty, cleanableArea and imgEncoded. These match the slot numbers used in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that the layout put on the view, once the
        // view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 1);
        // Runs after the click listener is built, because the forced rebind it schedules attaches
        // mCallback32 to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x100 alone is enough because every mask
                // tested in executeBindings includes 0x100, so the next pass writes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, including the 0x100 left by invalidateAll before
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 14 and 7 are the item, vm and mapId ids also passed to notifyPropertyChanged. Any
        // other id returns false and stores nothing.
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

    public void setItem(@Nullable de.branemex.scoutrx2.viewmodel.MapItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 is part of every item mask (0x121, 0x122, 0x124, 0x128, 0x130), so
            // replacing item recomputes all item-driven views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVm(@Nullable de.branemex.scoutrx2.viewmodel.MapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 feeds only the 0x1c0 mask, so a new vm re-evaluates just the title text in
            // mboundView2. The click handler reads mVm directly at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setMapId(@Nullable java.lang.Integer MapId) {
        this.mMapId = MapId;
        synchronized(this) {
            // Bit 0x80 also feeds only 0x1c0. For example, setMapId(3) rewrites mboundView2 and
            // changes the id later passed to onSaveMap.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 menuVisible, 2 isEmpty,
        // 3 cleanableArea, 4 imgEncoded. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemMenuVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemCleanableArea((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemImgEncoded((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // fieldId 0 is the whole-object change these observables report when set. Returning true
        // tells the base class a rebind is needed; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMenuVisible(androidx.databinding.ObservableBoolean ItemMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsEmpty(androidx.databinding.ObservableBoolean ItemIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCleanableArea(androidx.databinding.ObservableInt ItemCleanableArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImgEncoded(androidx.databinding.ObservableField<java.lang.String> ItemImgEncoded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.branemex.scoutrx2.viewmodel.MapItemViewModel item = mItem;
        de.branemex.scoutrx2.viewmodel.MapViewModel vm = mVm;
        java.lang.Integer mapId = mMapId;
        java.lang.String itemTitleGet = null;
        boolean itemNull = false;
        boolean itemNotNull = false;
        boolean itemMenuVisibleGet = false;
        int itemMenuVisibleColor = 0;
        java.lang.String itemCleanableAreaText = null;
        java.lang.String itemImgEncodedGet = null;
        java.lang.String vmTitleMapId = null;
        boolean itemIsEmptyGet = false;
        boolean itemNotEmpty = false;
        boolean emptyVisible = false;
        boolean contentVisible = false;

        // 0x13f covers the five observable bits, the item bit 0x20 and 0x100, which is every case
        // where something read from item must be read again.
        if ((dirtyFlags & 0x13fL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {
                    // read item.title
                        ObservableField<java.lang.String> itemTitle = item != null ? item.title : null;
                        // Moves observer slot 0 to the current item's title, or drops it when item
                        // or title is null, so later title changes reach onChangeItemTitle.
                        updateRegistration(0, itemTitle);
                        itemTitleGet = itemTitle != null ? itemTitle.get() : null;
            }
            // The null checks set derived bits (0x200 or 0x400, and 0x2000 or 0x4000) that decide
            // further down whether isEmpty is read at all.
            if ((dirtyFlags & 0x124L) != 0) {
                    // read item == null
                        itemNull = (item) == (null);
                    // read item != null
                        itemNotNull = (item) != (null);
                if(itemNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if(itemNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                    // read item.menuVisible
                        ObservableBoolean itemMenuVisible = item != null ? item.menuVisible : null;
                        updateRegistration(1, itemMenuVisible);
                        itemMenuVisibleGet = itemMenuVisible != null ? itemMenuVisible.get() : false;
                if(itemMenuVisibleGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read item.menuVisible ? @color/map_item_bg_dark : @color/map_item_bg_light
                    itemMenuVisibleColor = itemMenuVisibleGet ? getColorFromResource(mboundView1, R.color.map_item_bg_dark) : getColorFromResource(mboundView1, R.color.map_item_bg_light);
            }
            if ((dirtyFlags & 0x128L) != 0) {
                    // read item.cleanableArea
                        ObservableInt itemCleanableArea = item != null ? item.cleanableArea : null;
                        updateRegistration(3, itemCleanableArea);
                        int itemCleanableAreaGet = itemCleanableArea != null ? itemCleanableArea.get() : 0;
                    // read (((@string/map_cleanable_area) + (': ')) + (item.cleanableArea)) + (' m2')
                        itemCleanableAreaText = Utils.localeString(R.string.map_cleanable_area) + ": " + itemCleanableAreaGet + " m2";
            }
            if ((dirtyFlags & 0x130L) != 0) {
                    // read item.imgEncoded
                        ObservableField<java.lang.String> itemImgEncoded = item != null ? item.imgEncoded : null;
                        updateRegistration(4, itemImgEncoded);
                        itemImgEncodedGet = itemImgEncoded != null ? itemImgEncoded.get() : null;
            }
        }

        // 0x1c0 is vm, mapId or 0x100, so item changes never touch this text.
        if ((dirtyFlags & 0x1c0L) != 0) {


                // read vm.getString(@string/title_map)
                java.lang.String vmString = (vm != null ? vm.getString(R.string.title_map) : null);
                // read ((vm.getString(@string/title_map)) + (' ')) + (mapId)
                vmTitleMapId = (vmString) + (" ") + (mapId);
        }
        // 0x4200 is set only when item is non-null, through 0x200 from itemNull being false or
        // 0x4000 from itemNotNull being true. So isEmpty is read and registered in slot 2 only for
        // a present item.
        if ((dirtyFlags & 0x4200L) != 0) {
                // read item.isEmpty
                ObservableBoolean itemIsEmpty = item != null ? item.isEmpty : null;
                updateRegistration(2, itemIsEmpty);
                itemIsEmptyGet = itemIsEmpty != null ? itemIsEmpty.get() : false;
            if ((dirtyFlags & 0x4000L) != 0) {
                    // read !item.isEmpty
                    itemNotEmpty = !itemIsEmptyGet;
            }
        }
        // With a null item the empty view is shown and the content views are hidden. With a
        // present item whose isEmpty is false, emptyVisible is false and contentVisible is true,
        // so mboundView3 and mboundView5 show and mboundView4 hides.
        if ((dirtyFlags & 0x124L) != 0) {
                // read item == null ? true : item.isEmpty
                emptyVisible = itemNull ? true : itemIsEmptyGet;
                // read item != null ? !item.isEmpty : false
                contentVisible = itemNotNull ? itemNotEmpty : false;
        }

        if ((dirtyFlags & 0x122L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(itemMenuVisibleColor));
        }
        // The listener object never changes, so it is attached only on the full rebind started by
        // invalidateAll, not on every pass.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleMapId);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // mboundView3 and mboundView5 share contentVisible, while mboundView4 follows
            // emptyVisible. booleanToVisibility turns each flag into a View visibility value.
            this.mboundView3.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(contentVisible));
            this.mboundView4.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(emptyVisible));
            this.mboundView5.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(contentVisible));
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitleGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCleanableAreaText);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // Passes the encoded image string to setImgEncoded; the value is null when item or its
            // observable is null.
            de.branemex.scoutrx2.viewmodel.BindingAdapters.setImgEncoded(this.mboundView6, itemImgEncodedGet);
        }
    }
    // callback impls
    // callback 32
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // vm
        de.branemex.scoutrx2.viewmodel.MapViewModel vm = mVm;
        // mapId
        java.lang.Integer mapId = mMapId;
        // vm != null
        boolean vmNotNull = false;



        // vm and mapId are read into locals once. With no vm the click does nothing, while a null
        // mapId is still passed on.
        vmNotNull = (vm) != (null);
        if (vmNotNull) {


            // sourceId is not checked because mCallback32, created with id 1, is the only callback
            // in this class.
            vm.onSaveMap(mapId);
        }
    }
}
