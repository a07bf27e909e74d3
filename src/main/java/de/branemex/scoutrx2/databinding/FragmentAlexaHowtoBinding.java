/*
 * Abstract data binding base for the Alexa how-to layout, exposing no child views. Each inflate
 * and bind overload without a component argument forwards with DataBindingUtil's default
 * component. The others hand the layout ID to ViewDataBinding, which creates the concrete binding.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;

public abstract class FragmentAlexaHowtoBinding extends ViewDataBinding {
  /**
   * No view fields are assigned; the field count goes straight to ViewDataBinding.
   */
  protected FragmentAlexaHowtoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAlexaHowtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlexaHowtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlexaHowtoBinding>inflateInternal(inflater, R.layout.fragment_alexa_howto, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAlexaHowtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlexaHowtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal gets a null parent and false, so the root comes back unattached.
    return ViewDataBinding.<FragmentAlexaHowtoBinding>inflateInternal(inflater, R.layout.fragment_alexa_howto, null, false, component);
  }

  public static FragmentAlexaHowtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlexaHowtoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding ViewDataBinding returns for this layout ID.
    return (FragmentAlexaHowtoBinding)bind(component, view, R.layout.fragment_alexa_howto);
  }
}
