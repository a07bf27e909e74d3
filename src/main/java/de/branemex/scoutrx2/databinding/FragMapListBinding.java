/*
 * Declares the binding for the map list screen. It exposes two slot layouts, a scroll overlay and
 * a toolbar as fields, and holds a bindable MapListViewModel in mVm. Subclasses must implement
 * setVm. Every static inflate and bind overload resolves to the frag_map_list layout, using either
 * DataBindingUtil's default binding component or one passed in by the caller.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.MapListViewModel;

public abstract class FragMapListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSlot1;

  @NonNull
  public final LinearLayout llSlot2;

  @NonNull
  public final ScrollView mapListOverlay2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses assign this, through setVm. getVm returns it unchanged, and it is null until a
   * view model has been set.
   */
  @Bindable
  protected MapListViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks through
   * onFieldChange.
   */
  protected FragMapListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSlot1, LinearLayout llSlot2, ScrollView mapListOverlay2, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSlot1 = llSlot1;
    this.llSlot2 = llSlot2;
    this.mapListOverlay2 = mapListOverlay2;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable MapListViewModel vm);

  @Nullable
  public MapListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, passing DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it when attachToRoot is true, and returns the
    // binding for the layout's root.
    return ViewDataBinding.<FragMapListBinding>inflateInternal(inflater, R.layout.frag_map_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<FragMapListBinding>inflateInternal(inflater, R.layout.frag_map_list, null, false, component);
  }

  public static FragMapListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMapListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base class bind; the view must come from frag_map_list for the cast
    // to succeed.
    return (FragMapListBinding)bind(component, view, R.layout.frag_map_list);
  }
}
