/*
 * Gives typed access to four views of the pairing-success layout through the data binding
 * framework. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.fragment_pairing_success. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The subclass that the framework builds finds the
 * views and hands them to the protected constructor.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;

public abstract class FragmentPairingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivRx2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already found by id and stores them unchanged;
   * _localFieldCount tells the base class how many observable fields it must track for this
   * layout.
   */
  protected FragmentPairingSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btContinue, ImageView ivRx2, TextView textView6, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.ivRx2 = ivRx2;
    this.textView6 = textView6;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPairingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument form, with the default component filled in, so callers need
    // not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates the layout and creates the binding class registered for it; root and
    // attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentPairingSuccessBinding>inflateInternal(inflater, R.layout.fragment_pairing_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPairingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPairingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root's XML layout parameters are not resolved against a
    // container; the caller must add the root view itself.
    return ViewDataBinding.<FragmentPairingSuccessBinding>inflateInternal(inflater, R.layout.fragment_pairing_success, null, false, component);
  }

  public static FragmentPairingSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPairingSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_pairing_success layout, so the binding the
    // framework returns is of this type.
    return (FragmentPairingSuccessBinding)bind(component, view, R.layout.fragment_pairing_success);
  }
}
