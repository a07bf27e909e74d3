/*
 * Binds one map list row to a MapItemViewModel (item), a MapViewModel (vm) and an Integer map id,
 * keeping the row's header text, title, cleanable area, image, menu panels and select/selected
 * labels in step with them. Setters and observable-change callbacks only record bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the values whose masks are hit and pushes them to the views. Clicks arrive in
 * _internalCallbackOnClick with a source id and are forwarded to vm or item. Every mask includes
 * bit 0x200, the one invalidateAll sets, so a full invalidate refreshes every view and attaches
 * the click listeners.
 */
package de.branemex.scoutrx2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.branemex.scoutrx2.BR;
import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.BindingAdapters;
import de.branemex.scoutrx2.viewmodel.BindingConverters;

public class MapListItemBindingImpl extends MapListItemBinding implements de.branemex.scoutrx2.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id alone,
     * so mapBindings finds every view through its binding tag.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView7;
    /**
     * Each mCallback wraps this binding with a fixed source id, from 1 for mCallback9 up to 7 for
     * mCallback15, and a click comes back through _internalCallbackOnClick carrying that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings collects the 16 tagged views under root into an array indexed by binding
     * position, and the private constructor unpacks that array.
     */
    public MapListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MapListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, shared by updateRegistration and
        // onFieldChange. The seven views passed here are the ones later used as btnMapMore,
        // button1 to button4, txtMapSelect and txtMapSelected, which this class never assigns
        // itself.
        super(bindingComponent, root, 6
            , (com.joanzapata.iconify.widget.IconTextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[15]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            );
        // mapBindings found these views by their tags, so each tag is cleared once its view is
        // held, leaving setRootTag's marker on root as the binding's only tag.
        this.btnMapMore.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.flexbox.FlexboxLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.txtMapSelect.setTag(null);
        this.txtMapSelected.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 7);
        mCallback13 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 5);
        mCallback11 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 3);
        mCallback14 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 6);
        mCallback12 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 4);
        mCallback10 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 2);
        mCallback9 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x200 is part of every mask in executeBindings, so
                // this single bit makes each value be re-read and each view be set, and it is the
                // only bit that attaches the click listeners.
                mDirtyFlags = 0x200L;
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
        // Ids 6, 14 and 7 are the BR ids of item, vm and mapId, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false so the caller knows this layout lacks
        // that variable, and a value of the wrong type fails the cast with ClassCastException.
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
     * The field is stored before the bit is set, so the rebind sees the new item. Bit 0x40 is in
     * every item mask (0x2c9, 0x242, 0x244, 0x250, 0x260), so a new item re-reads all its
     * observables and moves their listeners to them. With a null item the values fall to defaults:
     * for example, the cleanable area reads 0 and shows as "0".
     */
    public void setItem(@Nullable de.branemex.scoutrx2.viewmodel.MapItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x80 hits masks 0x2c9 and 0x380. The select/selected labels are recomputed against the
     * new vm's current map index, and the header string is rebuilt.
     */
    public void setVm(@Nullable de.branemex.scoutrx2.viewmodel.MapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears only in mask 0x380 and its outer 0x3c9, so a new map id rebuilds just the
     * header text. Click handlers read mMapId at click time and need no rebind.
     */
    public void setMapId(@Nullable java.lang.Integer MapId) {
        this.mMapId = MapId;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemMapId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemMenuVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmCurrentMapIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemCleanableArea((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemImgEncoded((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id the ObservableInt, ObservableBoolean and
     * ObservableField wrappers report when their value is set. It maps slot n to dirty bit 1 << n
     * (here slot 0 gives 0x1). Any other field id returns false.
     */
    private boolean onChangeItemMapId(androidx.databinding.ObservableInt ItemMapId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMenuVisible(androidx.databinding.ObservableBoolean ItemMenuVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The current index shares mask 0x2c9 with item.mapId because both feed the same equality
     * test.
     */
    private boolean onChangeVmCurrentMapIndex(androidx.databinding.ObservableInt VmCurrentMapIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCleanableArea(androidx.databinding.ObservableInt ItemCleanableArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImgEncoded(androidx.databinding.ObservableField<java.lang.String> ItemImgEncoded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.branemex.scoutrx2.viewmodel.MapItemViewModel item = mItem;
        de.branemex.scoutrx2.viewmodel.MapViewModel vm = mVm;
        java.lang.Integer mapId = mMapId;
        int itemMapIdGet = 0;
        java.lang.String itemTitle = null;
        boolean itemMenuVisible = false;
        boolean itemMenuVisibleNot = false;
        int itemMenuVisibleColor = 0;
        boolean cleanable = false;
        java.lang.String javaLangStringCleanableAreaIntegerToString = null;
        java.lang.String itemImgEncodedGet = null;
        boolean vmCurrentMapIndexEqualsItemMapId = false;
        boolean vmCurrentMapIndexNotItemMapId = false;
        java.lang.String vmGetStringTitleMapSpace = null;
        java.lang.String vmGetStringTitleMapMapId = null;

        // 0x2ff holds every bit except 0x100, since the mapId variable feeds no item value.
        // Example: if only item.title fires (0x2), this block and mask 0x242 pass, mask 0x3c9
        // fails, and only mboundView3's text is set.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // This is the same mask as the comparison block below, so itemMapIdGet is always
            // freshly read whenever the comparison runs. That is why a vm change (0x80) or an
            // index change (0x8) also re-reads item.mapId.
            if ((dirtyFlags & 0x2c9L) != 0) {
                ObservableInt itemMapId = null;
                if (item != null) {
                    // read item.mapId
                    itemMapId = item.mapId;
                }
                // Moves the slot-0 listener onto the current item's mapId and drops any listener
                // on a previous item's observable. A null here only unregisters.
                updateRegistration(0, itemMapId);
                if (itemMapId != null) {
                    // read item.mapId.get()
                    itemMapIdGet = itemMapId.get();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                ObservableField<java.lang.String> itemTitle1 = null;
                if (item != null) {
                    // read item.title
                    itemTitle1 = item.title;
                }
                updateRegistration(1, itemTitle1);
                if (itemTitle1 != null) {
                    // read item.title.get()
                    itemTitle = itemTitle1.get();
                }
            }
            // menuVisible decides the row background, map_item_bg_dark when true and
            // map_item_bg_light when false, resolved against mboundView1. It also drives two
            // panels in opposite states through itemMenuVisibleNot. With no item the value stays
            // false, giving the light background.
            if ((dirtyFlags & 0x244L) != 0) {
                ObservableBoolean itemMenuVisible1 = null;
                if (item != null) {
                    // read item.menuVisible
                    itemMenuVisible1 = item.menuVisible;
                }
                updateRegistration(2, itemMenuVisible1);
                if (itemMenuVisible1 != null) {
                    // read item.menuVisible.get()
                    itemMenuVisible = itemMenuVisible1.get();
                }
                if(itemMenuVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read !item.menuVisible
                itemMenuVisibleNot = !itemMenuVisible;
                // read (item.menuVisible) ? (R.color.map_item_bg_dark) : (R.color.map_item_bg_light)
                itemMenuVisibleColor = getColorFromResource(mboundView1,
                        itemMenuVisible ? R.color.map_item_bg_dark : R.color.map_item_bg_light);
            }
            // cleanable is true for any area of 0 or more, including the 0 that a missing item
            // yields. For example, area 12 shows mboundView4 with "12", while area -1 hides it
            // although its text is still set to "-1".
            if ((dirtyFlags & 0x250L) != 0) {
                ObservableInt itemCleanableArea = null;
                int cleanableArea = 0;
                if (item != null) {
                    // read item.cleanableArea
                    itemCleanableArea = item.cleanableArea;
                }
                updateRegistration(4, itemCleanableArea);
                if (itemCleanableArea != null) {
                    // read item.cleanableArea.get()
                    cleanableArea = itemCleanableArea.get();
                }
                // read item.cleanableArea.get() >= 0
                cleanable = cleanableArea >= 0;
                // read Integer.toString(item.cleanableArea.get())
                javaLangStringCleanableAreaIntegerToString = java.lang.Integer.toString(cleanableArea);
            }
            // The string, possibly null, is handed unchanged to BindingAdapters.setImgEncoded for
            // the image view.
            if ((dirtyFlags & 0x260L) != 0) {
                ObservableField<java.lang.String> itemImgEncoded = null;
                if (item != null) {
                    // read item.imgEncoded
                    itemImgEncoded = item.imgEncoded;
                }
                updateRegistration(5, itemImgEncoded);
                if (itemImgEncoded != null) {
                    // read item.imgEncoded.get()
                    itemImgEncodedGet = itemImgEncoded.get();
                }
            }
        }
        if ((dirtyFlags & 0x3c9L) != 0) {

            if ((dirtyFlags & 0x2c9L) != 0) {
                ObservableInt vmCurrentMapIndex = null;
                int vmCurrentMapIndexGet = 0;
                if (vm != null) {
                    // read vm.getCurrentMapIndex()
                    vmCurrentMapIndex = vm.getCurrentMapIndex();
                }
                // The slot-3 listener follows whatever ObservableInt vm.getCurrentMapIndex()
                // returns now; with vm null the index counts as 0. Example: index 2 and item mapId
                // 2 make the equal flag true, so txtMapSelected shows and txtMapSelect does not.
                updateRegistration(3, vmCurrentMapIndex);
                if (vmCurrentMapIndex != null) {
                    // read vm.getCurrentMapIndex().get()
                    vmCurrentMapIndexGet = vmCurrentMapIndex.get();
                }
                // read vm.getCurrentMapIndex() == item.mapId.get()
                vmCurrentMapIndexEqualsItemMapId = vmCurrentMapIndexGet == itemMapIdGet;
                // read vm.getCurrentMapIndex() != item.mapId.get()
                vmCurrentMapIndexNotItemMapId = vmCurrentMapIndexGet != itemMapIdGet;
            }
            // Builds the first part of the header, vm.getString(R.string.title_map) plus a space.
            // If vm is null, string concatenation turns the null into the text "null".
            if ((dirtyFlags & 0x380L) != 0) {
                java.lang.String vmGetStringTitleMap = null;
                if (vm != null) {
                    // read vm.getString(R.string.title_map)
                    vmGetStringTitleMap = vm.getString(R.string.title_map);
                }
                // read vm.getString(R.string.title_map) + " "
                vmGetStringTitleMapSpace = (vmGetStringTitleMap) + (" ");
            }
        }
        // This uses the same mask as the block that builds the prefix, so vmGetStringTitleMapSpace
        // is always set here. Example: a title string "Map" and mapId 3 give "Map 3", and a null
        // mapId prints as "null".
        if ((dirtyFlags & 0x380L) != 0) {

                // read vm.getString(R.string.title_map) + " " + mapId
                vmGetStringTitleMapMapId = (vmGetStringTitleMapSpace) + (mapId);
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on an invalidate pass because the callback objects are
            // final and never change.
            this.btnMapMore.setOnClickListener(mCallback11);
            this.button1.setOnClickListener(mCallback12);
            this.button2.setOnClickListener(mCallback13);
            this.button3.setOnClickListener(mCallback14);
            this.button4.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback9);
            this.txtMapSelect.setOnClickListener(mCallback10);
        }
        // mboundView11 follows menuVisible and mboundView7 its negation, so opening or closing the
        // menu swaps the two panels.
        if ((dirtyFlags & 0x244L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(itemMenuVisibleColor));
            this.mboundView11.setVisibility(BindingConverters.booleanToVisibility(itemMenuVisible));
            this.mboundView7.setVisibility(BindingConverters.booleanToVisibility(itemMenuVisibleNot));
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmGetStringTitleMapMapId);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            this.mboundView4.setVisibility(BindingConverters.booleanToVisibility(cleanable));
            TextViewBindingAdapter.setText(this.mboundView5, javaLangStringCleanableAreaIntegerToString);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            BindingAdapters.setImgEncoded(this.mboundView6, itemImgEncodedGet);
        }
        // The two labels take opposite flags, so when the vm's current map index changes, each row
        // bound to that vm swaps which label it shows.
        if ((dirtyFlags & 0x2c9L) != 0) {
            this.txtMapSelect.setVisibility(BindingConverters.booleanToVisibility(vmCurrentMapIndexNotItemMapId));
            this.txtMapSelected.setVisibility(BindingConverters.booleanToVisibility(vmCurrentMapIndexEqualsItemMapId));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (image) and id 2 (txtMapSelect) both call vm.onClickItem, the first with mMapId and
        // the second with item.mapId's current value. Ids 3 and 7 open and close the item menu,
        // and ids 4, 5 and 6 save, rename and delete using mMapId. Each case copies fields into
        // locals before its null check, and a null vm or item makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                de.branemex.scoutrx2.viewmodel.MapViewModel vm = mVm;
                java.lang.Integer mapId = mMapId;

                if (vm != null) {
                    vm.onClickItem(mapId);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                de.branemex.scoutrx2.viewmodel.MapViewModel vm = mVm;
                de.branemex.scoutrx2.viewmodel.MapItemViewModel item = mItem;

                if (vm != null && item != null) {
                        // item.mapId
                        androidx.databinding.ObservableInt itemMapId2 = item.mapId;

                    if (itemMapId2 != null) {
                        vm.onClickItem(itemMapId2.get());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                de.branemex.scoutrx2.viewmodel.MapItemViewModel item = mItem;

                if (item != null) {
                    item.setMenuVisible(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                de.branemex.scoutrx2.viewmodel.MapViewModel vm = mVm;
                java.lang.Integer mapId = mMapId;

                if (vm != null) {
                    vm.onSaveMap(mapId.intValue());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                de.branemex.scoutrx2.viewmodel.MapViewModel vm = mVm;
                java.lang.Integer mapId = mMapId;

                if (vm != null) {
                    vm.onRenameMap(mapId);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                de.branemex.scoutrx2.viewmodel.MapViewModel vm = mVm;
                java.lang.Integer mapId = mMapId;

                if (vm != null) {
                    vm.deleteItem(mapId);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                de.branemex.scoutrx2.viewmodel.MapItemViewModel item = mItem;

                if (item != null) {
                    item.setMenuVisible(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
