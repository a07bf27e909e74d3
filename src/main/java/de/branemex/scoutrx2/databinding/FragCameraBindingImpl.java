/*
 * Connects a CameraViewModel to the camera screen. It watches the model's viewMode LiveData and
 * shows one of three panels accordingly, and it sends touches on three control views and clicks on
 * one panel back to the model. State changes set bits in mDirtyFlags under a lock and call
 * requestRebind; executeBindings later takes and clears those bits and reapplies visibility. The
 * listener objects are created once in the constructor and installed only on a full invalidation.
 * The model they call is read from mViewModel when each event arrives, so replacing the model
 * needs no new listeners.
 */
package de.branemex.scoutrx2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;

public class FragCameraBindingImpl extends FragCameraBinding implements de.branemex.scoutrx2.generated.callback.OnTouchListener.Listener, de.branemex.scoutrx2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are placed by id into slots 8 to 10 of the
        // bindings array. The other slots come from the layout's tagged views, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.video_view_wrapper, 9);
        sViewsWithIds.put(R.id.txt_fps, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final de.branemex.scoutrx2.databinding.CameraLoadingBinding mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnTouchListener mCallback21;
    @Nullable
    private final android.view.View.OnTouchListener mCallback19;
    @Nullable
    private final android.view.View.OnTouchListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 10 hold every view the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is viewModel.viewMode,
        // registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.llCameraMoveForward.setTag(null);
        this.llCameraTurnLeft.setTag(null);
        this.llCameraTurnRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 7 holds an included loading layout. It is bound as a CameraLoadingBinding only when
        // that view exists; otherwise the field stays null.
        this.mboundView11 = bindings[7] != null ? de.branemex.scoutrx2.databinding.CameraLoadingBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new de.branemex.scoutrx2.generated.callback.OnTouchListener(this, 4);
        mCallback19 = new de.branemex.scoutrx2.generated.callback.OnTouchListener(this, 2);
        mCallback20 = new de.branemex.scoutrx2.generated.callback.OnTouchListener(this, 3);
        mCallback18 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 1);
        // Sets the dirty bits to 0x4, so the first executeBindings installs the listeners and
        // computes visibility. This replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 lies inside the 0x7 mask, so a full pass
                // recomputes visibility as well as reinstalling the listeners, and the other bits
                // add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setViewModel, viewMode change or invalidateAll, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: id of the viewModel variable
        if (13 == variableId) {
            // The cast throws ClassCastException if variable is not a CameraViewModel. Null is
            // accepted and clears the model.
            setViewModel((de.branemex.scoutrx2.viewmodel.CameraViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.branemex.scoutrx2.viewmodel.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new model. The next pass reads viewMode from it and moves the
            // LiveData registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the viewMode LiveData registered in executeBindings. No other local
            // field is observed.
            case 0 :
                return onChangeViewModelViewMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelViewMode, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the new value.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives during the pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelViewModeGetValue = null;
        de.branemex.scoutrx2.viewmodel.CameraViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelViewMode = null;
        int viewModelViewModeInt = 0;
        boolean viewModelViewModeLoading = false;
        boolean viewModelViewModeControl = false;
        boolean viewModelViewModeVideo = false;
        int loadingVisibility = 0;
        int controlVisibility = 0;
        int videoVisibility = 0;

        // A viewMode change, a model change or a full invalidation each recompute all three
        // visibilities from scratch.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewMode
                    viewModelViewMode = viewModel.getViewMode();
                }
                // Called even with a null LiveData. This drops the observer on the previous
                // model's viewMode, or registers the new one, at local field 0.
                updateLiveDataRegistration(0, viewModelViewMode);

                // A null model, a null LiveData or a null value all leave the Integer null, and
                // safeUnbox turns that into 0. The screen then shows only a panel whose mode
                // constant equals 0, if there is one.
                if (viewModelViewMode != null) {
                    // read viewModel.viewMode.getValue()
                    viewModelViewModeGetValue = viewModelViewMode.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewMode.getValue())
                viewModelViewModeInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModeGetValue);
                // read viewModel.viewMode == VIEW_MODE_LOADING
                viewModelViewModeLoading = (viewModelViewModeInt) == (de.branemex.scoutrx2.viewmodel.CameraViewModel.VIEW_MODE_LOADING);
                // read viewModel.viewMode == VIEW_MODE_CONTROL
                viewModelViewModeControl = (viewModelViewModeInt) == (de.branemex.scoutrx2.viewmodel.CameraViewModel.VIEW_MODE_CONTROL);
                // read viewModel.viewMode == VIEW_MODE_VIDEO
                viewModelViewModeVideo = (viewModelViewModeInt) == (de.branemex.scoutrx2.viewmodel.CameraViewModel.VIEW_MODE_VIDEO);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelViewModeLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelViewModeControl) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelViewModeVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.viewMode == VIEW_MODE_LOADING ? View.VISIBLE : View.GONE
                loadingVisibility = ((viewModelViewModeLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewMode == VIEW_MODE_CONTROL ? View.VISIBLE : View.GONE
                controlVisibility = ((viewModelViewModeControl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewMode == VIEW_MODE_VIDEO ? View.VISIBLE : View.GONE
                videoVisibility = ((viewModelViewModeVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are installed only on a full invalidation, which the constructor triggers.
        // Later passes caused by a new model or a viewMode change leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // Forward, left and right use callbacks 3, 2 and 4. The panel mboundView3, whose
            // visibility follows the video mode, gets the click callback.
            this.llCameraMoveForward.setOnTouchListener(mCallback20);
            this.llCameraTurnLeft.setOnTouchListener(mCallback19);
            this.llCameraTurnRight.setOnTouchListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each panel is VISIBLE only when viewMode equals its constant, and GONE otherwise.
            // Example: if viewMode holds VIEW_MODE_VIDEO, mboundView3 turns VISIBLE, and the
            // loading and control panels turn GONE unless their constants have that same value.
            this.mboundView1.setVisibility(loadingVisibility);
            this.mboundView2.setVisibility(controlVisibility);
            this.mboundView3.setVisibility(videoVisibility);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // localize variables for thread safety
        de.branemex.scoutrx2.viewmodel.CameraViewModel viewModel;
        boolean viewModelHandleControlTouch;
        // With no model the touch returns false, so the event is not consumed. Any source id other
        // than 2, 3 or 4 also returns false.
        switch(sourceId) {
            case 2: {
                viewModel = mViewModel;

                if (viewModel != null) {
                    // invoke viewModel.handleControlTouch(GoRequest.Direction.LEFT, view, motionEvent)
                    viewModelHandleControlTouch = viewModel.handleControlTouch(de.branemex.scoutrx2.msgs.GoRequest.Direction.LEFT, callbackArg_0, callbackArg_1);
                }
                else {
                    viewModelHandleControlTouch = false;
                }
                return viewModelHandleControlTouch;
            }
            case 3: {
                viewModel = mViewModel;

                if (viewModel != null) {
                    // invoke viewModel.handleControlTouch(GoRequest.Direction.FORWARD, view, motionEvent)
                    viewModelHandleControlTouch = viewModel.handleControlTouch(de.branemex.scoutrx2.msgs.GoRequest.Direction.FORWARD, callbackArg_0, callbackArg_1);
                }
                else {
                    viewModelHandleControlTouch = false;
                }
                return viewModelHandleControlTouch;
            }
            case 4: {
                viewModel = mViewModel;

                if (viewModel != null) {
                    // invoke viewModel.handleControlTouch(GoRequest.Direction.RIGHT, view, motionEvent)
                    viewModelHandleControlTouch = viewModel.handleControlTouch(de.branemex.scoutrx2.msgs.GoRequest.Direction.RIGHT, callbackArg_0, callbackArg_1);
                }
                else {
                    viewModelHandleControlTouch = false;
                }
                return viewModelHandleControlTouch;
            }
        }
        return false;
    }
    /**
     * There is only one click source, id 1, so sourceId is not checked. A click while no model is
     * set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.branemex.scoutrx2.viewmodel.CameraViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.isShowUnLockedDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.viewMode == VIEW_MODE_VIDEO ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.viewMode == VIEW_MODE_VIDEO ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.viewMode == VIEW_MODE_CONTROL ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.viewMode == VIEW_MODE_CONTROL ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.viewMode == VIEW_MODE_LOADING ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.viewMode == VIEW_MODE_LOADING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
