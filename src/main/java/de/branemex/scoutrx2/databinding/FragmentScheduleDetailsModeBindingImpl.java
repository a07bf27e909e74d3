/*
 * Binds a schedule-mode tile: a ConstraintLayout root holding an icon and a label, driven by the
 * text, icon, selected and onClick variables. Each setter for these records a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. A click on the root goes through one callback object back into
 * _internalCallbackOnClick, which runs whatever Runnable is current.
 */
package de.branemex.scoutrx2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;

public class FragmentScheduleDetailsModeBindingImpl extends FragmentScheduleDetailsModeBinding implements de.branemex.scoutrx2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single click listener for the root, built once in the constructor with source id 1; it
     * forwards clicks to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback17;

    /**
     * Bit set of pending changes, laid out in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentScheduleDetailsModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views from the layout into an array, with index 0 the root, 1 the icon and 2
        // the label; the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleDetailsModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgSilent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSilent.setTag(null);
        setRootTag(root);
        mCallback17 = new de.branemex.scoutrx2.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies the colors, background,
        // listener, icon and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, because every block in
                // executeBindings tests a mask that contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // the numeric ids are the generated BR variable ids
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setMode((de.branemex.scoutrx2.dto.Schedule.Mode) variable);
        }
        else if (14 == variableId) {
            setVm((de.branemex.scoutrx2.viewmodel.ScheduleDetailViewModel) variable);
        }
        else if (12 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (9 == variableId) {
            setOnClick((java.lang.Runnable) variable);
        }
        else if (11 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable de.branemex.scoutrx2.dto.Schedule.Mode Mode) {
        this.mMode = Mode;
    }
    @Override
    public void setVm(@Nullable de.branemex.scoutrx2.viewmodel.ScheduleDetailViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Text bit 0x4 is picked up by the 0x44 mask in executeBindings, so only the label
            // text is redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable java.lang.Runnable OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Selected bit 0x20 is part of the 0x60 mask, which recolors the label and icon and
            // swaps the background.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so no field change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during binding sets
            // fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String mText = this.mText;
        android.graphics.drawable.Drawable mIcon = this.mIcon;
        java.lang.Boolean mSelected = this.mSelected;
        android.graphics.drawable.Drawable modeBackground = null;
        int imageColor = 0;
        int textColor = 0;

        if ((dirtyFlags & 0x60L) != 0) {
            // safeUnbox turns a null selected into false, so a missing value shows the unselected
            // look.
            boolean selected = ViewDataBinding.safeUnbox(mSelected);
            if ((dirtyFlags & 0x60L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x100L | 0x400L | 0x1000L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L | 0x800L;
                }
            }
            // Example: selected true gives R.color.active for the text and tint plus the selected
            // border; false or null gives R.color.divider_default and the unselected border.
            textColor = selected ? getColorFromResource(this.txtSilent, R.color.active)
                    : getColorFromResource(this.txtSilent, R.color.divider_default);
            imageColor = selected ? getColorFromResource(this.imgSilent, R.color.active)
                    : getColorFromResource(this.imgSilent, R.color.divider_default);
            modeBackground = AppCompatResources.getDrawable(this.mboundView0.getContext(),
                    selected ? R.drawable.border_schedule_mode_selected : R.drawable.border_schedule_mode_unselected);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Image tint lists exist only from API 21, so older devices keep the untinted icon
            // while text color and background still change.
            if (getBuildSdkInt() >= 21) {

                    imgSilent.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imageColor));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, modeBackground);
            this.txtSilent.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on a full invalidate and never needs replacing,
            // because it reads mOnClick at click time.
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSilent, mIcon);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSilent, mText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Runnable mOnClick = this.mOnClick;

        // A null Runnable makes the click a no-op; sourceId is ignored, since only one callback
        // exists.
        if (mOnClick != null) {

            mOnClick.run();
        }
    }
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): vm
        flag 2 (0x4L): text
        flag 3 (0x8L): icon
        flag 4 (0x10L): onClick
        flag 5 (0x20L): selected
        flag 6 (0x40L): null
        flags 7-12 (0x80L-0x1000L): branches of selected ? ... : ...
    flag mapping end*/
}
