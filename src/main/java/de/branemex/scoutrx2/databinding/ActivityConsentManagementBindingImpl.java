/*
 * Keeps four switches on the consent screen in step with a ConsentManagementViewModel and routes
 * their clicks back to it. setVm and changes to the three observed LiveData<Boolean> values (app
 * data, newsletter, analytics) set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, then recomputes only the parts the bits cover. Each topic
 * switch mirrors one LiveData, while the "all" switch is derived from all three in a short-circuit
 * order that records its branches as extra bits in a local copy of the flags. Clicks go through
 * four cached listener objects that forward to the model's click methods.
 */
package de.branemex.scoutrx2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import de.branemex.scoutrx2.BR;
import de.branemex.scoutrx2.R;

public class ActivityConsentManagementBindingImpl extends ActivityConsentManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views reached by id: the toolbar and the three text views land in bindings
        // slots 5 to 8. The root goes in slot 0 and the four switches in slots 1 to 4, which the
        // constructor reads from the other slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_status_desc, 6);
        sViewsWithIds.put(R.id.tv_news_letter_information, 7);
        sViewsWithIds.put(R.id.tv_app_data_consent_more, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmOnAppDataConsentClickedAndroidViewViewOnClickListener;
    /**
     * One cached listener per switch, created on the first rebind that has a non-null model. On
     * later rebinds it is re-pointed at the current model rather than reallocated.
     */
    private OnClickListenerImpl1 mVmOnTrackingConsentClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnNewsLetterConsentClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnAllClickedAndroidViewViewOnClickListener;

    public ActivityConsentManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root, four switches, the toolbar and three text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityConsentManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the LiveData slots 0 (appDataConsent), 1 (newsLetterConsent) and
        // 2 (analyticsConsent), used by updateLiveDataRegistration and onFieldChange. The array
        // indices 5 to 8 must match the numbers in sViewsWithIds.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The switches and root are found by their layout tags rather than ids, so the tags are
        // cleared once the views are captured.
        this.ivConsentManagementAll.setTag(null);
        this.ivConsentManagementAppData.setTag(null);
        this.ivConsentManagementNewsletter.setTag(null);
        this.ivConsentManagementTracking.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first pass runs with every field assigned and rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so the next pass re-reads all
                // three LiveData and rebinds every switch and listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left, including the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id accepted here, the same id setVm announces through
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not set.
        if (14 == variableId) {
            setVm((de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 appears in the listener mask (0x18) and in every LiveData mask. A new model
            // therefore moves all three observers to its LiveData and rebinds the clicks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        // Schedules executeBindings instead of running it inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when an observed LiveData in slot localFieldId changes; true
        // means a rebind is needed. The case numbers must match the first argument of
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAppDataConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmNewsLetterConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAnalyticsConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAppDataConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        // Only the whole-value notification BR._all counts. Bit 0x1 then selects the app data
        // blocks on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewsLetterConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        // Bit 0x2 selects the newsletter blocks on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnalyticsConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        // Bit 0x4 drives the tracking switch and, through mask 0x1f, the "all" switch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Blocks that do not run leave these false or null. safeUnbox turns a null Boolean into
        // false, so a missing model or unset value leaves switches unchecked.
        boolean Vm2AllPersonalizedBoolean0 = false;
        boolean Vm2AnalyticsConsentAnalyticsConsentContainer = false;
        boolean Vm2AppDataConsentOrAppDataConsentAppDataConsentContainer = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAnalyticsConsent = null;
        java.lang.Boolean VmAnalyticsConsentGetValue = null;
        java.lang.Boolean VmAppDataConsentGetValue = null;
        boolean vmAllValueMessageVmAppDataConsentGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAppDataConsent = null;
        de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNewsLetterConsent = null;
        java.lang.Boolean VmNewsLetterConsentGetValue = null;
        boolean Vm2NewsLetterConsentNewsLetterConsentContainer = false;
        OnClickListenerImpl VmOnAppDataConsentClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 VmOnTrackingConsentClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 VmOnNewsLetterConsentClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 VmOnAllClickedAndroidViewViewOnClickListener = null;

        // Runs for a new model, invalidateAll or an app data change. Re-registering slot 0 with
        // the current LiveData, or null, moves the observer to the right object.
        if ((dirtyFlags & 0x19L) != 0) {



                if (Vm != null) {
                    // read Vm.appDataConsent
                    VmAppDataConsent = Vm.getAppDataConsent();
                }
                updateLiveDataRegistration(0, VmAppDataConsent);


                if (VmAppDataConsent != null) {
                    // read Vm.appDataConsent.getValue()
                    VmAppDataConsentGetValue = VmAppDataConsent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.appDataConsent.getValue())
                vmAllValueMessageVmAppDataConsentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmAppDataConsentGetValue);
        }
        // Listeners depend only on the model itself. With no model they stay null, and the
        // switches lose their click handlers.
        if ((dirtyFlags & 0x18L) != 0) {

                if (Vm != null) {
                    // cached click listeners, bound to the current view model
                    VmOnAppDataConsentClickedAndroidViewViewOnClickListener = (((mVmOnAppDataConsentClickedAndroidViewViewOnClickListener == null) ? (mVmOnAppDataConsentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnAppDataConsentClickedAndroidViewViewOnClickListener).setValue(Vm));
                    VmOnTrackingConsentClickedAndroidViewViewOnClickListener = (((mVmOnTrackingConsentClickedAndroidViewViewOnClickListener == null) ? (mVmOnTrackingConsentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnTrackingConsentClickedAndroidViewViewOnClickListener).setValue(Vm));
                    VmOnNewsLetterConsentClickedAndroidViewViewOnClickListener = (((mVmOnNewsLetterConsentClickedAndroidViewViewOnClickListener == null) ? (mVmOnNewsLetterConsentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnNewsLetterConsentClickedAndroidViewViewOnClickListener).setValue(Vm));
                    VmOnAllClickedAndroidViewViewOnClickListener = (((mVmOnAllClickedAndroidViewViewOnClickListener == null) ? (mVmOnAllClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnAllClickedAndroidViewViewOnClickListener).setValue(Vm));
                }
        }
        // Runs for a new model, invalidateAll or a newsletter change (0x2).
        if ((dirtyFlags & 0x1aL) != 0) {


                if (Vm != null) {
                    // read Vm.newsLetterConsent
                    VmNewsLetterConsent = Vm.getNewsLetterConsent();
                }
                updateLiveDataRegistration(1, VmNewsLetterConsent);


                if (VmNewsLetterConsent != null) {
                    // read Vm.newsLetterConsent.getValue()
                    VmNewsLetterConsentGetValue = VmNewsLetterConsent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.newsLetterConsent.getValue())
                Vm2NewsLetterConsentNewsLetterConsentContainer = androidx.databinding.ViewDataBinding.safeUnbox(VmNewsLetterConsentGetValue);
        }
        // Analytics is read on any change because it gates the "all" switch.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (Vm != null) {
                // read Vm.analyticsConsent
                VmAnalyticsConsent = Vm.getAnalyticsConsent();
            }
            updateLiveDataRegistration(2, VmAnalyticsConsent);


            if (VmAnalyticsConsent != null) {
                // read Vm.analyticsConsent.getValue()
                VmAnalyticsConsentGetValue = VmAnalyticsConsent.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.analyticsConsent.getValue())
            Vm2AnalyticsConsentAnalyticsConsentContainer = androidx.databinding.ViewDataBinding.safeUnbox(VmAnalyticsConsentGetValue);
        }
    // Stores the "all" branch in local bits that never reach mDirtyFlags. 0x40 means analytics is
    // true, so newsletter must be known; 0x20 means the result is already false.
    if((dirtyFlags & 0x1fL) != 0) {
        if(Vm2AnalyticsConsentAnalyticsConsentContainer) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
    }
        // batch finished
    if ((dirtyFlags & 0x40L) != 0) {


                // Reads newsletter again for the "all" result when the 0x1a block was skipped. For
                // example, on dirty 0x4 with analytics now true, newsletter has not been read yet.
                if (Vm != null) {
                    // read Vm.newsLetterConsent
                    VmNewsLetterConsent = Vm.getNewsLetterConsent();
                }
                updateLiveDataRegistration(1, VmNewsLetterConsent);


                if (VmNewsLetterConsent != null) {
                    // read Vm.newsLetterConsent.getValue()
                    VmNewsLetterConsentGetValue = VmNewsLetterConsent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.newsLetterConsent.getValue())
                Vm2NewsLetterConsentNewsLetterConsentContainer = androidx.databinding.ViewDataBinding.safeUnbox(VmNewsLetterConsentGetValue);
        }

    // 0x100 is set only when analytics and newsletter are both true; otherwise 0x80 is set and app
    // data is not consulted.
    if((dirtyFlags & 0x1fL) != 0) {
        if(Vm2AnalyticsConsentAnalyticsConsentContainer) {
                    if(Vm2NewsLetterConsentNewsLetterConsentContainer) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
        }
            else {
                    dirtyFlags |= 0x80L;
            }
    }
        // batch finished
    boolean Vm2AllPersonalizedAnalyticsConsentNewsLetterConsent = Vm2AnalyticsConsentAnalyticsConsentContainer & Vm2NewsLetterConsentNewsLetterConsentContainer;
    // App data is read into its own variable for the "all" result. For example, with analytics
    // true, newsletter true and app data false, 0x40 and 0x100 are set and the "all" switch ends
    // unchecked.
    if ((dirtyFlags & 0x100L) != 0) {


                if (Vm != null) {
                    // read Vm.appDataConsent
                    VmAppDataConsent = Vm.getAppDataConsent();
                }
                updateLiveDataRegistration(0, VmAppDataConsent);


                if (VmAppDataConsent != null) {
                    // read Vm.appDataConsent.getValue()
                    VmAppDataConsentGetValue = VmAppDataConsent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.appDataConsent.getValue())
                Vm2AppDataConsentOrAppDataConsentAppDataConsentContainer = androidx.databinding.ViewDataBinding.safeUnbox(VmAppDataConsentGetValue);
        }
    // the "all" switch is on only when analytics, newsletter and app data consent are all given
    Vm2AllPersonalizedBoolean0 = (Vm2AllPersonalizedAnalyticsConsentNewsLetterConsent)?(Vm2AppDataConsentOrAppDataConsentAppDataConsentContainer):Vm2AllPersonalizedAnalyticsConsentNewsLetterConsent;

        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.ivConsentManagementAll, Vm2AllPersonalizedBoolean0);
        }
        // Listeners are set only when the model changed or everything was invalidated, so LiveData
        // changes leave them untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.ivConsentManagementAll.setOnClickListener(VmOnAllClickedAndroidViewViewOnClickListener);
            this.ivConsentManagementAppData.setOnClickListener(VmOnAppDataConsentClickedAndroidViewViewOnClickListener);
            this.ivConsentManagementNewsletter.setOnClickListener(VmOnNewsLetterConsentClickedAndroidViewViewOnClickListener);
            this.ivConsentManagementTracking.setOnClickListener(VmOnTrackingConsentClickedAndroidViewViewOnClickListener);
        }
        // Each topic switch is touched only when its own LiveData or the model changed. An app
        // data change (0x1) updates the app data switch and the "all" switch, but not newsletter
        // or tracking.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.ivConsentManagementAppData, vmAllValueMessageVmAppDataConsentGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.ivConsentManagementNewsletter, Vm2NewsLetterConsentNewsLetterConsentContainer);
        }
        // The tracking switch mirrors analyticsConsent.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.ivConsentManagementTracking, Vm2AnalyticsConsentAnalyticsConsentContainer);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to, reassigned by setValue on each rebind.
         */
        private de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel value;
        public OnClickListenerImpl setValue(de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel value) {
            this.value = value;
            // Returns null for a null model, so the result can be used directly as the view's
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The app data switch forwards here; value is set by setValue in executeBindings
            // before the listener is attached.
            this.value.onAppDataConsentClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel value;
        public OnClickListenerImpl1 setValue(de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the tracking switch and forwarded to onTrackingConsentClicked.
            this.value.onTrackingConsentClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel value;
        public OnClickListenerImpl2 setValue(de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the newsletter switch.
            this.value.onNewsLetterConsentClicked(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel value;
        public OnClickListenerImpl3 setValue(de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the "all" switch; its checked state is recomputed from the three
            // LiveData on the next pass.
            this.value.onAllClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
