/*
 * Declares the data-binding class for the add-robot-to-cloud layout, exposing its navHostFragment
 * container and toolbar. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_add_robot_to_cloud. Both bind overloads end in ViewDataBinding.bind with the
 * same layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent(), and
 * ActivityAddRobotToCloudBindingImpl supplies the concrete binding logic.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import de.branemex.scoutrx2.R;

public abstract class ActivityAddRobotToCloudBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass views they have already located; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ActivityAddRobotToCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddRobotToCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRobotToCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRobotToCloudBinding>inflateInternal(inflater, R.layout.activity_add_robot_to_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddRobotToCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRobotToCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityAddRobotToCloudBinding>inflateInternal(inflater, R.layout.activity_add_robot_to_cloud, null, false, component);
  }

  public static ActivityAddRobotToCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRobotToCloudBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_add_robot_to_cloud; bind is
    // given that layout id so it builds the matching binding class.
    return (ActivityAddRobotToCloudBinding)bind(component, view, R.layout.activity_add_robot_to_cloud);
  }
}
