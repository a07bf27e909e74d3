/*
 * Declares the binding type for the map_list_item_empty layout. It holds the item, mapId and vm
 * variables that a subclass sets through the abstract setters, and offers static inflate and bind
 * factories.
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

public abstract class MapListItemEmptyBinding extends ViewDataBinding {
  @Bindable
  protected MapItemViewModel mItem;

  @Bindable
  protected Integer mMapId;

  @Bindable
  protected MapViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * MapListItemEmptyBindingImpl passes 1.
   */
  protected MapListItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MapItemViewModel Item);

  @Nullable
  public MapItemViewModel getItem() {
    return mItem;
  }

  public abstract void setMapId(@Nullable Integer MapId);

  @Nullable
  public Integer getMapId() {
    return mMapId;
  }

  public abstract void setVm(@Nullable MapViewModel Vm);

  @Nullable
  public MapViewModel getVm() {
    return mVm;
  }

  /**
   * Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and every
   * inflate path uses R.layout.map_list_item_empty.
   */
  @NonNull
  public static MapListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapListItemEmptyBinding>inflateInternal(inflater, R.layout.map_list_item_empty, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is inflated unattached, because root is null and attachToRoot is
   * false.
   */
  @NonNull
  public static MapListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapListItemEmptyBinding>inflateInternal(inflater, R.layout.map_list_item_empty, null, false, component);
  }

  /**
   * Wraps an already inflated view, and the cast expects that view to come from
   * map_list_item_empty.
   */
  public static MapListItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapListItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapListItemEmptyBinding)bind(component, view, R.layout.map_list_item_empty);
  }
}
