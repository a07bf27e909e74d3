/*
 * Provides the concrete binding for R.layout.fragment_robot_setting. A static table maps each of
 * the 29 child view IDs to a slot from 1 to 29. mapBindings walks the view tree and fills a
 * 30-slot array with the views, with slot 0 holding the root. The constructor casts each slot to
 * the type its field needs, tags the root with this binding, and marks everything dirty. The
 * layout has no expressions, variables or observed fields, so a rebind only clears mDirtyFlags.
 */
package de.branemex.scoutrx2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.branemex.scoutrx2.R;

/**
 * Created through the superclass's inflate and bind methods, which pick this class for the layout.
 */
public class FragmentRobotSettingBindingImpl extends FragmentRobotSettingBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to array slots. The ScrollView root is not listed because it fills slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.config_sound goes to slot 17, which the private constructor casts to
        // SwitchCompat and passes as configSound.
        sViewsWithIds.put(R.id.tv_robot_setting_title_general, 1);
        sViewsWithIds.put(R.id.ll_settings_change_robot_name, 2);
        sViewsWithIds.put(R.id.v_robot_setting_divider_general, 3);
        sViewsWithIds.put(R.id.ll_settings_add_to_cloud_layout, 4);
        sViewsWithIds.put(R.id.ll_settings_add_to_cloud, 5);
        sViewsWithIds.put(R.id.v_robot_setting_divider_add_to_cloud, 6);
        sViewsWithIds.put(R.id.ll_software_update, 7);
        sViewsWithIds.put(R.id.v_robot_setting_divider_update, 8);
        sViewsWithIds.put(R.id.ll_settings_version, 9);
        sViewsWithIds.put(R.id.v_robot_setting_divider_information, 10);
        sViewsWithIds.put(R.id.tv_robot_setting_title_setting, 11);
        sViewsWithIds.put(R.id.ll_settings_wifi_settings, 12);
        sViewsWithIds.put(R.id.v_robot_setting_divider_wifi_setting, 13);
        sViewsWithIds.put(R.id.fl_robot_setting_home_vision, 14);
        sViewsWithIds.put(R.id.config_home_vision, 15);
        sViewsWithIds.put(R.id.fl_robot_setting_buzzle, 16);
        sViewsWithIds.put(R.id.config_sound, 17);
        sViewsWithIds.put(R.id.fl_robot_setting_hour_mode, 18);
        sViewsWithIds.put(R.id.config_24hour, 19);
        sViewsWithIds.put(R.id.fl_robot_setting_cross_over, 20);
        sViewsWithIds.put(R.id.config_climb, 21);
        sViewsWithIds.put(R.id.fl_robot_setting_sync_time, 22);
        sViewsWithIds.put(R.id.config_time_sync, 23);
        sViewsWithIds.put(R.id.setting_carpet, 24);
        sViewsWithIds.put(R.id.config_carpet, 25);
        sViewsWithIds.put(R.id.fl_robot_setting_map_edit, 26);
        sViewsWithIds.put(R.id.config_edit_map, 27);
        sViewsWithIds.put(R.id.rl_robot_setting_invisible, 28);
        sViewsWithIds.put(R.id.bt_robot_setting_remove_robot, 29);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;

    /**
     * Passes 30 as the array size: the root plus the 29 mapped views.
     */
    public FragmentRobotSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means there are no observable fields to listen to.
     */
    private FragmentRobotSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.google.android.flexbox.FlexboxLayout) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root, which the layout declares as a ScrollView.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root view after mapping.
        this.scrollView.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. The field starts with all 64 bits set, and this
                // call narrows it to 1.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings at a later point.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so running the bindings only clears the pending flag. After
        // this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
