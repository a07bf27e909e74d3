/*
 * Connects the RX3 dashboard layout's views to a DashboardRX3ViewModel. It finds the views once,
 * keeps their visibility and radio-button state in step with the view model, and routes taps back
 * to it. Changes arrive through setViewModel, invalidateAll or the three observed LiveData values
 * (view mode, favorite-mode cleaning, favorite area enabled). Each of these sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the view groups whose bits are set. Taps go through eight numbered
 * click listeners into _internalCallbackOnClick, and two inverse listeners write radio-button
 * changes back into the favorite-mode LiveData.
 */
package de.branemex.scoutrx2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel;

/**
 * Implements the callback listener interface so that each numbered OnClickListener built in the
 * constructor calls back into _internalCallbackOnClick with its own id.
 */
public class FragmentDashboardRx3BindingImpl extends FragmentDashboardRx3Binding implements de.branemex.scoutrx2.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots 21 to 52 of the bindings array, so mapBindings can
     * place views that are reached only by id. Slots 0 to 20 hold the bound views whose tags the
     * constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_dashboard_tab_bar, 21);
        sViewsWithIds.put(R.id.tv_dashboard_robot_name, 22);
        sViewsWithIds.put(R.id.chevron, 23);
        sViewsWithIds.put(R.id.ll_dashboard_battery, 24);
        sViewsWithIds.put(R.id.iv_dashboard_battery, 25);
        sViewsWithIds.put(R.id.ll_dashboard_wifi, 26);
        sViewsWithIds.put(R.id.iv_dashboard_wifi, 27);
        sViewsWithIds.put(R.id.ll_dashboard_cpu_usage, 28);
        sViewsWithIds.put(R.id.fl_dashboard_cpu_usage_icon, 29);
        sViewsWithIds.put(R.id.tv_dashboard_cpu_usage_text, 30);
        sViewsWithIds.put(R.id.ll_dashboard_rating_popup_container, 31);
        sViewsWithIds.put(R.id.fl_dashboard_rating_popup_icon, 32);
        sViewsWithIds.put(R.id.tv_dashboard_rating_popup_text, 33);
        sViewsWithIds.put(R.id.ll_dashboard_animation, 34);
        sViewsWithIds.put(R.id.iv_dashboard_robot_status_animation, 35);
        sViewsWithIds.put(R.id.gl_dashboard_title_standard, 36);
        sViewsWithIds.put(R.id.rl_dashboard_maps, 37);
        sViewsWithIds.put(R.id.iv_dashboard_maps, 38);
        sViewsWithIds.put(R.id.rl_dashboard_schedule, 39);
        sViewsWithIds.put(R.id.iv_dashboard_schedule, 40);
        sViewsWithIds.put(R.id.rl_dashboard_homevision, 41);
        sViewsWithIds.put(R.id.iv_dashboard_homevision, 42);
        sViewsWithIds.put(R.id.tv_dashboard_homevision, 43);
        sViewsWithIds.put(R.id.rl_dashboard_controls, 44);
        sViewsWithIds.put(R.id.rl_dashboard_modebase, 45);
        sViewsWithIds.put(R.id.tv_dashboard_mode, 46);
        sViewsWithIds.put(R.id.iv_dashboard_mode, 47);
        sViewsWithIds.put(R.id.iv_dashboard_base, 48);
        sViewsWithIds.put(R.id.tv_dashboard_base, 49);
        sViewsWithIds.put(R.id.ll_list_background, 50);
        sViewsWithIds.put(R.id.sliding_view, 51);
        sViewsWithIds.put(R.id.sliding_list, 52);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback keeps, for the binding's whole life, the number it was built with, and that
     * number selects the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view tree once and returns a 53-slot array, one slot per bound or
     * id-mapped view, which the private constructor then hands out by index.
     */
    public FragmentDashboardRx3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardRx3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields and matches LiveData registration slots 0 to 2
        // used in executeBindings. Each view that follows is cast from its array slot, in the
        // superclass constructor's parameter order. A view of another type at a slot fails here
        // with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that mapBindings used to locate these views are reset to null; the play/pause
        // button instead receives the string "pause" as its tag.
        this.addRobot.setTag(null);
        this.dashboardMain.setTag(null);
        this.ibDashboardRemoteControlPlayPause.setTag("pause");
        this.ivDashboardModeType.setTag(null);
        this.ivDashboardRobotStatus.setTag(null);
        this.ivDashboardSetting.setTag(null);
        this.llConnectingOverlay.setTag(null);
        this.llDashboardDummyView.setTag(null);
        this.llDashboardNotReachable.setTag(null);
        this.llDashboardOffline.setTag(null);
        this.rbSelectedAreas.setTag(null);
        this.rbSelectedAreasAll.setTag(null);
        this.rgDashboardArea.setTag(null);
        this.rlDashboardBase.setTag(null);
        this.rlDashboardMode.setTag(null);
        this.rlDashboardWifiStrength.setTag(null);
        this.titleLayout.setTag(null);
        this.tvDashboardBatteryText.setTag(null);
        this.tvDashboardStateSubtitle.setTag(null);
        this.tvDashboardTitle.setTag(null);
        this.tvDashboardWifiText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view afterwards.
        setRootTag(root);
        // listeners
        mCallback2 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 2);
        mCallback1 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 1);
        mCallback8 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 8);
        mCallback7 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 7);
        mCallback6 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 6);
        mCallback5 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 5);
        mCallback4 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 4);
        mCallback3 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // bind.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it in, because every mask tested in executeBindings (0x19,
     * 0x1a, 0x18, 0x1c, 0x1f) includes 0x10. That one bit therefore forces every value to be
     * recomputed and the click and checked listeners to be attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Called outside the lock so the rebind request does not run while holding this binding's
        // monitor.
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do; with no included layouts there are
     * no child bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 13 so the caller can tell the variable is not part of
     * this layout. A non-null value of the wrong type at id 13 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            setViewModel((de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every group mask (0x19, 0x1a, 0x18, 0x1c), so a new model or null makes
     * executeBindings re-read all four values and move the LiveData observers to the new model's
     * LiveData. The 0x10-only listener block is not re-run.
     */
    @Override
    public void setViewModel(@Nullable de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's own properties see that variable 13 changed before the
        // views are rebound.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 view mode, 1 favorite-mode
     * cleaning, 2 favorite area enabled. Returning true tells the base class a rebind is needed;
     * any other slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFavoriteModeCleaning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFavoriteAreaEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here. It sets bit 0x1, which selects the 0x19 group, so
     * only the view-mode visibilities are recomputed.
     */
    private boolean onChangeViewModelViewMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelViewMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x1a group, so only the two radio buttons' checked states are rewritten.
     */
    private boolean onChangeViewModelFavoriteModeCleaning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFavoriteModeCleaning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x1c group, so only the area radio group's visibility is recomputed.
     */
    private boolean onChangeViewModelFavoriteAreaEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFavoriteAreaEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Low bits mean: 0x1 view mode, 0x2 favorite-mode cleaning, 0x4 favorite area enabled, 0x8
     * view model, 0x10 everything. For example, a view-mode change alone gives 0x1. Only the 0x19
     * group then runs; the radio buttons, area group and debug texts are left alone and listeners
     * are not re-attached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clearing happen under one lock. A change that arrives while the
            // views are being updated therefore sets fresh bits and leads to another pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot swap the model partway
        // through this pass.
        de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel viewModel = mViewModel;
        int viewModelViewMode = 0;
        boolean viewModeNormal = false;
        boolean viewModeNeedPairing = false;
        int dummyViewVisibility = 0;
        int connectingOverlayVisibility = 0;
        int modeTypeVisibility = 0;
        int offlineVisibility = 0;
        int notReachableVisibility = 0;
        int wifiStrengthVisibility = 0;
        boolean viewModelFavoriteModeCleaning = false;
        boolean viewModelFavoriteModeCleaningNot = false;
        int debugTextVisibility = 0;
        int favoriteAreaVisibility = 0;
        boolean viewModeConflict = false;
        boolean viewModeNormalOrConflict = false;
        boolean titleShown = false;
        int titleVisibility = 0;

        // 0x1f is the union of the five low bits. The higher bits ORed into dirtyFlags below are
        // branch markers for this pass only and are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelViewModeLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getViewMode()
                    viewModelViewModeLiveData = viewModel.getViewMode();
                }
                // Registration slot 0 observes this LiveData. A different instance moves the
                // observer to it and null drops the observation, so later value changes reach
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelViewModeLiveData);
                // read safeUnbox(viewModel.getViewMode().getValue())
                viewModelViewMode = ViewDataBinding.safeUnbox(viewModelViewModeLiveData != null ? viewModelViewModeLiveData.getValue() : null);

                // safeUnbox turns a null model, null LiveData or null value into 0, so in that
                // case each flag below is computed from 0.
                boolean viewModeNotNormal = viewModelViewMode != DashboardRX3ViewModel.VIEW_MODE_NORMAL;
                boolean viewModeConnecting = viewModelViewMode == DashboardRX3ViewModel.VIEW_MODE_CONNECTING;
                viewModeNeedPairing = viewModelViewMode == DashboardRX3ViewModel.VIEW_MODE_NEED_PAIRING;
                boolean viewModeOffline = viewModelViewMode == DashboardRX3ViewModel.VIEW_MODE_OFFLINE;
                viewModeNormal = viewModelViewMode == DashboardRX3ViewModel.VIEW_MODE_NORMAL;
                boolean viewModeNotReachable = viewModelViewMode == DashboardRX3ViewModel.VIEW_MODE_NOT_REACHABLE;

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModeNotNormal) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModeConnecting) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModeNeedPairing) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModeOffline) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // The else branch sets 0x200000, the marker read after this block so that the
                // conflict comparison runs only when the mode is not normal.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModeNormal) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModeNotReachable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewModeNotNormal ? VISIBLE : GONE
                dummyViewVisibility = ((viewModeNotNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModeConnecting ? VISIBLE : GONE
                connectingOverlayVisibility = ((viewModeConnecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModeNeedPairing ? INVISIBLE : VISIBLE
                modeTypeVisibility = ((viewModeNeedPairing) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModeOffline ? VISIBLE : GONE
                offlineVisibility = ((viewModeOffline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModeNormal ? VISIBLE : INVISIBLE
                wifiStrengthVisibility = ((viewModeNormal) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModeNotReachable ? VISIBLE : GONE
                notReachableVisibility = ((viewModeNotReachable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Favorite-mode cleaning drives both radio buttons, one with the value and one with
            // its negation, so exactly one is checked. A null anywhere in the chain counts as
            // false, which checks rbSelectedAreasAll.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFavoriteModeCleaningLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getFavoriteModeCleaning()
                    viewModelFavoriteModeCleaningLiveData = viewModel.getFavoriteModeCleaning();
                }
                // Slot 1 observes favorite-mode cleaning; its changes come back as localFieldId 1
                // and bit 0x2.
                updateLiveDataRegistration(1, viewModelFavoriteModeCleaningLiveData);
                // read safeUnbox(viewModel.getFavoriteModeCleaning().getValue())
                viewModelFavoriteModeCleaning = ViewDataBinding.safeUnbox(viewModelFavoriteModeCleaningLiveData != null ? viewModelFavoriteModeCleaningLiveData.getValue() : null);
                // read safeUnbox(!viewModelFavoriteModeCleaning)
                viewModelFavoriteModeCleaningNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelFavoriteModeCleaning));
            }

            // This group has no LiveData bit because isDebugMode is read as a plain value. A later
            // change to it reaches the battery and wifi texts only when the view model is set
            // again or invalidateAll runs.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean viewModelDebugMode = false;
                if (viewModel != null) {
                    // read viewModel.isDebugMode()
                    viewModelDebugMode = viewModel.isDebugMode();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelDebugMode) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModelDebugMode ? VISIBLE : GONE
                debugTextVisibility = ((viewModelDebugMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // INVISIBLE rather than GONE keeps the area radio group's space in the layout while it
            // is hidden.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFavoriteAreaEnabledLiveData = null;
                if (viewModel != null) {
                    // read viewModel.getFavoriteAreaEnabled()
                    viewModelFavoriteAreaEnabledLiveData = viewModel.getFavoriteAreaEnabled();
                }
                // Slot 2 observes favorite area enabled; its changes come back as localFieldId 2
                // and bit 0x4.
                updateLiveDataRegistration(2, viewModelFavoriteAreaEnabledLiveData);
                // read safeUnbox(viewModel.getFavoriteAreaEnabled().getValue())
                boolean viewModelFavoriteAreaEnabled = ViewDataBinding.safeUnbox(viewModelFavoriteAreaEnabledLiveData != null ? viewModelFavoriteAreaEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelFavoriteAreaEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModelFavoriteAreaEnabled ? VISIBLE : INVISIBLE
                favoriteAreaVisibility = ((viewModelFavoriteAreaEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // the conflict mode is only checked when the view mode is not normal
        if ((dirtyFlags & 0x200000L) != 0) {
            // When this is skipped inside a view-mode pass, viewModeNormal is true, so the ternary
            // below returns true without reading viewModeConflict.
            viewModeConflict = viewModelViewMode == DashboardRX3ViewModel.VIEW_MODE_CONFLICT;
        }

        // Example: a mode equal to VIEW_MODE_OFFLINE and unequal to the other mode constants gives
        // normal, conflict and need-pairing all false. titleShown is then false and both title
        // views become INVISIBLE, while the offline and dummy views become VISIBLE and the wifi
        // strength view INVISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModeNormal ? true : viewModeConflict
            viewModeNormalOrConflict = ((viewModeNormal) ? (true) : (viewModeConflict));
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModeNormalOrConflict) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The title and subtitle are shown for the need-pairing, normal and conflict modes and
        // hidden for every other mode.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModeNeedPairing ? true : viewModeNormalOrConflict
            titleShown = ((viewModeNeedPairing) ? (true) : (viewModeNormalOrConflict));
            if((dirtyFlags & 0x19L) != 0) {
                if(titleShown) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read titleShown ? VISIBLE : INVISIBLE
            titleVisibility = ((titleShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Runs only on the full-invalidate bit. Click listeners and the two inverse checked
        // listeners are attached once per invalidateAll, not on each value change. The null
        // OnCheckedChangeListener means only the inverse listener reacts to checks.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addRobot.setOnClickListener(mCallback8);
            this.ibDashboardRemoteControlPlayPause.setOnClickListener(mCallback5);
            this.ivDashboardModeType.setOnClickListener(mCallback1);
            this.ivDashboardRobotStatus.setOnClickListener(mCallback4);
            this.ivDashboardSetting.setOnClickListener(mCallback3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbSelectedAreas, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbSelectedAreasandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbSelectedAreasAll, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbSelectedAreasAllandroidCheckedAttrChanged);
            this.rlDashboardBase.setOnClickListener(mCallback7);
            this.rlDashboardMode.setOnClickListener(mCallback6);
            this.titleLayout.setOnClickListener(mCallback2);
        }
        // GONE takes the state overlays out of the layout, while INVISIBLE on the mode icon, wifi
        // strength and title views keeps their space.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivDashboardModeType.setVisibility(modeTypeVisibility);
            this.llConnectingOverlay.setVisibility(connectingOverlayVisibility);
            this.llDashboardDummyView.setVisibility(dummyViewVisibility);
            this.llDashboardNotReachable.setVisibility(notReachableVisibility);
            this.llDashboardOffline.setVisibility(offlineVisibility);
            this.rlDashboardWifiStrength.setVisibility(wifiStrengthVisibility);
            this.tvDashboardStateSubtitle.setVisibility(titleVisibility);
            this.tvDashboardTitle.setVisibility(titleVisibility);
        }
        // CompoundButtonBindingAdapter.setChecked changes a button only when its state differs, so
        // the write-back from the inverse listeners settles after one round instead of looping.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelectedAreas, viewModelFavoriteModeCleaning);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelectedAreasAll, viewModelFavoriteModeCleaningNot);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rgDashboardArea.setVisibility(favoriteAreaVisibility);
        }
        // Both debug texts share one visibility computed from isDebugMode.
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvDashboardBatteryText.setVisibility(debugTextVisibility);
            this.tvDashboardWifiText.setVisibility(debugTextVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel viewModel = mViewModel;



        // sourceId is the number given to each OnClickListener: 1 mode type icon, 2 title layout,
        // 3 settings icon, 4 robot status icon, 5 play/pause button, 6 mode row, 7 base row, 8
        // add-robot button. With no view model every tap is ignored, and an id outside 1 to 8
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onCloudIconClicked()
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // Reached from ivDashboardModeType, which carries mCallback1.
                    viewModel.onCloudIconClicked();
                }
                break;
            }
            case 2: {
                // viewModel.toggleListVisible()
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    // Reached from titleLayout through mCallback2.
                    viewModel.toggleListVisible();
                }
                break;
            }
            case 3: {
                // viewModel.onSetting()
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {


                    viewModel.onSetting();
                }
                break;
            }
            case 4: {
                // viewModel.robotIconClick()
                boolean viewModelJavaLangObjectNull4 = false;
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {


                    viewModel.robotIconClick();
                }
                break;
            }
            case 5: {
                // viewModel.onPlayPause()
                boolean viewModelJavaLangObjectNull5 = false;
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {


                    // Reached from the play/pause image button through mCallback5. The button's
                    // tag set in the constructor is not read here.
                    viewModel.onPlayPause();
                }
                break;
            }
            case 6: {
                // viewModel.chooseMode()
                boolean viewModelJavaLangObjectNull6 = false;
                // viewModel != null
                viewModelJavaLangObjectNull6 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull6) {


                    viewModel.chooseMode();
                }
                break;
            }
            case 7: {
                // viewModel.dock()
                boolean viewModelJavaLangObjectNull7 = false;
                // viewModel != null
                viewModelJavaLangObjectNull7 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull7) {


                    // Reached from rlDashboardBase through mCallback7.
                    viewModel.dock();
                }
                break;
            }
            case 8: {
                // viewModel.addRobot()
                boolean viewModelJavaLangObjectNull8 = false;
                // viewModel != null
                viewModelJavaLangObjectNull8 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull8) {


                    viewModel.addRobot();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener rbSelectedAreasandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when rbSelectedAreas changes its checked state and copies that state into
        // favoriteModeCleaning. With no model or no LiveData the change stays on the button only.
        // setValue leads to onFieldChange setting bit 0x2, and the next pass re-checks both
        // buttons from the stored value. MutableLiveData.setValue requires the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFavoriteModeCleaning()
            // rbSelectedAreas.isChecked()
            boolean rbSelectedAreasIsChecked = rbSelectedAreas.isChecked();
            // viewModel.getFavoriteModeCleaning() != null
            boolean viewModelFavoriteModeCleaningJavaLangObjectNull = false;
            // viewModel.getFavoriteModeCleaning()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFavoriteModeCleaning = null;
            // viewModel
            de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getFavoriteModeCleaning()
                viewModelFavoriteModeCleaning = viewModel.getFavoriteModeCleaning();
                // viewModel.getFavoriteModeCleaning() != null
                viewModelFavoriteModeCleaningJavaLangObjectNull = (viewModelFavoriteModeCleaning) != (null);
                if (viewModelFavoriteModeCleaningJavaLangObjectNull) {


                    viewModelFavoriteModeCleaning.setValue(rbSelectedAreasIsChecked);
                }
            }
        }
    };
    private InverseBindingListener rbSelectedAreasAllandroidCheckedAttrChanged = new InverseBindingListener() {
        // Writes the negation, because rbSelectedAreasAll being checked stands for
        // favoriteModeCleaning false. Example: checking it stores false, and the following pass
        // leaves rbSelectedAreas unchecked and this button checked.
        @Override
        public void onChange() {
            // Inverse of !viewModel.getFavoriteModeCleaning()
            // rbSelectedAreasAll.isChecked()
            boolean rbSelectedAreasAllIsChecked = rbSelectedAreasAll.isChecked();
            // viewModel.getFavoriteModeCleaning()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFavoriteModeCleaning = null;
            // viewModel.getFavoriteModeCleaning() != null
            boolean viewModelFavoriteModeCleaningJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.getFavoriteModeCleaning()
                viewModelFavoriteModeCleaning = viewModel.getFavoriteModeCleaning();
                // viewModel.getFavoriteModeCleaning() != null
                viewModelFavoriteModeCleaningJavaLangObjectNull = (viewModelFavoriteModeCleaning) != (null);
                if (viewModelFavoriteModeCleaningJavaLangObjectNull) {


                    viewModelFavoriteModeCleaning.setValue(!rbSelectedAreasAllIsChecked);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
