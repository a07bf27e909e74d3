/*
 * Exposes the start button, map view and toolbar of the fragment_favorite_select layout as final
 * fields of a data-binding object. Every static inflate and bind overload passes that one layout
 * id to ViewDataBinding's inflateInternal or bind. Which concrete subclass fills the fields is
 * therefore decided by the data-binding runtime. The overloads without a component pass
 * DataBindingUtil's default component, while the deprecated ones accept a caller-supplied
 * component.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.map.MapView;

public abstract class FragmentFavoriteSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses hand in the views they have already located; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentFavoriteSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, MapView mapView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFavoriteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentFavoriteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are forwarded as given, so inflateInternal decides whether the new
    // root is added to parent.
    return ViewDataBinding.<FragmentFavoriteSelectBinding>inflateInternal(inflater, R.layout.fragment_favorite_select, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFavoriteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentFavoriteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached and the caller
    // must place it in a hierarchy.
    return ViewDataBinding.<FragmentFavoriteSelectBinding>inflateInternal(inflater, R.layout.fragment_favorite_select, null, false, component);
  }

  @NonNull
  public static FragmentFavoriteSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentFavoriteSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a
    // FragmentFavoriteSelectBinding, so the view should come from fragment_favorite_select.
    return (FragmentFavoriteSelectBinding)bind(component, view, R.layout.fragment_favorite_select);
  }
}
