/*
 * Abstract base for fragment_alexa_information whose static methods either inflate the layout or
 * bind an existing root. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which delegate to ViewDataBinding.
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
 * Data-binding base with no bound views or variables, for fragment_alexa_information.
 */
public abstract class FragmentAlexaInformationBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 local fields.
   */
  protected FragmentAlexaInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAlexaInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlexaInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlexaInformationBinding>inflateInternal(inflater, R.layout.fragment_alexa_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlexaInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlexaInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored.
    return ViewDataBinding.<FragmentAlexaInformationBinding>inflateInternal(inflater, R.layout.fragment_alexa_information, null, false, component);
  }

  @NonNull
  public static FragmentAlexaInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlexaInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_alexa_information.
    return (FragmentAlexaInformationBinding)bind(component, view, R.layout.fragment_alexa_information);
  }
}
