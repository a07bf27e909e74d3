/*
 * Declares the bindable state for the map_save_list_item layout (an item view model, a
 * MapViewModel and a map id) together with static factories that inflate or bind that layout.
 * Setters are abstract, so a subclass decides how each value marks views for rebinding, while the
 * getters return the stored fields directly. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.map_save_list_item, using
 * DataBindingUtil's default component when none is given.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.MapItemViewModel;
import de.branemex.scoutrx2.viewmodel.MapViewModel;

public abstract class MapSaveListItemBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected MapItemViewModel mItem;

  @Bindable
  protected MapViewModel mVm;

  @Bindable
  protected Integer mMapId;

  /**
   * _localFieldCount is the number of observable slots a subclass will register.
   */
  protected MapSaveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MapItemViewModel item);

  @Nullable
  public MapItemViewModel getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable MapViewModel vm);

  @Nullable
  public MapViewModel getVm() {
    return mVm;
  }

  public abstract void setMapId(@Nullable Integer mapId);

  @Nullable
  public Integer getMapId() {
    return mMapId;
  }

  @NonNull
  public static MapSaveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSaveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MapSaveListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_save_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MapSaveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSaveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return (MapSaveListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_save_list_item, null, false, component);
  }

  public static MapSaveListItemBinding bind(@NonNull View view) {
    // Binds an already inflated map_save_list_item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSaveListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapSaveListItemBinding)bind(component, view, R.layout.map_save_list_item);
  }
}
