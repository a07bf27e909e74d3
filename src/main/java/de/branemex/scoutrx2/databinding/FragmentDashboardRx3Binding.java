/*
 * Holds typed references to the views of the fragment_dashboard_rx3 layout, together with a
 * bindable DashboardRX3ViewModel, on top of the Android data binding base class ViewDataBinding.
 * Callers get an instance from the static factories: inflate builds the view tree from the layout,
 * and bind attaches to an existing root view. Both end in ViewDataBinding with the layout id
 * R.layout.fragment_dashboard_rx3. The constructor stores every view once in a final field. The
 * view model is read through getViewModel and is written only through the abstract setViewModel,
 * which a concrete subclass must supply.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel;

/**
 * Abstract because setViewModel has no body here, so instances always come from a concrete
 * subclass that the factory methods return.
 */
public abstract class FragmentDashboardRx3Binding extends ViewDataBinding {
  @NonNull
  public final Button addRobot;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ConstraintLayout dashboardMain;

  @NonNull
  public final FrameLayout flDashboardCpuUsageIcon;

  @NonNull
  public final FrameLayout flDashboardRatingPopupIcon;

  /**
   * A Guideline is a ConstraintLayout positioning helper rather than a drawn view, so changing its
   * visibility or contents affects nothing on screen.
   */
  @NonNull
  public final Guideline glDashboardTitleStandard;

  @NonNull
  public final ImageButton ibDashboardRemoteControlPlayPause;

  @NonNull
  public final ImageView ivDashboardBase;

  @NonNull
  public final ImageView ivDashboardBattery;

  @NonNull
  public final ImageView ivDashboardHomevision;

  @NonNull
  public final ImageView ivDashboardMaps;

  @NonNull
  public final ImageView ivDashboardMode;

  @NonNull
  public final ImageView ivDashboardModeType;

  @NonNull
  public final ImageView ivDashboardRobotStatus;

  /**
   * Declared as a LottieAnimationView despite the iv prefix, so animation calls such as
   * playAnimation are available on it.
   */
  @NonNull
  public final LottieAnimationView ivDashboardRobotStatusAnimation;

  @NonNull
  public final ImageView ivDashboardSchedule;

  @NonNull
  public final ImageView ivDashboardSetting;

  @NonNull
  public final ImageView ivDashboardWifi;

  @NonNull
  public final LinearLayout llConnectingOverlay;

  /**
   * The declared type is FrameLayout although the name starts with ll. Go by the type when casting
   * or reading layout params.
   */
  @NonNull
  public final FrameLayout llDashboardAnimation;

  @NonNull
  public final LinearLayout llDashboardBattery;

  @NonNull
  public final LinearLayout llDashboardCpuUsage;

  @NonNull
  public final LinearLayout llDashboardDummyView;

  @NonNull
  public final LinearLayout llDashboardNotReachable;

  @NonNull
  public final LinearLayout llDashboardOffline;

  @NonNull
  public final LinearLayout llDashboardRatingPopupContainer;

  @NonNull
  public final LinearLayout llDashboardWifi;

  @NonNull
  public final LinearLayout llListBackground;

  @NonNull
  public final RadioButton rbSelectedAreas;

  @NonNull
  public final RadioButton rbSelectedAreasAll;

  @NonNull
  public final RadioGroup rgDashboardArea;

  @NonNull
  public final RelativeLayout rlDashboardBase;

  @NonNull
  public final RelativeLayout rlDashboardControls;

  @NonNull
  public final RelativeLayout rlDashboardHomevision;

  @NonNull
  public final RelativeLayout rlDashboardMaps;

  @NonNull
  public final RelativeLayout rlDashboardMode;

  /**
   * The declared type is LinearLayout although the name starts with rl. RelativeLayout-specific
   * layout params do not apply to it.
   */
  @NonNull
  public final LinearLayout rlDashboardModebase;

  @NonNull
  public final RelativeLayout rlDashboardSchedule;

  @NonNull
  public final RelativeLayout rlDashboardTabBar;

  /**
   * The declared type is LinearLayout although the name starts with rl.
   */
  @NonNull
  public final LinearLayout rlDashboardWifiStrength;

  @NonNull
  public final RecyclerView slidingList;

  @NonNull
  public final LinearLayout slidingView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvDashboardBase;

  @NonNull
  public final TextView tvDashboardBatteryText;

  @NonNull
  public final TextView tvDashboardCpuUsageText;

  @NonNull
  public final TextView tvDashboardHomevision;

  @NonNull
  public final TextView tvDashboardMode;

  @NonNull
  public final TextView tvDashboardRatingPopupText;

  @NonNull
  public final TextView tvDashboardRobotName;

  @NonNull
  public final TextView tvDashboardStateSubtitle;

  @NonNull
  public final TextView tvDashboardTitle;

  @NonNull
  public final TextView tvDashboardWifiText;

  @Bindable
  protected DashboardRX3ViewModel mViewModel;

  /**
   * The view arguments arrive in the same order as the fields are declared, so adding or removing
   * a view changes this signature and every call site in the subclass.
   */
  protected FragmentDashboardRx3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addRobot, ImageView chevron, ConstraintLayout dashboardMain,
      FrameLayout flDashboardCpuUsageIcon, FrameLayout flDashboardRatingPopupIcon,
      Guideline glDashboardTitleStandard, ImageButton ibDashboardRemoteControlPlayPause,
      ImageView ivDashboardBase, ImageView ivDashboardBattery, ImageView ivDashboardHomevision,
      ImageView ivDashboardMaps, ImageView ivDashboardMode, ImageView ivDashboardModeType,
      ImageView ivDashboardRobotStatus, LottieAnimationView ivDashboardRobotStatusAnimation,
      ImageView ivDashboardSchedule, ImageView ivDashboardSetting, ImageView ivDashboardWifi,
      LinearLayout llConnectingOverlay, FrameLayout llDashboardAnimation,
      LinearLayout llDashboardBattery, LinearLayout llDashboardCpuUsage,
      LinearLayout llDashboardDummyView, LinearLayout llDashboardNotReachable,
      LinearLayout llDashboardOffline, LinearLayout llDashboardRatingPopupContainer,
      LinearLayout llDashboardWifi, LinearLayout llListBackground, RadioButton rbSelectedAreas,
      RadioButton rbSelectedAreasAll, RadioGroup rgDashboardArea, RelativeLayout rlDashboardBase,
      RelativeLayout rlDashboardControls, RelativeLayout rlDashboardHomevision,
      RelativeLayout rlDashboardMaps, RelativeLayout rlDashboardMode,
      LinearLayout rlDashboardModebase, RelativeLayout rlDashboardSchedule,
      RelativeLayout rlDashboardTabBar, LinearLayout rlDashboardWifiStrength,
      RecyclerView slidingList, LinearLayout slidingView, LinearLayout titleLayout,
      TextView tvDashboardBase, TextView tvDashboardBatteryText, TextView tvDashboardCpuUsageText,
      TextView tvDashboardHomevision, TextView tvDashboardMode, TextView tvDashboardRatingPopupText,
      TextView tvDashboardRobotName, TextView tvDashboardStateSubtitle, TextView tvDashboardTitle,
      TextView tvDashboardWifiText) {
    // The base class must receive the binding component, root view and local field count before
    // the fields are set, because it takes ownership of the root view's binding setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRobot = addRobot;
    this.chevron = chevron;
    this.dashboardMain = dashboardMain;
    this.flDashboardCpuUsageIcon = flDashboardCpuUsageIcon;
    this.flDashboardRatingPopupIcon = flDashboardRatingPopupIcon;
    this.glDashboardTitleStandard = glDashboardTitleStandard;
    this.ibDashboardRemoteControlPlayPause = ibDashboardRemoteControlPlayPause;
    this.ivDashboardBase = ivDashboardBase;
    this.ivDashboardBattery = ivDashboardBattery;
    this.ivDashboardHomevision = ivDashboardHomevision;
    this.ivDashboardMaps = ivDashboardMaps;
    this.ivDashboardMode = ivDashboardMode;
    this.ivDashboardModeType = ivDashboardModeType;
    this.ivDashboardRobotStatus = ivDashboardRobotStatus;
    this.ivDashboardRobotStatusAnimation = ivDashboardRobotStatusAnimation;
    this.ivDashboardSchedule = ivDashboardSchedule;
    this.ivDashboardSetting = ivDashboardSetting;
    this.ivDashboardWifi = ivDashboardWifi;
    this.llConnectingOverlay = llConnectingOverlay;
    this.llDashboardAnimation = llDashboardAnimation;
    this.llDashboardBattery = llDashboardBattery;
    this.llDashboardCpuUsage = llDashboardCpuUsage;
    this.llDashboardDummyView = llDashboardDummyView;
    this.llDashboardNotReachable = llDashboardNotReachable;
    this.llDashboardOffline = llDashboardOffline;
    this.llDashboardRatingPopupContainer = llDashboardRatingPopupContainer;
    this.llDashboardWifi = llDashboardWifi;
    this.llListBackground = llListBackground;
    this.rbSelectedAreas = rbSelectedAreas;
    this.rbSelectedAreasAll = rbSelectedAreasAll;
    this.rgDashboardArea = rgDashboardArea;
    this.rlDashboardBase = rlDashboardBase;
    this.rlDashboardControls = rlDashboardControls;
    this.rlDashboardHomevision = rlDashboardHomevision;
    this.rlDashboardMaps = rlDashboardMaps;
    this.rlDashboardMode = rlDashboardMode;
    this.rlDashboardModebase = rlDashboardModebase;
    this.rlDashboardSchedule = rlDashboardSchedule;
    this.rlDashboardTabBar = rlDashboardTabBar;
    this.rlDashboardWifiStrength = rlDashboardWifiStrength;
    this.slidingList = slidingList;
    this.slidingView = slidingView;
    this.titleLayout = titleLayout;
    this.tvDashboardBase = tvDashboardBase;
    this.tvDashboardBatteryText = tvDashboardBatteryText;
    this.tvDashboardCpuUsageText = tvDashboardCpuUsageText;
    this.tvDashboardHomevision = tvDashboardHomevision;
    this.tvDashboardMode = tvDashboardMode;
    this.tvDashboardRatingPopupText = tvDashboardRatingPopupText;
    this.tvDashboardRobotName = tvDashboardRobotName;
    this.tvDashboardStateSubtitle = tvDashboardStateSubtitle;
    this.tvDashboardTitle = tvDashboardTitle;
    this.tvDashboardWifiText = tvDashboardWifiText;
  }

  /**
   * Subclasses store the model in mViewModel and trigger a rebind. Passing null is allowed and
   * leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable DashboardRX3ViewModel viewModel);

  @Nullable
  public DashboardRX3ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under the given parent. With attachToRoot true, the inflated tree is added
   * to root. With false, root only supplies layout params and the caller must add the view itself.
   */
  @NonNull
  public static FragmentDashboardRx3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets callers pass their own binding component. Prefer the overload
   * above, which fills in the default.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardRx3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dashboard_rx3 and returns the binding that is
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentDashboardRx3Binding>inflateInternal(inflater, R.layout.fragment_dashboard_rx3, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and gets no parent layout
   * params until the caller adds it to a container.
   */
  @NonNull
  public static FragmentDashboardRx3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardRx3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false makes this equivalent to inflate(inflater, null, false,
    // component).
    return ViewDataBinding.<FragmentDashboardRx3Binding>inflateInternal(inflater, R.layout.fragment_dashboard_rx3, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one,
   * using the default binding component.
   */
  @NonNull
  public static FragmentDashboardRx3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. Prefer bind(View).
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardRx3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns a general ViewDataBinding for the given layout id, and the cast
    // narrows it to this type. The view is expected to be the root of fragment_dashboard_rx3.
    return (FragmentDashboardRx3Binding)bind(component, view, R.layout.fragment_dashboard_rx3);
  }
}
