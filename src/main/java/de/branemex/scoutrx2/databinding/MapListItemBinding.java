/*
 * Declares the data-binding class for the map_list_item layout. It exposes seven button views as
 * final fields, plus three bindable variables: an item view model, a map view model and a map ID.
 * It is abstract: the setters for those variables have no body here, while the getters read the
 * protected fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.map_list_item. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.MapItemViewModel;
import de.branemex.scoutrx2.viewmodel.MapViewModel;

public abstract class MapListItemBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView btnMapMore;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final IconTextView button4;

  @NonNull
  public final Button txtMapSelect;

  @NonNull
  public final Button txtMapSelected;

  @Bindable
  protected MapItemViewModel mItem;

  @Bindable
  protected MapViewModel mVm;

  @Bindable
  protected Integer mMapId;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The seven views are kept in final
   * fields, so the binding stays tied to one inflated tree.
   */
  protected MapListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView btnMapMore, Button button1, Button button2, Button button3,
      IconTextView button4, Button txtMapSelect, Button txtMapSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMapMore = btnMapMore;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.txtMapSelect = txtMapSelect;
    this.txtMapSelected = txtMapSelected;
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
  public static MapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads are deprecated. The undeprecated inflate calls supply the
    // default component and reach inflateInternal through them.
    return ViewDataBinding.<MapListItemBinding>inflateInternal(inflater, R.layout.map_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapListItemBinding>inflateInternal(inflater, R.layout.map_list_item, null, false, component);
  }

  public static MapListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapListItemBinding)bind(component, view, R.layout.map_list_item);
  }
}
