/*
 * Declares the data binding for the map_list_item_initial layout, with one bindable MapViewModel
 * that a concrete subclass sets through setVm. The inflate overloads without a component add
 * DataBindingUtil's default one and then inflate that fixed layout. The bind overloads attach to a
 * view that already holds the layout. Every path ends in ViewDataBinding's internal routines,
 * which create the binding object.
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
import de.branemex.scoutrx2.viewmodel.MapViewModel;

public abstract class MapListItemInitialBinding extends ViewDataBinding {
  @Bindable
  protected MapViewModel mVm;

  protected MapListItemInitialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable MapViewModel vm);

  @Nullable
  public MapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MapListItemInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapListItemInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed by its resource id, and attachToRoot is passed through so the inflater
    // itself decides whether to attach the view.
    return ViewDataBinding.<MapListItemInitialBinding>inflateInternal(inflater, R.layout.map_list_item_initial, root, attachToRoot, component);
  }

  @NonNull
  public static MapListItemInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapListItemInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no layout params from a parent and is
    // returned detached.
    return ViewDataBinding.<MapListItemInitialBinding>inflateInternal(inflater, R.layout.map_list_item_initial, null, false, component);
  }

  public static MapListItemInitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapListItemInitialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast relies on
    // the view really holding this layout.
    return (MapListItemInitialBinding)bind(component, view, R.layout.map_list_item_initial);
  }
}
