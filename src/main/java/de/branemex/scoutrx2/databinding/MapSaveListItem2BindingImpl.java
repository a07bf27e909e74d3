/*
 * Keeps one map-list row in sync with its state: the item view model's observable title, menu
 * visibility, empty flag, cleanable area and encoded image, plus the list view model and map id
 * that form the heading. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits and updates only the views
 * whose masks intersect them. Clicks on the flexbox row go through mCallback16 to
 * _internalCallbackOnClick, which passes the current map id to handleClick. Every access to
 * mDirtyFlags is synchronized on this, so setters and the rebind pass do not lose each other's
 * bits.
 */
package de.branemex.scoutrx2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.branemex.scoutrx2.R;

/**
 * Bits of mDirtyFlags: 0x1 to 0x10 are the five item observables, 0x20, 0x40, 0x80 and 0x100 are
 * the item, handleClick, vm and mapId setters, and 0x200 is a full invalidate. 0x400 to 0x8000 are
 * scratch bits that executeBindings adds only to its local copy, to record which branch of the
 * item null checks and of menuVisible it took.
 */
public class MapSaveListItem2BindingImpl extends MapSaveListItem2Binding implements de.branemex.scoutrx2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all seven views by
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container whose background follows item.menuVisible and which carries the click
     * listener.
     */
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView1;
    /**
     * Heading built from vm's title_map string and mapId.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Item title, visible only when item is non-null and not empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shown when item is null or empty, the opposite of mboundView3 and mboundView5.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Cleanable area text; it shares mboundView3's visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives item.imgEncoded through BindingAdapters.setImgEncoded.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MapSaveListItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array with the root at index 0, and the private
        // constructor unpacks it in the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MapSaveListItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the local field ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only let mapBindings locate each view, so they are cleared once the view is
        // held in a field.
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
        // Stores this binding on the root so the root view can later be resolved back to it.
        setRootTag(root);
        // listeners
        mCallback16 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass, driven by bit 0x200, finds mCallback16 already
        // created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x200, which every top-level mask in
                // executeBindings contains, so the next pass redraws every view. The 0x8400 block
                // is reached through the scratch bits that the 0x224 branch adds.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40, which no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 6, 4, 14 and 7 are the ones setItem, setHandleClick, setVm and setMapId pass to
     * notifyPropertyChanged. An unknown id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((de.branemex.scoutrx2.viewmodel.MapItemViewModel) variable);
        }
        else if (4 == variableId) {
            setHandleClick((kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>) variable);
        }
        else if (14 == variableId) {
            setVm((de.branemex.scoutrx2.viewmodel.MapListViewModel) variable);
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
            // 0x20 is part of every item mask (0x221, 0x224, 0x222, 0x228, 0x230), because a new
            // item replaces all five observables at once.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the item variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setHandleClick(@Nullable kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> HandleClick) {
        this.mHandleClick = HandleClick;
        synchronized(this) {
            // 0x40 appears in no mask: handleClick is read only when a click arrives, so no view
            // is redrawn for it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable de.branemex.scoutrx2.viewmodel.MapListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 shares mask 0x380 with mapId's 0x100, and that mask rebuilds only the heading
            // text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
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
        // localFieldId is the slot given to updateRegistration: 0 title, 1 menuVisible, 2 isEmpty,
        // 3 cleanableArea, 4 imgEncoded. Returning true tells the base class to schedule a rebind.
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
        // Only fieldId 0, a change of the whole observable value, marks the slot dirty. Any other
        // id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMenuVisible(androidx.databinding.ObservableBoolean ItemMenuVisible, int fieldId) {
        // Bit 0x2 selects mask 0x222, the row background colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsEmpty(androidx.databinding.ObservableBoolean ItemIsEmpty, int fieldId) {
        // Bit 0x4 selects mask 0x224, the three visibility toggles.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCleanableArea(androidx.databinding.ObservableInt ItemCleanableArea, int fieldId) {
        // Bit 0x8 selects mask 0x228, the area text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImgEncoded(androidx.databinding.ObservableField<java.lang.String> ItemImgEncoded, int fieldId) {
        // Bit 0x10 selects mask 0x230, the image.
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
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made while this pass runs
        // sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass uses the values seen at this
        // moment.
        de.branemex.scoutrx2.viewmodel.MapItemViewModel item = mItem;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> handleClick = mHandleClick;
        de.branemex.scoutrx2.viewmodel.MapListViewModel vm = mVm;
        java.lang.Integer mapId = mMapId;
        java.lang.String itemImgEncodedGet = null;
        java.lang.String itemCleanableAreaConcatItemCleanableAreaConcatMString = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        int itemMenuVisibleBackgroundColor = 0;
        androidx.databinding.ObservableBoolean itemIsEmpty = null;
        boolean itemIsEmptyGet = false;
        boolean itemIsNotEmpty = false;
        androidx.databinding.ObservableBoolean itemMenuVisible = null;
        boolean itemMenuVisibleGet = false;
        boolean itemIsNull = false;
        boolean itemIsNotNull = false;
        boolean itemNullOrEmpty = false;
        boolean itemNotNullAndNotEmpty = false;
        java.lang.String itemTitleGet = null;
        java.lang.Object vmTitleMap = null;
        java.lang.String mapTitleText = null;
        int itemCleanableAreaItemCleanableAreaGet = 0;
        androidx.databinding.ObservableInt itemCleanableArea = null;
        androidx.databinding.ObservableField<java.lang.String> itemImgEncoded = null;
        java.lang.String concatItemCleanableAreaConcatMString = null;
        java.lang.String itemCleanableAreaConcatItemCleanableArea = null;

        // 0x23f is the union of all item bits and 0x200, so this block is skipped when only vm,
        // mapId or handleClick changed.
        if ((dirtyFlags & 0x23fL) != 0) {


            if ((dirtyFlags & 0x221L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                    // Registers slot 0 on the current title observable so its changes reach
                    // onFieldChange. With a null item, null is passed and the slot observes
                    // nothing.
                    updateRegistration(0, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            // Records the null checks as scratch bits in the local flags: 0x800 or 0x400 for item
            // == null being true or false, and 0x8000 or 0x4000 for item != null being true or
            // false. These bits route the isEmpty read further down.
            if ((dirtyFlags & 0x224L) != 0) {

                    // read item == null
                    itemIsNull = ((item) == (null));
                if((dirtyFlags & 0x224L) != 0) {
                    if(itemIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read item != null
                    itemIsNotNull = ((item) != (null));
                if((dirtyFlags & 0x224L) != 0) {
                    if(itemIsNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (item != null) {
                        // read item.menuVisible
                        itemMenuVisible = item.menuVisible;
                    }
                    updateRegistration(1, itemMenuVisible);


                    if (itemMenuVisible != null) {
                        // read item.menuVisible.get()
                        itemMenuVisibleGet = itemMenuVisible.get();
                    }
                // Picks the dark background colour when menuVisible is true and the light one
                // otherwise. A null item leaves itemMenuVisibleGet false and so gets light.
                if((dirtyFlags & 0x222L) != 0) {
                    if(itemMenuVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }



                    // read item.menuVisible.get() ? @color/map_item_bg_dark : @color/map_item_bg_light
                    itemMenuVisibleBackgroundColor = ((itemMenuVisibleGet) ? (getColorFromResource(mboundView1, R.color.map_item_bg_dark)) : (getColorFromResource(mboundView1, R.color.map_item_bg_light)));
            }
            // Text is the localized map_cleanable_area label, then ": ", then the integer, then "
            // m2". An area of 42 ends in ": 42 m2", and a null item or observable shows 0.
            if ((dirtyFlags & 0x228L) != 0) {

                    if (item != null) {
                        // read item.cleanableArea
                        itemCleanableArea = item.cleanableArea;
                    }
                    updateRegistration(3, itemCleanableArea);


                    if (itemCleanableArea != null) {
                        // read item.cleanableArea.get()
                        itemCleanableAreaItemCleanableAreaGet = itemCleanableArea.get();
                    }


                    // read Utils.localeString(R.string.map_cleanable_area)
                    concatItemCleanableAreaConcatMString = de.branemex.scoutrx2.utils.Utils.localeString(R.string.map_cleanable_area);
                    // read Utils.localeString(R.string.map_cleanable_area) + ": "
                    itemCleanableAreaConcatItemCleanableAreaConcatMString = (concatItemCleanableAreaConcatMString) + (": ");
                    // read Utils.localeString(R.string.map_cleanable_area) + ": " + item.cleanableArea.get()
                    itemCleanableAreaConcatItemCleanableArea = (itemCleanableAreaConcatItemCleanableAreaConcatMString) + (itemCleanableAreaItemCleanableAreaGet);
                    // read Utils.localeString(R.string.map_cleanable_area) + ": " + item.cleanableArea.get() + " m2"
                    itemCleanableAreaConcatItemCleanableAreaConcatMString = (itemCleanableAreaConcatItemCleanableArea) + (" m2");
            }
            if ((dirtyFlags & 0x230L) != 0) {

                    if (item != null) {
                        // read item.imgEncoded
                        itemImgEncoded = item.imgEncoded;
                    }
                    // itemImgEncodedGet stays null when item or its observable is null, and that
                    // null is still passed to setImgEncoded.
                    updateRegistration(4, itemImgEncoded);


                    if (itemImgEncoded != null) {
                        // read item.imgEncoded.get()
                        itemImgEncodedGet = itemImgEncoded.get();
                    }
            }
        }
        // 0x380 covers invalidate, vm and mapId. Java string concatenation turns a null vm title
        // or a null mapId into the text null inside the heading.
        if ((dirtyFlags & 0x380L) != 0) {



                // read vm?.getString(R.string.title_map)
                vmTitleMap = (vm) != (null) ? vm.getString(R.string.title_map) : null;

                // read vm?.getString(R.string.title_map) + " "
                mapTitleText = (vmTitleMap) + (" ");
                // read vm?.getString(R.string.title_map) + " " + mapId
                mapTitleText = (mapTitleText) + (mapId);
        }

        // 0x400 and 0x8000 are set only when item is non-null, so item.isEmpty is read and slot 2
        // registered only for a present item.
        if ((dirtyFlags & 0x8400L) != 0) {

                if (item != null) {
                    // read item.isEmpty
                    itemIsEmpty = item.isEmpty;
                }
                updateRegistration(2, itemIsEmpty);


                if (itemIsEmpty != null) {
                    // read item.isEmpty.get()
                    itemIsEmptyGet = itemIsEmpty.get();
                }
            // 0x8000 is set exactly when item != null, so the negation is computed only then.
            if((dirtyFlags & 0x8000L) != 0) {

                    // read !item.isEmpty.get()
                    itemIsNotEmpty = (itemIsEmptyGet == false);
            }
        }

        // Example: a non-null item with isEmpty false gives itemNullOrEmpty false and
        // itemNotNullAndNotEmpty true, so views 3 and 5 get the true visibility and view 4 the
        // false one. A null item gives the opposite.
        if ((dirtyFlags & 0x224L) != 0) {

                // read item == null ? true : item.isEmpty.get()
                itemNullOrEmpty = ((itemIsNull) ? (true) : (itemIsEmptyGet));
                // read item != null ? !item.isEmpty.get() : false
                itemNotNullAndNotEmpty = ((itemIsNotNull) ? (itemIsNotEmpty) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemMenuVisibleBackgroundColor));
        }
        // The listener is set only on a full invalidate, because mCallback16 never changes and
        // reads handleClick and mapId at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mapTitleText);
        }
        // View 4 always gets the complement of views 3 and 5.
        if ((dirtyFlags & 0x224L) != 0) {

            this.mboundView3.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(itemNotNullAndNotEmpty));
            this.mboundView4.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(itemNullOrEmpty));
            this.mboundView5.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(itemNotNullAndNotEmpty));
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitleGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCleanableAreaConcatItemCleanableAreaConcatMString);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            de.branemex.scoutrx2.viewmodel.BindingAdapters.setImgEncoded(this.mboundView6, itemImgEncodedGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mapId
        java.lang.Integer mapId = mMapId;
        // handleClick != null
        boolean handleClickNotNull = false;
        // handleClick
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> handleClick = mHandleClick;

        // sourceId is not checked because mCallback16, with id 1, is the only callback. A null
        // handleClick makes the click do nothing.
        handleClickNotNull = (handleClick) != (null);
        if (handleClickNotNull) {




            // mapId is passed as read at click time and may be null.
            handleClick.invoke(mapId);
        }
    }
}
