/*
 * Implements the appliance list item binding by collecting pending changes in a bit mask and
 * applying them in executeBindings. Setting the appliance marks bit 0x1 and a full invalidation
 * marks bit 0x2. Either bit makes executeBindings read the appliance's device name and active
 * state, then update the icon, status text and name views. setAppliance and invalidateAll only
 * request a rebind; the views change when the binding framework later runs executeBindings. All
 * access to the mask goes through a lock on this instance.
 */
package de.branemex.scoutrx2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.Appliance;

public class ListItemRx3ApplianceBindingImpl extends ListItemRx3ApplianceBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds all four views without them.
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemRx3ApplianceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, and the private constructor depends on their order: 0 is
        // the root LinearLayout, 1 the ImageView, 2 the name TextView and 3 the status TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemRx3ApplianceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped. setRootTag then stores this binding on the
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first executeBindings sees
        // the full-invalidate bit and fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits. 0x2 alone already passes the 0x3
                // checks in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised. Any other id changes nothing and returns false, so the
        // caller can tell the value was not applied.
        if (1 == variableId) {
            setAppliance((Appliance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppliance(@Nullable Appliance Appliance) {
        this.mAppliance = Appliance;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // mask, so a change that arrives mid-rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and reset in one locked step, so this pass works on a stable
        // snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingInverseBindingAdapterEventAppliance1DeviceName = null;
        boolean androidDatabindingInverseBindingAdapterEventAppliance1Active = false;
        de.branemex.scoutrx2.dto.Appliance mAppliance = this.mAppliance;

        int androidDatabindingViewDataBindingSafeUnboxMAppliance1ActiveAndroidColorR1TextGrayAndroidColorTextDisabled = 0;
        int androidDatabindingViewDataBindingSafeUnboxMAppliance1ActiveAndroidColorR1TextRegularAndroidColorTextDisabled = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read appliance
                    androidDatabindingInverseBindingAdapterEventAppliance1DeviceName = null;
                    // read appliance.active
                    androidDatabindingInverseBindingAdapterEventAppliance1Active = false;
                // With a null appliance the name stays null and active stays false. Both text
                // colours then resolve to text_disabled.
                if (mAppliance != null) {
                    // read appliance.deviceName
                    androidDatabindingInverseBindingAdapterEventAppliance1DeviceName = mAppliance.getDeviceName();
                    // read appliance.active
                    androidDatabindingInverseBindingAdapterEventAppliance1Active = mAppliance.isActive();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(androidDatabindingInverseBindingAdapterEventAppliance1Active) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
            // android:textColor="@{appliance.active? @color/text_gray : @color/text_disabled}"
            androidDatabindingViewDataBindingSafeUnboxMAppliance1ActiveAndroidColorR1TextGrayAndroidColorTextDisabled = androidDatabindingInverseBindingAdapterEventAppliance1Active ? getColorFromResource(mboundView3, R.color.text_gray) : getColorFromResource(mboundView3, R.color.text_disabled);
            // android:textColor="@{appliance.active? @color/text_regular : @color/text_disabled}"
            androidDatabindingViewDataBindingSafeUnboxMAppliance1ActiveAndroidColorR1TextRegularAndroidColorTextDisabled = androidDatabindingInverseBindingAdapterEventAppliance1Active ? getColorFromResource(txtName, R.color.text_regular) : getColorFromResource(txtName, R.color.text_disabled);
        }
        // This runs only when bit 0x1 or 0x2 was pending. The image and status text are delegated
        // to BindingAdapters with the whole appliance, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            de.branemex.scoutrx2.viewmodel.BindingAdapters.setSrcFromAppliance(this.mboundView1, mAppliance);
            this.mboundView3.setTextColor(androidDatabindingViewDataBindingSafeUnboxMAppliance1ActiveAndroidColorR1TextGrayAndroidColorTextDisabled);
            de.branemex.scoutrx2.viewmodel.BindingAdapters.setStatusTextFromAppliance(this.mboundView3, mAppliance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, androidDatabindingInverseBindingAdapterEventAppliance1DeviceName);
            this.txtName.setTextColor(androidDatabindingViewDataBindingSafeUnboxMAppliance1ActiveAndroidColorR1TextRegularAndroidColorTextDisabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
