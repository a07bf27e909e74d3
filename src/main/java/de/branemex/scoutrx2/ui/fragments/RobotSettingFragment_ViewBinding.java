/*
 * Connects RobotSettingFragment to its inflated layout. The constructor looks up each required
 * view in source, stores it in the fragment's fields, and attaches debounced click listeners that
 * forward taps to fragment methods. The five clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners after the fragment's references are cleared.
 * Construction must come before unbind, and unbind may run only once; a second call throws.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import de.branemex.scoutrx2.R;

public class RobotSettingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private RobotSettingFragment target;

  /**
   * Change-name row, held here so unbind can remove its click listener after the fragment's field
   * has been nulled.
   */
  private View view2131298119;

  private View view2131297968;

  private View view2131298050;

  private View view2131296460;

  /**
   * Remove-robot button. The fragment has no field for it, so this is the only reference kept to
   * it.
   */
  private View view2131298048;

  public RobotSettingFragment_ViewBinding(final RobotSettingFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing from source or the view has the wrong
    // type, so the layout must contain every view listed here.
    target.swEditMap_ = Utils.findRequiredViewAsType(source, R.id.config_edit_map, "field 'swEditMap_'", SwitchCompat.class);
    target.invisibleView = Utils.findRequiredViewAsType(source, R.id.rl_robot_setting_invisible, "field 'invisibleView'", RelativeLayout.class);
    // Lookup and cast are split because the same view also gets a listener. The description names
    // both the field and the handler, so a failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.ll_settings_change_robot_name, "field 'changeNameView' and method 'onDeviceNameClicked'");
    target.changeNameView = Utils.castView(view, R.id.ll_settings_change_robot_name, "field 'changeNameView'", LinearLayout.class);
    view2131298119 = view;
    // The debounced listener filters rapid repeat taps before doClick. This one passes the tapped
    // view to the handler, while the others call handlers with no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceNameClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_software_update, "field 'updateView' and method 'softwareUpdate'");
    target.updateView = Utils.castView(view, R.id.ll_software_update, "field 'updateView'", LinearLayout.class);
    view2131297968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.softwareUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settings_version, "field 'versionView' and method 'versionSetting'");
    target.versionView = Utils.castView(view, R.id.ll_settings_version, "field 'versionView'", LinearLayout.class);
    view2131298050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.versionSetting();
      }
    });
    target.wifiView = Utils.findRequiredViewAsType(source, R.id.ll_settings_wifi_settings, "field 'wifiView'", LinearLayout.class);
    target.hvView = Utils.findRequiredViewAsType(source, R.id.fl_robot_setting_home_vision, "field 'hvView'", FlexboxLayout.class);
    target.buzzView = Utils.findRequiredViewAsType(source, R.id.fl_robot_setting_buzzle, "field 'buzzView'", FlexboxLayout.class);
    target.hourView = Utils.findRequiredViewAsType(source, R.id.fl_robot_setting_hour_mode, "field 'hourView'", FlexboxLayout.class);
    target.crossVew = Utils.findRequiredViewAsType(source, R.id.fl_robot_setting_cross_over, "field 'crossVew'", LinearLayout.class);
    target.syncView = Utils.findRequiredViewAsType(source, R.id.fl_robot_setting_sync_time, "field 'syncView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_settings_add_to_cloud_layout, "field 'addToCloudView' and method 'addToCloud'");
    target.addToCloudView = Utils.castView(view, R.id.ll_settings_add_to_cloud_layout, "field 'addToCloudView'", LinearLayout.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCloud();
      }
    });
    // Only a click handler is bound for the remove button.
    view = Utils.findRequiredView(source, R.id.bt_robot_setting_remove_robot, "method 'removeRobot'");
    view2131298048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeRobot();
      }
    });
    // The argument order fixes the list indices: 0 home vision, 1 sound, 2 24-hour, 3 climb, 4
    // time sync, 5 carpet, and any index into switches follows this order. Every lookup is
    // required, so no element is null here.
    target.switches = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.config_home_vision, "field 'switches'", SwitchCompat.class), 
        Utils.findRequiredViewAsType(source, R.id.config_sound, "field 'switches'", SwitchCompat.class), 
        Utils.findRequiredViewAsType(source, R.id.config_24hour, "field 'switches'", SwitchCompat.class), 
        Utils.findRequiredViewAsType(source, R.id.config_climb, "field 'switches'", SwitchCompat.class), 
        Utils.findRequiredViewAsType(source, R.id.config_time_sync, "field 'switches'", SwitchCompat.class), 
        Utils.findRequiredViewAsType(source, R.id.config_carpet, "field 'switches'", SwitchCompat.class));
  }

  @Override
  public void unbind() {
    RobotSettingFragment target = this.target;
    // target is read into a local first so the fields can still be cleared after this.target is
    // nulled. A second call fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swEditMap_ = null;
    target.invisibleView = null;
    target.changeNameView = null;
    target.updateView = null;
    target.versionView = null;
    target.wifiView = null;
    target.hvView = null;
    target.buzzView = null;
    target.hourView = null;
    target.crossVew = null;
    target.syncView = null;
    target.addToCloudView = null;
    target.switches = null;

    // Removing the listeners drops the anonymous listeners, which capture the fragment, from the
    // views.
    view2131298119.setOnClickListener(null);
    view2131298119 = null;
    view2131297968.setOnClickListener(null);
    view2131297968 = null;
    view2131298050.setOnClickListener(null);
    view2131298050 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131298048.setOnClickListener(null);
    view2131298048 = null;
  }
}
