/*
 * Gives typed access to the views of the fragment_wifi_setting_ip_address layout. These include a
 * scroll view, a manual switch, and text fields for the address, subnet, gateway and two DNS
 * servers. It also holds a WifiSettingViewModel slot. The static inflate and bind methods resolve
 * this layout through ViewDataBinding, as FragmentWifiSettingBinding does for its own layout.
 * setVm is left abstract, so a subclass decides how the model reaches these views.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.WifiSettingViewModel;

public abstract class FragmentWifiSettingIpAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btWifiSettingSave;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llWifiSettingManual;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final SwitchCompat scWifiSettingManual;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final EditText txtDns1;

  @NonNull
  public final EditText txtDns2;

  @NonNull
  public final EditText txtGateway;

  @NonNull
  public final EditText txtIp;

  @NonNull
  public final TextView txtSoftSsid;

  @NonNull
  public final EditText txtSubnet;

  /**
   * Null until a subclass's setVm stores a model. getVm returns whatever was last stored.
   */
  @Bindable
  protected WifiSettingViewModel mVm;

  /**
   * Each view reference is final and set once here, from views already found in the inflated
   * layout. _localFieldCount sizes the observable slots kept by ViewDataBinding.
   */
  protected FragmentWifiSettingIpAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btWifiSettingSave, LinearLayout linearLayout2,
      LinearLayout llWifiSettingManual, RelativeLayout rlBtn, SwitchCompat scWifiSettingManual,
      ScrollView scrollView2, EditText txtDns1, EditText txtDns2, EditText txtGateway,
      EditText txtIp, TextView txtSoftSsid, EditText txtSubnet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWifiSettingSave = btWifiSettingSave;
    this.linearLayout2 = linearLayout2;
    this.llWifiSettingManual = llWifiSettingManual;
    this.rlBtn = rlBtn;
    this.scWifiSettingManual = scWifiSettingManual;
    this.scrollView2 = scrollView2;
    this.txtDns1 = txtDns1;
    this.txtDns2 = txtDns2;
    this.txtGateway = txtGateway;
    this.txtIp = txtIp;
    this.txtSoftSsid = txtSoftSsid;
    this.txtSubnet = txtSubnet;
  }

  /**
   * The subclass must store the model in mVm for getVm to see it. null is allowed by the
   * annotation.
   */
  public abstract void setVm(@Nullable WifiSettingViewModel vm);

  @Nullable
  public WifiSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Default-component overload. With attachToRoot true, the new view is added to root at once.
   */
  public static FragmentWifiSettingIpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSettingIpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id differs from FragmentWifiSettingBinding's factories, so a view inflated
    // here yields this binding type.
    return ViewDataBinding.<FragmentWifiSettingIpAddressBinding>inflateInternal(inflater, R.layout.fragment_wifi_setting_ip_address, root, attachToRoot, component);
  }

  public static FragmentWifiSettingIpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSettingIpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller attaches the view, and no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentWifiSettingIpAddressBinding>inflateInternal(inflater, R.layout.fragment_wifi_setting_ip_address, null, false, component);
  }

  public static FragmentWifiSettingIpAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWifiSettingIpAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The layout id selects which binding to
    // build, and the result is cast to this type.
    return (FragmentWifiSettingIpAddressBinding)bind(component, view, R.layout.fragment_wifi_setting_ip_address);
  }
}
