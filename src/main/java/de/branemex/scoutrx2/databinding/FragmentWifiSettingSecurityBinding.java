/*
 * Abstract binding for the fragment_wifi_setting_security layout: it holds the eight views the
 * layout names and the bindable mVm view model. Its static inflate and bind methods return the
 * concrete subclass that ViewDataBinding creates for the layout, and that subclass must implement
 * setVm.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.WifiSettingViewModel;

public abstract class FragmentWifiSettingSecurityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rlNone;

  @NonNull
  public final RelativeLayout rlWpa;

  @NonNull
  public final RelativeLayout rlWpa2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setVm can store the view model; getVm reads it back and gives null
   * until one is set.
   */
  @Bindable
  protected WifiSettingViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register
   * listeners on.
   */
  protected FragmentWifiSettingSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, ImageView imageView, RelativeLayout rlNone,
      RelativeLayout rlWpa, RelativeLayout rlWpa2, TextView textView2, TextView textView3,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imageView = imageView;
    this.rlNone = rlNone;
    this.rlWpa = rlWpa;
    this.rlWpa2 = rlWpa2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable WifiSettingViewModel vm);

  @Nullable
  public WifiSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWifiSettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; when attachToRoot is true the
    // inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentWifiSettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because data binding maps this layout id to a subclass of this type.
    return (FragmentWifiSettingSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_setting_security, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWifiSettingSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentWifiSettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, LayoutInflater creates the views detached and does
    // not apply the root element's layout parameters.
    return (FragmentWifiSettingSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_setting_security, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWifiSettingSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentWifiSettingSecurityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (FragmentWifiSettingSecurityBinding)bind(bindingComponent, view, R.layout.fragment_wifi_setting_security);
  }
}
