/*
 * Gives typed access to the views of the fragment_wifi_setting layout and holds the
 * WifiSettingViewModel bound to them. The static inflate and bind methods fetch DataBindingUtil's
 * default component and pass the layout id to ViewDataBinding. ViewDataBinding builds the concrete
 * binding, which fills the final view fields through the protected constructor. The model lives in
 * mVm: a subclass writes it in setVm and pushes its values into the views, and getVm only reads it
 * back.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.WifiSettingViewModel;

public abstract class FragmentWifiSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btWifiSettingSave;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText editTextTextPassword;

  @NonNull
  public final LinearLayout llWifiName;

  @NonNull
  public final LinearLayout llWifiSettingIp;

  @NonNull
  public final LinearLayout llWifiSettingIpAddress;

  @NonNull
  public final LinearLayout llWifiSettingNetwork;

  @NonNull
  public final LinearLayout llWifiSettingPassword;

  @NonNull
  public final LinearLayout llWifiSettingSecurity;

  @NonNull
  public final LinearLayout llWifiSettingWifiMode;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final TextView selectSoftSecp;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvSoftSsid;

  @NonNull
  public final View vWifiSettingDividerIpAddress;

  @NonNull
  public final View vWifiSettingDividerNetwork;

  @NonNull
  public final View vWifiSettingDividerPassword;

  @NonNull
  public final View vWifiSettingDividerSecurity;

  @NonNull
  public final View vWifiSettingDividerWifiMode;

  @Bindable
  protected WifiSettingViewModel mVm;

  /**
   * Receives views already found in the inflated layout, so each final field is assigned once here
   * and never changes. _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentWifiSettingBindingImpl passes 5.
   */
  protected FragmentWifiSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btWifiSettingSave, ConstraintLayout clContainer, EditText editTextTextPassword,
      LinearLayout llWifiName, LinearLayout llWifiSettingIp, LinearLayout llWifiSettingIpAddress,
      LinearLayout llWifiSettingNetwork, LinearLayout llWifiSettingPassword,
      LinearLayout llWifiSettingSecurity, LinearLayout llWifiSettingWifiMode,
      RelativeLayout rlBtn, TextView selectSoftSecp, TextView tvIpAddress, TextView tvSoftSsid,
      View vWifiSettingDividerIpAddress, View vWifiSettingDividerNetwork,
      View vWifiSettingDividerPassword, View vWifiSettingDividerSecurity,
      View vWifiSettingDividerWifiMode) {
    // Java requires this call first. It stores the root and sizes the observable slots before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btWifiSettingSave = btWifiSettingSave;
    this.clContainer = clContainer;
    this.editTextTextPassword = editTextTextPassword;
    this.llWifiName = llWifiName;
    this.llWifiSettingIp = llWifiSettingIp;
    this.llWifiSettingIpAddress = llWifiSettingIpAddress;
    this.llWifiSettingNetwork = llWifiSettingNetwork;
    this.llWifiSettingPassword = llWifiSettingPassword;
    this.llWifiSettingSecurity = llWifiSettingSecurity;
    this.llWifiSettingWifiMode = llWifiSettingWifiMode;
    this.rlBtn = rlBtn;
    this.selectSoftSecp = selectSoftSecp;
    this.tvIpAddress = tvIpAddress;
    this.tvSoftSsid = tvSoftSsid;
    this.vWifiSettingDividerIpAddress = vWifiSettingDividerIpAddress;
    this.vWifiSettingDividerNetwork = vWifiSettingDividerNetwork;
    this.vWifiSettingDividerPassword = vWifiSettingDividerPassword;
    this.vWifiSettingDividerSecurity = vWifiSettingDividerSecurity;
    this.vWifiSettingDividerWifiMode = vWifiSettingDividerWifiMode;
  }

  /**
   * FragmentWifiSettingBindingImpl stores the model, marks every bound value dirty and requests a
   * rebind. It also accepts null.
   */
  public abstract void setVm(@Nullable WifiSettingViewModel vm);

  @Nullable
  public WifiSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component. With
   * attachToRoot true, the new view is added to root at once.
   */
  public static FragmentWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_wifi_setting and returns the binding built for
    // it. The type argument only fixes the return type.
    return ViewDataBinding.<FragmentWifiSettingBinding>inflateInternal(inflater, R.layout.fragment_wifi_setting, root, attachToRoot, component);
  }

  /**
   * For a view that has no parent yet. It passes on the default component, and the two-argument
   * form uses a null root with attachToRoot false.
   */
  public static FragmentWifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root no parent layout params are applied, so the caller must add the returned
    // root view to a parent itself.
    return ViewDataBinding.<FragmentWifiSettingBinding>inflateInternal(inflater, R.layout.fragment_wifi_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentWifiSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentWifiSettingBinding)bind(component, view, R.layout.fragment_wifi_setting);
  }
}
