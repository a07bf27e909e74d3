/*
 * Declares typed fields for the views of R.layout.fragment_robot_setting on top of
 * ViewDataBinding. The class is abstract: the inflate overloads and bind delegate to
 * ViewDataBinding, which chooses the concrete binding registered for this layout and builds it
 * over the view tree. The concrete subclass passes each child view to the protected constructor,
 * which stores it in a final field. The overloads without a component argument use
 * DataBindingUtil's default component and then forward to the deprecated overloads that take one.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import de.branemex.scoutrx2.R;

/**
 * Instances come only from the inflate and bind methods below, or from a subclass constructor.
 */
public abstract class FragmentRobotSettingBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final Button btRobotSettingRemoveRobot;

  @NonNull
  public final SwitchCompat config24hour;

  @NonNull
  public final SwitchCompat configCarpet;

  @NonNull
  public final SwitchCompat configClimb;

  @NonNull
  public final SwitchCompat configEditMap;

  @NonNull
  public final SwitchCompat configHomeVision;

  @NonNull
  public final SwitchCompat configSound;

  @NonNull
  public final SwitchCompat configTimeSync;

  @NonNull
  public final FlexboxLayout flRobotSettingBuzzle;

  /**
   * Although it sits with the FlexboxLayout fields, this one is typed LinearLayout. The subclass
   * must cast the matching view to this exact type.
   */
  @NonNull
  public final LinearLayout flRobotSettingCrossOver;

  @NonNull
  public final FlexboxLayout flRobotSettingHomeVision;

  @NonNull
  public final FlexboxLayout flRobotSettingHourMode;

  @NonNull
  public final FlexboxLayout flRobotSettingMapEdit;

  /**
   * Also typed LinearLayout, unlike the FlexboxLayout rows around it.
   */
  @NonNull
  public final LinearLayout flRobotSettingSyncTime;

  @NonNull
  public final LinearLayout llSettingsAddToCloud;

  @NonNull
  public final LinearLayout llSettingsAddToCloudLayout;

  @NonNull
  public final LinearLayout llSettingsChangeRobotName;

  @NonNull
  public final LinearLayout llSettingsVersion;

  @NonNull
  public final LinearLayout llSettingsWifiSettings;

  @NonNull
  public final LinearLayout llSoftwareUpdate;

  @NonNull
  public final RelativeLayout rlRobotSettingInvisible;

  @NonNull
  public final FlexboxLayout settingCarpet;

  @NonNull
  public final TextView tvRobotSettingTitleGeneral;

  @NonNull
  public final TextView tvRobotSettingTitleSetting;

  /**
   * Plain View fields: nothing here relies on any subtype of these.
   */
  @NonNull
  public final View vRobotSettingDividerAddToCloud;

  @NonNull
  public final View vRobotSettingDividerGeneral;

  @NonNull
  public final View vRobotSettingDividerInformation;

  @NonNull
  public final View vRobotSettingDividerUpdate;

  @NonNull
  public final View vRobotSettingDividerWifiSetting;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The order of the
   * view parameters must match the order in which the subclass passes the views.
   */
  protected FragmentRobotSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRobotSettingRemoveRobot, SwitchCompat config24hour, SwitchCompat configCarpet,
      SwitchCompat configClimb, SwitchCompat configEditMap, SwitchCompat configHomeVision,
      SwitchCompat configSound, SwitchCompat configTimeSync,
      FlexboxLayout flRobotSettingBuzzle, LinearLayout flRobotSettingCrossOver,
      FlexboxLayout flRobotSettingHomeVision, FlexboxLayout flRobotSettingHourMode,
      FlexboxLayout flRobotSettingMapEdit, LinearLayout flRobotSettingSyncTime,
      LinearLayout llSettingsAddToCloud, LinearLayout llSettingsAddToCloudLayout,
      LinearLayout llSettingsChangeRobotName, LinearLayout llSettingsVersion,
      LinearLayout llSettingsWifiSettings, LinearLayout llSoftwareUpdate,
      RelativeLayout rlRobotSettingInvisible, FlexboxLayout settingCarpet,
      TextView tvRobotSettingTitleGeneral, TextView tvRobotSettingTitleSetting,
      View vRobotSettingDividerAddToCloud, View vRobotSettingDividerGeneral,
      View vRobotSettingDividerInformation, View vRobotSettingDividerUpdate,
      View vRobotSettingDividerWifiSetting) {
    // The base class must be set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRobotSettingRemoveRobot = btRobotSettingRemoveRobot;
    this.config24hour = config24hour;
    this.configCarpet = configCarpet;
    this.configClimb = configClimb;
    this.configEditMap = configEditMap;
    this.configHomeVision = configHomeVision;
    this.configSound = configSound;
    this.configTimeSync = configTimeSync;
    this.flRobotSettingBuzzle = flRobotSettingBuzzle;
    this.flRobotSettingCrossOver = flRobotSettingCrossOver;
    this.flRobotSettingHomeVision = flRobotSettingHomeVision;
    this.flRobotSettingHourMode = flRobotSettingHourMode;
    this.flRobotSettingMapEdit = flRobotSettingMapEdit;
    this.flRobotSettingSyncTime = flRobotSettingSyncTime;
    this.llSettingsAddToCloud = llSettingsAddToCloud;
    this.llSettingsAddToCloudLayout = llSettingsAddToCloudLayout;
    this.llSettingsChangeRobotName = llSettingsChangeRobotName;
    this.llSettingsVersion = llSettingsVersion;
    this.llSettingsWifiSettings = llSettingsWifiSettings;
    this.llSoftwareUpdate = llSoftwareUpdate;
    this.rlRobotSettingInvisible = rlRobotSettingInvisible;
    this.settingCarpet = settingCarpet;
    this.tvRobotSettingTitleGeneral = tvRobotSettingTitleGeneral;
    this.tvRobotSettingTitleSetting = tvRobotSettingTitleSetting;
    this.vRobotSettingDividerAddToCloud = vRobotSettingDividerAddToCloud;
    this.vRobotSettingDividerGeneral = vRobotSettingDividerGeneral;
    this.vRobotSettingDividerInformation = vRobotSettingDividerInformation;
    this.vRobotSettingDividerUpdate = vRobotSettingDividerUpdate;
    this.vRobotSettingDividerWifiSetting = vRobotSettingDividerWifiSetting;
  }

  @NonNull
  public static FragmentRobotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the application has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // binding created for it, cast to this type.
    return ViewDataBinding.<FragmentRobotSettingBinding>inflateInternal(inflater, R.layout.fragment_robot_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRobotSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRobotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not applied.
    return ViewDataBinding.<FragmentRobotSettingBinding>inflateInternal(inflater, R.layout.fragment_robot_setting, null, false, component);
  }

  /**
   * Binds to a view tree that was inflated elsewhere from this same layout.
   */
  public static FragmentRobotSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRobotSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding that is registered for R.layout.fragment_robot_setting and creates it
    // over view. The cast assumes that binding extends this class.
    return (FragmentRobotSettingBinding)bind(component, view, R.layout.fragment_robot_setting);
  }
}
