/*
 * Keeps the views of a map screen layout in step with a MapViewModel held in mVm, and sends clicks
 * and text edits back to it. Changes arrive through setVm, onFieldChange and invalidateAll. Each
 * of these only sets bits in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the view-model values whose
 * bits are set, and pushes the results into the views and into six included child bindings. Seven
 * click listeners share one dispatcher that turns a source id into a view-model call, and a text
 * listener writes the edited favorite name back into the view model.
 */
package de.branemex.scoutrx2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import de.branemex.scoutrx2.R;

/**
 * Binds one inflated layout through 32 binding slots: slots 0-21 hold views of the layout, 22-27
 * hold child bindings of included layouts, and 28-31 hold views found by id through sViewsWithIds.
 * It implements the callback Listener interface so that each OnClickListener built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragMapBindingImpl extends FragMapBinding implements de.branemex.scoutrx2.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layout is included in which container slot and which slot receives
     * the child binding. For example, container slot 4 holds one map_save_list_item whose binding
     * lands in slot 22, and container slot 10 holds a map_list_item whose binding lands in slot
     * 27.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 28-31 for the toolbar, map view, demo image and bottom tools. These
     * views are handed to the superclass, but this class binds no values or listeners to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 32 must equal the slot count passed to mapBindings in the public constructor,
        // because slots up to 31 are filled.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(4, 
            new String[] {"map_save_list_item"},
            new int[] {22},
            new int[] {R.layout.map_save_list_item});
        sIncludes.setIncludes(5, 
            new String[] {"map_save_list_item"},
            new int[] {23},
            new int[] {R.layout.map_save_list_item});
        sIncludes.setIncludes(7, 
            new String[] {"map_list_item_empty"},
            new int[] {24},
            new int[] {R.layout.map_list_item_empty});
        // Containers 4, 7 and 8 host the items later given map id 1, and containers 5, 9 and 10
        // host those given map id 2 (see the full-rebind block in executeBindings).
        sIncludes.setIncludes(8, 
            new String[] {"map_list_item"},
            new int[] {25},
            new int[] {R.layout.map_list_item});
        sIncludes.setIncludes(9, 
            new String[] {"map_list_item_empty"},
            new int[] {26},
            new int[] {R.layout.map_list_item_empty});
        sIncludes.setIncludes(10, 
            new String[] {"map_list_item"},
            new int[] {27},
            new int[] {R.layout.map_list_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.map_view, 29);
        sViewsWithIds.put(R.id.demo_map_imgview, 30);
        sViewsWithIds.put(R.id.map_bottom_tools, 31);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * The included child bindings mboundView41, 51, 7, 8, 9 and 10 are registered as contained
     * bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
     * their work on to all six.
     */
    @NonNull
    private final de.branemex.scoutrx2.databinding.MapListItemBinding mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final de.branemex.scoutrx2.databinding.MapSaveListItemBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final de.branemex.scoutrx2.databinding.MapSaveListItemBinding mboundView51;
    @NonNull
    private final de.branemex.scoutrx2.databinding.MapListItemEmptyBinding mboundView7;
    @NonNull
    private final de.branemex.scoutrx2.databinding.MapListItemBinding mboundView8;
    @NonNull
    private final de.branemex.scoutrx2.databinding.MapListItemEmptyBinding mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The constructor creates each listener once with a fixed source id, from 1 for mCallback33 to
     * 7 for mCallback39. They are attached to their views only during a full rebind, when bit
     * 0x4000 is set.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Attached to mboundView16 as its after-text-changed hook on each full rebind. It copies the
     * view's text into editingFavoriteName and so forms the reverse half of the two-way binding
     * whose forward half is the setText call in executeBindings.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change of mboundView16. If mVm or its editingFavoriteName LiveData
        // is null, the typed text is dropped without any error.
        @Override
        public void onChange() {
            // Inverse of viewModel.editingFavoriteName.value
            //         is viewModel.editingFavoriteName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // viewModel
            de.branemex.scoutrx2.viewmodel.MapViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editingFavoriteName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEditingFavoriteName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEditingFavoriteName = viewModel.getEditingFavoriteName();

                boolean viewModelEditingFavoriteNameJavaLangObjectNull = false;
                viewModelEditingFavoriteNameJavaLangObjectNull = (viewModelEditingFavoriteName) != (null);
                if (viewModelEditingFavoriteNameJavaLangObjectNull) {




                    // setValue applies the text at once and notifies the LiveData's observers,
                    // this binding among them. LiveData requires setValue to be called on the main
                    // thread, which is where TextView change callbacks arrive.
                    viewModelEditingFavoriteName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 32-element array, using sIncludes for
        // the included layouts and sViewsWithIds for id-only views. The private constructor then
        // casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable fields this binding can register, matching localFieldIds
        // 0-12 used with updateRegistration, updateLiveDataRegistration and onFieldChange. The
        // cast slots become the superclass's named view fields such as btnSave and mapMain.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (de.branemex.scoutrx2.map.MapView) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            );
        // mapBindings found these views through their tags, and clearing the tags afterwards
        // leaves them free for other uses of View.setTag.
        this.btnModeBlock.setTag(null);
        this.btnModeFavorite.setTag(null);
        this.btnSave.setTag(null);
        this.btnUseEmptyMap.setTag(null);
        this.floatingButtonsOverlay.setTag(null);
        this.llSlot1Avail.setTag(null);
        this.llSlot1Empty.setTag(null);
        this.llSlot2Avail.setTag(null);
        this.llSlot2Empty.setTag(null);
        this.mapListOverlay.setTag(null);
        this.mapListOverlay2.setTag(null);
        this.mapMain.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Child binding fields come from slots 22-27, not from their container slots. For example,
        // mboundView10 is the binding in slot 27 that is included inside container slot 10.
        this.mboundView10 = (de.branemex.scoutrx2.databinding.MapListItemBinding) bindings[27];
        // Links the included binding to this one as its containing binding, so it takes part in
        // this binding's rebind cycle.
        setContainedBinding(this.mboundView10);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (de.branemex.scoutrx2.databinding.MapSaveListItemBinding) bindings[22];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (de.branemex.scoutrx2.databinding.MapSaveListItemBinding) bindings[23];
        setContainedBinding(this.mboundView51);
        this.mboundView7 = (de.branemex.scoutrx2.databinding.MapListItemEmptyBinding) bindings[24];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (de.branemex.scoutrx2.databinding.MapListItemBinding) bindings[25];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (de.branemex.scoutrx2.databinding.MapListItemEmptyBinding) bindings[26];
        setContainedBinding(this.mboundView9);
        this.toolBlock.setTag(null);
        this.toolButton.setTag(null);
        this.toolFavorite.setTag(null);
        // Stores this binding in the root view's tag, which is where the data binding library
        // looks to find a binding from its root view.
        setRootTag(root);
        // listeners
        mCallback39 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 7);
        mCallback37 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 5);
        mCallback38 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 6);
        mCallback35 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 3);
        mCallback36 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 4);
        mCallback33 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 1);
        mCallback34 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 2);
        // Must come last: it invalidates each child binding, so the child fields must already be
        // assigned. It also schedules the first executeBindings pass, which attaches the
        // listeners, the text watcher and the map ids.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it in, because bit 0x4000 alone is enough:
                // every top-level mask tested in executeBindings (0x6002, 0x6546, 0x7009 and so
                // on) contains it. This also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4000L;
        }
        // Child bindings are invalidated too, so their own expressions are recomputed along with
        // this binding's full rebind.
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        // Requests a pass rather than running one now, so several invalidations made before the
        // pass collapse into a single executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first; the child bindings are then
            // asked without holding it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted, and it goes through setVm. Any other id leaves the
        // binding unchanged and returns false, so the caller knows the variable was not set.
        if (14 == variableId) {
            setVm((de.branemex.scoutrx2.viewmodel.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable de.branemex.scoutrx2.viewmodel.MapViewModel Vm) {
        // The bit 0x2000 is part of every view-model mask in executeBindings, so the next pass
        // re-reads all values from the new model. The registrations made during that pass move the
        // observers from the old model's fields to the new one's.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners on this binding that the variable with id 14 changed, then asks for a
        // rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData values (mode, editing name, favorite flag, selected area and area editing)
        // are observed through updateLiveDataRegistration, which follows this lifecycle owner.
        // Passing the owner to each included binding gives their own LiveData observation the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings, so each
        // case here must stay paired with the slot used there. For example, slot 6 is registered
        // for currentMapIndex and leads to bit 0x40. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems1IsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCleaning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMode((androidx.lifecycle.MutableLiveData<de.branemex.scoutrx2.viewmodel.MapViewModel.MapMode>) object, fieldId);
            case 3 :
                return onChangeVmItems0IsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmEditingFavoriteName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmFavoriteEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCurrentMapIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmSelectedArea((androidx.lifecycle.MutableLiveData<de.branemex.scoutrx2.dto.MapArea>) object, fieldId);
            case 8 :
                return onChangeVmIsMapSizeZero((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmSelectedAreaEditing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmSaveEnableCondition((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmAreaEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmItems((androidx.databinding.ObservableArrayList<de.branemex.scoutrx2.viewmodel.MapItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * All thirteen handlers have the same shape. A change reported with fieldId 0 sets the
     * handler's bit, which is 1 shifted left by its slot (slot 0 gives 0x1, slot 12 gives 0x1000),
     * and returns true so that a rebind follows. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeVmItems1IsEmpty(androidx.databinding.ObservableBoolean VmItems1IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCleaning(androidx.databinding.ObservableBoolean VmCleaning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the three overlay visibilities directly and also feeds floatingButtonsOverlay
     * through the mode-not-LIST test.
     */
    private boolean onChangeVmMode(androidx.lifecycle.MutableLiveData<de.branemex.scoutrx2.viewmodel.MapViewModel.MapMode> VmMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems0IsEmpty(androidx.databinding.ObservableBoolean VmItems0IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditingFavoriteName(androidx.lifecycle.MutableLiveData<java.lang.String> VmEditingFavoriteName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFavoriteEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFavoriteEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches both the save button mboundView1 and floatingButtonsOverlay, because both
     * visibility expressions depend on the value of currentMapIndex.
     */
    private boolean onChangeVmCurrentMapIndex(androidx.databinding.ObservableInt VmCurrentMapIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-runs the selection update of the two mode buttons and the favorite-editing test
     * that controls mboundView15.
     */
    private boolean onChangeVmSelectedArea(androidx.lifecycle.MutableLiveData<de.branemex.scoutrx2.dto.MapArea> VmSelectedArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMapSizeZero(androidx.databinding.ObservableBoolean VmIsMapSizeZero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedAreaEditing(androidx.databinding.ObservableBoolean VmSelectedAreaEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveEnableCondition(androidx.databinding.ObservableBoolean VmSaveEnableCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAreaEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAreaEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the items list sets bit 0x1000. That bit re-reads list elements 0 and 1 and
     * re-registers their isEmpty flags, so adding or removing elements updates both slots.
     */
    private boolean onChangeVmItems(androidx.databinding.ObservableArrayList<de.branemex.scoutrx2.viewmodel.MapItemViewModel> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the field under the lock, so a change that lands during this
        // pass sets fresh bits and triggers another pass instead of being lost. From here on, the
        // local dirtyFlags also collects branch bits from 0x8000 upward. These record the outcome
        // of each condition, so later steps can skip reads whose result cannot matter.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, and every view-model access below goes through this local. A null vm
        // leaves each derived value at its default of false or null.
        de.branemex.scoutrx2.viewmodel.MapViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmCleaning = null;
        boolean vmCleaningGet = false;
        android.graphics.drawable.Drawable vmCleaningBackground = null;
        androidx.lifecycle.MutableLiveData<de.branemex.scoutrx2.viewmodel.MapViewModel.MapMode> vmMode = null;
        de.branemex.scoutrx2.viewmodel.MapViewModel.MapMode vmModeGetValue = null;
        boolean vmModeGetValueList = false;
        boolean vmModeGetValueDemo = false;
        boolean vmModeGetValueSaveList = false;
        java.lang.String vmEditingFavoriteNameGetValue = null;
        boolean safeUnboxVmFavoriteEnabled = false;
        boolean vmCurrentMapIndexZero = false;
        boolean vmCurrentMapIndexPositive = false;
        de.branemex.scoutrx2.dto.MapArea vmSelectedAreaGetValue = null;
        boolean vmSelectedAreaGetValueNotNull = false;
        boolean safeUnboxVmAreaEditing = false;
        boolean safeUnboxNotVmAreaEditing = false;
        de.branemex.scoutrx2.viewmodel.MapItemViewModel vmItems0 = null;
        boolean vmItems0NotNull = false;
        boolean vmItems0Null = false;
        de.branemex.scoutrx2.viewmodel.MapItemViewModel vmItems1 = null;
        boolean vmItems1NotNull = false;
        boolean vmItems1Null = false;

        // 0x7fff covers bits 0-14, so a pass with nothing dirty skips every read in this section.
        if ((dirtyFlags & 0x7fffL) != 0) {
                    if ((dirtyFlags & 0x6002L) != 0) {
                                if (vm != null) {
                                    // read VmCleaning
                                    vmCleaning = vm.getCleaning();
                                }
                        // Slot 1 pairs with onChangeVmCleaning. Registering a null value drops any
                        // earlier observer held in that slot.
                        updateRegistration(1, vmCleaning);
                            if (vmCleaning != null) {
                                // read VmCleaning.get()
                                vmCleaningGet = vmCleaning.get();
                            }
                        if ((dirtyFlags & 0x6002L) != 0) {
                            // Example: cleaning true picks the gray border drawable for
                            // mboundView1's background; cleaning false, or a null vm or flag,
                            // picks the orange one.
                            if (vmCleaningGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        // read VmCleaning.get() ? @drawable/border_bt_gray_background : @drawable/border_bt_orange_background
                        vmCleaningBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), vmCleaningGet ? R.drawable.border_bt_gray_background : R.drawable.border_bt_orange_background);
                    }

                    // The mode value is compared by identity against three enum constants, and a
                    // null vm, LiveData or value makes all three false. Example: SAVE_LIST passes
                    // true only for mapListOverlay, LIST only for mapListOverlay2, and DEMO only
                    // for mboundView2.
                    if ((dirtyFlags & 0x6004L) != 0) {

                                if (vm != null) {
                                    // read VmMode
                                    vmMode = vm.getMode();
                                }
                        // Slot 2 pairs with onChangeVmMode, so later changes to the mode value set
                        // bit 0x4.
                        updateLiveDataRegistration(2, vmMode);


                        if (vmMode != null) {
                            // read VmMode.getValue()
                            vmModeGetValue = vmMode.getValue();
                        }


                        // read VmMode.getValue() == LIST
                        vmModeGetValueList = (vmModeGetValue) == (de.branemex.scoutrx2.viewmodel.MapViewModel.MapMode.LIST);
                        // read VmMode.getValue() == DEMO
                        vmModeGetValueDemo = (vmModeGetValue) == (de.branemex.scoutrx2.viewmodel.MapViewModel.MapMode.DEMO);
                        // read VmMode.getValue() == SAVE_LIST
                        vmModeGetValueSaveList = (vmModeGetValue) == (de.branemex.scoutrx2.viewmodel.MapViewModel.MapMode.SAVE_LIST);
                    }

                    // The name read here is pushed into mboundView16 later; a null LiveData or
                    // value is passed on as null.
                    if ((dirtyFlags & 0x6010L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> vmEditingFavoriteName = null;

                                if (vm != null) {
                                    // read VmEditingFavoriteName
                                    vmEditingFavoriteName = vm.getEditingFavoriteName();
                                }
                        updateLiveDataRegistration(4, vmEditingFavoriteName);


                        if (vmEditingFavoriteName != null) {
                            // read VmEditingFavoriteName.getValue()
                            vmEditingFavoriteNameGetValue = vmEditingFavoriteName.getValue();
                        }
                    }

                    // safeUnbox turns a null LiveData value into false, so toolFavorite receives
                    // false until favoriteEnabled holds a Boolean.
                    if ((dirtyFlags & 0x6020L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFavoriteEnabled = null;

                                if (vm != null) {
                                    // read VmFavoriteEnabled
                                    vmFavoriteEnabled = vm.getFavoriteEnabled();
                                }
                        updateLiveDataRegistration(5, vmFavoriteEnabled);


                        // read safeUnbox(VmFavoriteEnabled.getValue())
                        safeUnboxVmFavoriteEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmFavoriteEnabled != null ? vmFavoriteEnabled.getValue() : null);
                    }

                    // currentMapIndex is re-read when its own bit 0x40 changes or when any value
                    // it is combined with changes: cleaning 0x2 and mode 0x4 for the overlay, and
                    // isMapSizeZero 0x100 and saveEnableCondition 0x400 for the save button. This
                    // is needed because the zero and positive tests below set the branch bits that
                    // decide whether those other values are read at all.
                    if ((dirtyFlags & 0x6546L) != 0) {
                        androidx.databinding.ObservableInt vmCurrentMapIndex = null;
                        int vmCurrentMapIndexGet = 0;

                                if (vm != null) {
                                    // read VmCurrentMapIndex
                                    vmCurrentMapIndex = vm.getCurrentMapIndex();
                                }
                        updateRegistration(6, vmCurrentMapIndex);


                        if (vmCurrentMapIndex != null) {
                            // read VmCurrentMapIndex.get()
                            vmCurrentMapIndexGet = vmCurrentMapIndex.get();
                        }
                                // 0x6540 limits the zero test to changes that affect mboundView1.
                                // Its true branch, 0x40000000, is what allows saveEnableCondition
                                // to be read further down.
                                if ((dirtyFlags & 0x6540L) != 0) {
                                    // read VmCurrentMapIndex.get() == 0
                                    vmCurrentMapIndexZero = vmCurrentMapIndexGet == 0;
                                    if (vmCurrentMapIndexZero) {
                                            dirtyFlags |= 0x40000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x20000000L;
                                    }
                                }
                                // 0x6046 limits the positive test to changes that affect
                                // floatingButtonsOverlay, and its true branch 0x100000000 gates
                                // the second cleaning read below. Example: index 3 gives zero
                                // false and positive true, while index -1 gives both false.
                                if ((dirtyFlags & 0x6046L) != 0) {
                                    // read VmCurrentMapIndex.get() > 0
                                    vmCurrentMapIndexPositive = vmCurrentMapIndexGet > 0;
                                    if (vmCurrentMapIndexPositive) {
                                            dirtyFlags |= 0x100000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x80000000L;
                                    }
                                }
                    }

                    // Slot 7 pairs with onChangeVmSelectedArea. The non-null test picks branch
                    // 0x1000000, which must be set before the instanceof test below runs.
                    if ((dirtyFlags & 0x6280L) != 0) {
                        androidx.lifecycle.MutableLiveData<de.branemex.scoutrx2.dto.MapArea> vmSelectedArea = null;

                                if (vm != null) {
                                    // read VmSelectedArea
                                    vmSelectedArea = vm.getSelectedArea();
                                }
                        updateLiveDataRegistration(7, vmSelectedArea);


                        if (vmSelectedArea != null) {
                            // read VmSelectedArea.getValue()
                            vmSelectedAreaGetValue = vmSelectedArea.getValue();
                        }
                    // read (VmSelectedArea.getValue()) != (null)
                    vmSelectedAreaGetValueNotNull = (vmSelectedAreaGetValue) != (null);
                        if ((dirtyFlags & 0x6280L) != 0) {
                            if (vmSelectedAreaGetValueNotNull) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                    }

                    // Both polarities are kept because mboundView14 follows the editing value and
                    // toolButton follows its negation. A null value unboxes to false, which gives
                    // mboundView14 false and toolButton true.
                    if ((dirtyFlags & 0x6800L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAreaEditing = null;

                                if (vm != null) {
                                    // read VmAreaEditing
                                    vmAreaEditing = vm.getAreaEditing();
                                }
                        updateLiveDataRegistration(11, vmAreaEditing);


                        // read safeUnbox(VmAreaEditing.getValue())
                        safeUnboxVmAreaEditing = androidx.databinding.ViewDataBinding.safeUnbox(vmAreaEditing != null ? vmAreaEditing.getValue() : null);
                        // read !safeUnbox(VmAreaEditing.getValue())
                        safeUnboxNotVmAreaEditing = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxVmAreaEditing));
                    }

                    // 0x7009 covers the list bit 0x1000 and the isEmpty bits of both elements, 0x8
                    // and 0x1. A change to either element's flag still needs that element fetched
                    // again from the list before its flag can be read.
                    if ((dirtyFlags & 0x7009L) != 0) {
                        androidx.databinding.ObservableArrayList<de.branemex.scoutrx2.viewmodel.MapItemViewModel> vmItems = null;

                                if (vm != null) {
                                    // read VmItems
                                    vmItems = vm.getItems();
                                }
                        updateRegistration(12, vmItems);


                        if ((dirtyFlags & 0x7008L) != 0) {

                                    // getFromList returns null for a null list or an index outside
                                    // the list's size, so an empty items list gives vmItems0 as
                                    // null instead of throwing.
                                    if (vmItems != null) {
                                        // read VmItems.get(0)
                                        vmItems0 = getFromList(vmItems, 0);
                                    }
                                    // read (VmItems.get(0)) != (null)
                                    vmItems0NotNull = (vmItems0) != (null);
                                    // read (VmItems.get(0)) == (null)
                                    vmItems0Null = (vmItems0) == (null);
                            // For a present element 0, both 0x1000000000 and 0x2000000 get set.
                            // Either bit opens the isEmpty read of element 0 further down; a
                            // missing element sets neither.
                            if ((dirtyFlags & 0x7008L) != 0) {
                                if (vmItems0NotNull) {
                                        dirtyFlags |= 0x1000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000000L;
                                }
                            }
                            if ((dirtyFlags & 0x7008L) != 0) {
                                if (vmItems0Null) {
                                        dirtyFlags |= 0x4000000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000000L;
                                }
                            }
                        }
                        if ((dirtyFlags & 0x7001L) != 0) {

                                    if (vmItems != null) {
                                        // read VmItems.get(1)
                                        vmItems1 = getFromList(vmItems, 1);
                                    }
                                    // read (VmItems.get(1)) == (null)
                                    vmItems1Null = (vmItems1) == (null);
                                    // read (VmItems.get(1)) != (null)
                                    vmItems1NotNull = (vmItems1) != (null);
                            // Element 1 follows the same pattern: a present element sets 0x80000
                            // and 0x10000, either of which opens its isEmpty read.
                            if ((dirtyFlags & 0x7001L) != 0) {
                                if (vmItems1Null) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                            }
                            if ((dirtyFlags & 0x7001L) != 0) {
                                if (vmItems1NotNull) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                        }
                    }
        }

        boolean vmItems1IsEmptyGet = false;
        boolean notVmItems1IsEmpty = false;
        // Reached only when element 1 exists. Registering slot 0 on its isEmpty flag ties later
        // flips of that flag to bit 0x1 through onChangeVmItems1IsEmpty.
        if ((dirtyFlags & 0x90000L) != 0) {
            androidx.databinding.ObservableBoolean vmItems1IsEmpty = null;

                    if (vmItems1 != null) {
                        // read VmItems.get(1).isEmpty
                        vmItems1IsEmpty = vmItems1.isEmpty;
                    }
                    updateRegistration(0, vmItems1IsEmpty);


                    if (vmItems1IsEmpty != null) {
                        // read VmItems.get(1).isEmpty.get()
                        vmItems1IsEmptyGet = vmItems1IsEmpty.get();
                    }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read !VmItems.get(1).isEmpty.get()
                notVmItems1IsEmpty = !vmItems1IsEmptyGet;
            }
        }

        boolean notVmCleaning = false;
                // Reached only when currentMapIndex is positive. If the cleaning block at the top
                // did not run in this pass, vmCleaning is still null here, so it is fetched and
                // registered again. The result feeds only the overlay condition.
                if ((dirtyFlags & 0x100000000L) != 0) {

                            if (vm != null) {
                                // read VmCleaning
                                vmCleaning = vm.getCleaning();
                            }
                    updateRegistration(1, vmCleaning);


                    if (vmCleaning != null) {
                        // read VmCleaning.get()
                        vmCleaningGet = vmCleaning.get();
                    }
                    if ((dirtyFlags & 0x6002L) != 0) {
                        if (vmCleaningGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                // read !VmCleaning.get()
                notVmCleaning = !vmCleaningGet;
                }

        boolean vmItems0IsEmptyGet = false;
        boolean notVmItems0IsEmpty = false;
        // Reached only when element 0 exists; slot 3 pairs with onChangeVmItems0IsEmpty.
        if ((dirtyFlags & 0x1002000000L) != 0) {
            androidx.databinding.ObservableBoolean vmItems0IsEmpty = null;

                    if (vmItems0 != null) {
                        // read VmItems.get(0).isEmpty
                        vmItems0IsEmpty = vmItems0.isEmpty;
                    }
                    updateRegistration(3, vmItems0IsEmpty);


                    if (vmItems0IsEmpty != null) {
                        // read VmItems.get(0).isEmpty.get()
                        vmItems0IsEmptyGet = vmItems0IsEmpty.get();
                    }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                // read !VmItems.get(0).isEmpty.get()
                notVmItems0IsEmpty = !vmItems0IsEmptyGet;
            }
        }

        boolean vmSelectedAreaIsFavorite = false;
        // Reached only when the selected area is non-null, through branch 0x1000000.
        if ((dirtyFlags & 0x1000000L) != 0) {

                    // read VmSelectedArea.getValue() instanceof de.branemex.scoutrx2.dto.MapFavoriteArea
                    vmSelectedAreaIsFavorite = vmSelectedAreaGetValue instanceof de.branemex.scoutrx2.dto.MapFavoriteArea;
        }

        boolean vmSaveEnableConditionGet = false;
                // Read only on the index-zero branch, so with a non-zero index saveEnableCondition
                // is neither read nor registered in this pass.
                if ((dirtyFlags & 0x40000000L) != 0) {
                    androidx.databinding.ObservableBoolean vmSaveEnableCondition = null;

                            if (vm != null) {
                                // read VmSaveEnableCondition
                                vmSaveEnableCondition = vm.getSaveEnableCondition();
                            }
                    updateRegistration(10, vmSaveEnableCondition);


                    if (vmSaveEnableCondition != null) {
                        // read VmSaveEnableCondition.get()
                        vmSaveEnableConditionGet = vmSaveEnableCondition.get();
                    }
                }

                // Example: a list with one element leaves vmItems1 null, so llSlot2Avail gets
                // false and llSlot2Empty gets true. A second element whose isEmpty is false gives
                // the reverse.
                if ((dirtyFlags & 0x7001L) != 0) {

                            // slot 2 is available only if VmItems.get(1) exists and is not empty
                            if (!vmItems1NotNull) {
                                notVmItems1IsEmpty = false;
                            }
                            if (vmItems1Null) {
                                vmItems1IsEmptyGet = true;
                            }
                }
                else {
                    // When the items were not touched in this pass, both values are reset, and the
                    // slot 2 setters below are skipped as well.
                    notVmItems1IsEmpty = false;
                    vmItems1IsEmptyGet = false;
                }
        // Example: a selected MapFavoriteArea gives true and branch 0x10000000, which lets its
        // editing flag be read below. Any other area type, or no area, gives false and skips that
        // read.
        if ((dirtyFlags & 0x6280L) != 0) {

                    // read VmSelectedArea.getValue() != null && VmSelectedArea.getValue() instanceof MapFavoriteArea
                    if (!vmSelectedAreaGetValueNotNull) {
                        vmSelectedAreaIsFavorite = false;
                    }
                    if (vmSelectedAreaIsFavorite) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
        }
        else {
            vmSelectedAreaIsFavorite = false;
        }
        // Example: an empty items list gives llSlot1Avail false and llSlot1Empty true.
        if ((dirtyFlags & 0x7008L) != 0) {

                    // slot 1 is available only if VmItems.get(0) exists and is not empty
                    if (vmItems0Null) {
                        vmItems0IsEmptyGet = true;
                    }
                    if (!vmItems0NotNull) {
                        notVmItems0IsEmpty = false;
                    }
        }
        else {
            vmItems0IsEmptyGet = false;
            notVmItems0IsEmpty = false;
        }
                // Example: index 0 with saveEnableCondition true takes branch 0x400000000, the
                // only path on which isMapSizeZero is read. Index 2 forces the condition to false.
                if ((dirtyFlags & 0x6540L) != 0) {

                    // read VmCurrentMapIndex.get() == 0 && VmSaveEnableCondition.get()
                    if (!vmCurrentMapIndexZero) {
                        vmSaveEnableConditionGet = false;
                    }
                    if (vmSaveEnableConditionGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                else {
                    vmSaveEnableConditionGet = false;
                }
                // Example: index 2 with cleaning false takes branch 0x400000 and goes on to test
                // the mode. Cleaning true, or index 0, gives false, and the mode is not compared.
                if ((dirtyFlags & 0x6046L) != 0) {

                    // read VmCurrentMapIndex.get() > 0 && !VmCleaning.get()
                    if (!vmCurrentMapIndexPositive) {
                        notVmCleaning = false;
                    }
                    if (notVmCleaning) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                else {
                    notVmCleaning = false;
                }

        boolean vmModeNotList = false;
        // If the mode block above ran, vmMode is already set and its current value is read again;
        // otherwise it is fetched here. The fallback to vmModeGetValue applies only when vmMode is
        // null, and that value is then null as well, so a missing mode LiveData counts as not
        // LIST.
        if ((dirtyFlags & 0x400000L) != 0) {

                    if (vm != null) {
                        // read VmMode
                        vmMode = vm.getMode();
                    }
            updateLiveDataRegistration(2, vmMode);


            // read (VmMode.getValue()) != (de.branemex.scoutrx2.viewmodel.MapViewModel.MapMode.LIST)
            vmModeNotList = (vmMode != null ? vmMode.getValue() : vmModeGetValue) != (de.branemex.scoutrx2.viewmodel.MapViewModel.MapMode.LIST);
        }

        boolean notVmIsMapSizeZero = false;
        // Reached only when the index is 0 and saveEnableCondition is true. A null
        // ObservableBoolean counts as a size that is not zero, so notVmIsMapSizeZero becomes true.
        if ((dirtyFlags & 0x400000000L) != 0) {
            androidx.databinding.ObservableBoolean vmIsMapSizeZero = null;

                    if (vm != null) {
                        // read VmIsMapSizeZero
                        vmIsMapSizeZero = vm.isMapSizeZero();
                    }
                    updateRegistration(8, vmIsMapSizeZero);


            // read !VmIsMapSizeZero.get()
            notVmIsMapSizeZero = !(vmIsMapSizeZero != null ? vmIsMapSizeZero.get() : false);
        }

        boolean vmSelectedAreaEditingGet = false;
        // Reached only for a favorite area; slot 9 pairs with onChangeVmSelectedAreaEditing, so a
        // flip of the area's editing flag sets bit 0x200.
        if ((dirtyFlags & 0x10000000L) != 0) {
            androidx.databinding.ObservableBoolean vmSelectedAreaEditing = null;

                    if (vmSelectedAreaGetValue != null) {
                        // read VmSelectedArea.getValue().editing
                        vmSelectedAreaEditing = vmSelectedAreaGetValue.editing;
                    }
                    updateRegistration(9, vmSelectedAreaEditing);


                    if (vmSelectedAreaEditing != null) {
                        // read VmSelectedArea.getValue().editing.get()
                        vmSelectedAreaEditingGet = vmSelectedAreaEditing.get();
                    }
        }
        // Keeps vmModeNotList false unless this pass computed the overlay condition and it held.
        // The overlay therefore needs a positive index, cleaning false and a mode other than LIST
        // all at once.
        if ((dirtyFlags & 0x6046L) == 0 || !notVmCleaning) {
            vmModeNotList = false;
        }
        // In the same way, mboundView15 receives the editing flag only when the selected area is a
        // favorite area.
        if ((dirtyFlags & 0x6280L) == 0 || !vmSelectedAreaIsFavorite) {
            vmSelectedAreaEditingGet = false;
        }
        // Example: index 0, saveEnableCondition true and isMapSizeZero false give true.
        // isMapSizeZero true, or any non-zero index, gives false.
        boolean mboundView1Visible = (dirtyFlags & 0x6540L) != 0 && vmSaveEnableConditionGet ? notVmIsMapSizeZero : false;

        // 0x6080 is the selected-area bit plus the vm and full-rebind bits. Both buttons receive
        // the same area value, which may be null.
        if ((dirtyFlags & 0x6080L) != 0) {

            de.branemex.scoutrx2.viewmodel.BindingAdapters.updateSelection(this.btnModeBlock, vmSelectedAreaGetValue);
            de.branemex.scoutrx2.viewmodel.BindingAdapters.updateSelection(this.btnModeFavorite, vmSelectedAreaGetValue);
        }
        // Only invalidateAll sets 0x4000, so listeners, the text watcher and the fixed map ids are
        // attached once per invalidation and not on ordinary updates; setVm alone does not re-run
        // this block. Map id 1 goes to mboundView41, 7 and 8, and map id 2 goes to mboundView51, 9
        // and 10.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btnSave.setOnClickListener(mCallback39);
            this.btnUseEmptyMap.setOnClickListener(mCallback34);
            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView10.setMapId(2);
            this.mboundView15.setOnClickListener(mCallback36);
            // Only the after-change hook is installed; the before-change and on-change hooks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            this.mboundView41.setMapId(1);
            this.mboundView51.setMapId(2);
            this.mboundView7.setMapId(1);
            this.mboundView8.setMapId(1);
            this.mboundView9.setMapId(2);
            this.toolBlock.setOnClickListener(mCallback37);
            this.toolButton.setOnClickListener(mCallback35);
            this.toolFavorite.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x6046L) != 0) {

            this.floatingButtonsOverlay.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(vmModeNotList));
        }
        if ((dirtyFlags & 0x7008L) != 0) {

            this.llSlot1Avail.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(notVmItems0IsEmpty));
            this.llSlot1Empty.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(vmItems0IsEmptyGet));
        }
        if ((dirtyFlags & 0x7001L) != 0) {

            this.llSlot2Avail.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(notVmItems1IsEmpty));
            this.llSlot2Empty.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(vmItems1IsEmptyGet));
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.mapListOverlay.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(vmModeGetValueSaveList));
            this.mapListOverlay2.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(vmModeGetValueList));
            this.mboundView2.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(vmModeGetValueDemo));
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, vmCleaningBackground);
        }
        if ((dirtyFlags & 0x6540L) != 0) {

            this.mboundView1.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(mboundView1Visible));
        }
        // 0x7000 is the list bit plus the vm and full-rebind bits, so a flip of an element's
        // isEmpty flag alone does not reassign items. Element 0 goes to mboundView41 and 8 and
        // element 1 to mboundView51 and 10, while mboundView7 and 9 receive no item at all.
        if ((dirtyFlags & 0x7000L) != 0) {

            this.mboundView10.setItem(vmItems1);
            this.mboundView41.setItem(vmItems0);
            this.mboundView51.setItem(vmItems1);
            this.mboundView8.setItem(vmItems0);
        }
        // Every included binding receives the current vm whenever the vm changes or a full rebind
        // runs, so a null vm is passed down to them too.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.mboundView10.setVm(vm);
            this.mboundView41.setVm(vm);
            this.mboundView51.setVm(vm);
            this.mboundView7.setVm(vm);
            this.mboundView8.setVm(vm);
            this.mboundView9.setVm(vm);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            de.branemex.scoutrx2.viewmodel.BindingAdapters.viewVisible(this.mboundView14, safeUnboxVmAreaEditing);
            de.branemex.scoutrx2.viewmodel.BindingAdapters.viewVisible(this.toolButton, safeUnboxNotVmAreaEditing);
        }
        if ((dirtyFlags & 0x6280L) != 0) {

            this.mboundView15.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(vmSelectedAreaEditingGet));
        }
        // Forward half of the two-way binding with mboundView16; the reverse half is
        // mboundView16androidTextAttrChanged.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmEditingFavoriteNameGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.toolFavorite.setVisibility(de.branemex.scoutrx2.viewmodel.BindingConverters.booleanToVisibility(safeUnboxVmFavoriteEnabled));
        }
        // Child bindings run their pending bindings after this binding has pushed the item, vm and
        // map id into them, so they see the new values in the same pass.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the view-model call. Id 1 (mboundView1) calls onSaveMap and id 2
        // (btnUseEmptyMap) calls onClickItem with 0. Ids 3 to 7 (toolButton, mboundView15,
        // toolBlock, toolFavorite, btnSave) call toggleEditToolbar, onSelectFavoriteAreaName,
        // onClickBlockMode, onClickFavoriteMode and saveAreasEditing. mVm is read at click time,
        // so a click made while no view model is set does nothing, and the clicked view itself is
        // not used.
        boolean viewModelJavaLangObjectNull = false;
        de.branemex.scoutrx2.viewmodel.MapViewModel viewModel = mVm;
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveMap();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The index passed here is fixed at 0 rather than taken from the clicked view.
                    viewModel.onClickItem(0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleEditToolbar();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectFavoriteAreaName();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickBlockMode();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickFavoriteMode();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.saveAreasEditing();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-12 observed fields of vm, bit 13 vm itself, bit 14 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
