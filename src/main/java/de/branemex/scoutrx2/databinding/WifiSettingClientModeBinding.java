/*
 * Declares the data-binding class for the Wi-Fi client-mode settings layout. It exposes the
 * layout's checkboxes, switch, spinners and text fields as final fields and holds a bindable
 * WifiSettingViewModel. Every inflate and bind overload funnels into ViewDataBinding with the
 * wifi_setting_client_mode layout and, unless one is passed, the default binding component.
 * Assigning the view model goes through the abstract setVm, while getVm only reads the stored
 * field.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.WifiSettingViewModel;

public abstract class WifiSettingClientModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout advancedConfig;

  @NonNull
  public final CheckBox chkAdvanced;

  @NonNull
  public final SwitchCompat chkClientShowPassword;

  @NonNull
  public final LinearLayout passwordGroup;

  @NonNull
  public final Spinner selectDnsType;

  @NonNull
  public final Spinner selectIpType;

  @NonNull
  public final Spinner selectSecp;

  @NonNull
  public final Spinner spinnerWifi;

  @NonNull
  public final EditText txtDns1;

  @NonNull
  public final EditText txtDns2;

  @NonNull
  public final EditText txtGateway;

  @NonNull
  public final EditText txtIp;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtSsid;

  @NonNull
  public final EditText txtSubnet;

  @Bindable
  protected WifiSettingViewModel mVm;

  /**
   * The component, root and _localFieldCount go to ViewDataBinding, and each view argument is
   * stored in the field of the same name.
   */
  protected WifiSettingClientModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout advancedConfig, CheckBox chkAdvanced, SwitchCompat chkClientShowPassword,
      LinearLayout passwordGroup, Spinner selectDnsType, Spinner selectIpType, Spinner selectSecp,
      Spinner spinnerWifi, EditText txtDns1, EditText txtDns2, EditText txtGateway, EditText txtIp,
      EditText txtPassword, EditText txtSsid, EditText txtSubnet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedConfig = advancedConfig;
    this.chkAdvanced = chkAdvanced;
    this.chkClientShowPassword = chkClientShowPassword;
    this.passwordGroup = passwordGroup;
    this.selectDnsType = selectDnsType;
    this.selectIpType = selectIpType;
    this.selectSecp = selectSecp;
    this.spinnerWifi = spinnerWifi;
    this.txtDns1 = txtDns1;
    this.txtDns2 = txtDns2;
    this.txtGateway = txtGateway;
    this.txtIp = txtIp;
    this.txtPassword = txtPassword;
    this.txtSsid = txtSsid;
    this.txtSubnet = txtSubnet;
  }

  /**
   * Abstract here, so what assigning a model, including null, does is decided by the concrete
   * subclass.
   */
  public abstract void setVm(@Nullable WifiSettingViewModel vm);

  @Nullable
  public WifiSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WifiSettingClientModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiSettingClientModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<WifiSettingClientModeBinding>inflateInternal(inflater, R.layout.wifi_setting_client_mode, root, attachToRoot, component);
  }

  @NonNull
  public static WifiSettingClientModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiSettingClientModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached view tree.
    return ViewDataBinding.<WifiSettingClientModeBinding>inflateInternal(inflater, R.layout.wifi_setting_client_mode, null, false, component);
  }

  @NonNull
  public static WifiSettingClientModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiSettingClientModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a general ViewDataBinding for that
    // layout ID, so the result is cast to this type.
    return (WifiSettingClientModeBinding)bind(component, view, R.layout.wifi_setting_client_mode);
  }
}
