/*
 * Abstract data binding for the map_save_list_item2 layout, with four bindable variables: an item
 * view model, a click handler taking an Integer and returning Unit, a map id, and a list view
 * model. Each variable lives in a protected field that its getter returns. A concrete subclass
 * does the setting and any rebind that follows. The short inflate and bind forms add
 * DataBindingUtil's default component and delegate to the forms that pass the layout id to
 * ViewDataBinding.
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
import de.branemex.scoutrx2.viewmodel.MapListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class MapSaveListItem2Binding extends ViewDataBinding {
  @Bindable
  protected MapItemViewModel mItem;

  /**
   * A Kotlin function type seen from Java; invoking it yields Unit, so callers use it only for its
   * effect.
   */
  @Bindable
  protected Function1<Integer, Unit> mHandleClick;

  /**
   * Boxed, so the variable can be null when no map id has been bound.
   */
  @Bindable
  protected Integer mMapId;

  @Bindable
  protected MapListViewModel mVm;

  protected MapSaveListItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MapItemViewModel item);

  @Nullable
  public MapItemViewModel getItem() {
    return mItem;
  }

  public abstract void setHandleClick(@Nullable Function1<Integer, Unit> handleClick);

  @Nullable
  public Function1<Integer, Unit> getHandleClick() {
    return mHandleClick;
  }

  public abstract void setMapId(@Nullable Integer mapId);

  @Nullable
  public Integer getMapId() {
    return mMapId;
  }

  public abstract void setVm(@Nullable MapListViewModel vm);

  @Nullable
  public MapListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MapSaveListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSaveListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true and a non-null root the inflater adds the view
    // to root itself.
    return ViewDataBinding.<MapSaveListItem2Binding>inflateInternal(inflater, R.layout.map_save_list_item2, root, attachToRoot, component);
  }

  @NonNull
  public static MapSaveListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSaveListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSaveListItem2Binding>inflateInternal(inflater, R.layout.map_save_list_item2, null, false, component);
  }

  public static MapSaveListItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSaveListItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MapSaveListItem2Binding)bind(component, view, R.layout.map_save_list_item2);
  }
}
