/*
 * Abstract base for fragment_alexa_link that only offers static factories: inflate a new tree,
 * with or without a parent, or bind an already inflated root. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated ones, which delegate
 * to ViewDataBinding.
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

/**
 * Data-binding base with no bound views or variables, for fragment_alexa_link.
 */
public abstract class FragmentAlexaLinkBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 local fields.
   */
  protected FragmentAlexaLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAlexaLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree joins root; with false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlexaLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlexaLinkBinding>inflateInternal(inflater, R.layout.fragment_alexa_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlexaLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlexaLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are dropped.
    return ViewDataBinding.<FragmentAlexaLinkBinding>inflateInternal(inflater, R.layout.fragment_alexa_link, null, false, component);
  }

  @NonNull
  public static FragmentAlexaLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlexaLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_alexa_link.
    return (FragmentAlexaLinkBinding)bind(component, view, R.layout.fragment_alexa_link);
  }
}
