/*
 * Declares the data-binding class for an activity layout holding a navHostFragment container and a
 * toolbar. All four inflate overloads end in ViewDataBinding.inflateInternal with the same layout
 * id. Both bind overloads go through ViewDataBinding.bind. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(), and the Impl subclass supplies the concrete behavior.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import de.branemex.scoutrx2.R;

public abstract class ActivityAlexaBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already located by the subclass, which maps them from the inflated hierarchy
   * before calling here.
   */
  protected ActivityAlexaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlexaBinding>inflateInternal(inflater, R.layout.activity_alexa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, unattached inflation: the caller is responsible for adding the returned root to
    // a view tree.
    return ViewDataBinding.<ActivityAlexaBinding>inflateInternal(inflater, R.layout.activity_alexa, null, false, component);
  }

  public static ActivityAlexaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlexaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build, and the cast assumes the view came
    // from this layout.
    return (ActivityAlexaBinding)bind(component, view, R.layout.activity_alexa);
  }
}
