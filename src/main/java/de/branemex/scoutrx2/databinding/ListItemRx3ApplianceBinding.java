/*
 * Declares the data-binding contract for the appliance list item: a public reference to the name
 * TextView and a bindable Appliance variable whose setter a subclass supplies. Each inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with the list_item_rx3_appliance
 * layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The binding logic itself lives in the subclass.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.Appliance;

public abstract class ListItemRx3ApplianceBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  /**
   * Kept here so getAppliance can return it. Only the subclass setter writes it, and that setter
   * also schedules the rebind.
   */
  @Bindable
  protected Appliance mAppliance;

  protected ListItemRx3ApplianceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
  }

  public abstract void setAppliance(@Nullable Appliance appliance);

  @Nullable
  public Appliance getAppliance() {
    return mAppliance;
  }

  @NonNull
  public static ListItemRx3ApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload so all parented inflation goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRx3ApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRx3ApplianceBinding>inflateInternal(inflater, R.layout.list_item_rx3_appliance, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRx3ApplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRx3ApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment are used, so the caller attaches the returned root and it
    // carries no parent layout params.
    return ViewDataBinding.<ListItemRx3ApplianceBinding>inflateInternal(inflater, R.layout.list_item_rx3_appliance, null, false, component);
  }

  public static ListItemRx3ApplianceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRx3ApplianceBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout id, so the view must have been inflated from
    // list_item_rx3_appliance for the cast to hold.
    return (ListItemRx3ApplianceBinding)bind(component, view, R.layout.list_item_rx3_appliance);
  }
}
