/*
 * Abstract data binding base for the add-to-cloud success layout. It exposes four child views and
 * creates instances through ViewDataBinding. The inflate and bind overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads or
 * the same internal calls. ViewDataBinding then resolves the concrete subclass for this layout ID,
 * which fills the fields through this constructor.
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

public abstract class FragmentAddToCloudSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivRx2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected FragmentAddToCloudSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinue, ImageView ivRx2, TextView textView6,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.ivRx2 = ivRx2;
    this.textView6 = textView6;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAddToCloudSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddToCloudSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding the library creates
    // for the resulting root.
    return ViewDataBinding.<FragmentAddToCloudSuccessBinding>inflateInternal(inflater, R.layout.fragment_add_to_cloud_success, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddToCloudSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddToCloudSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the inflated root unattached.
    return ViewDataBinding.<FragmentAddToCloudSuccessBinding>inflateInternal(inflater, R.layout.fragment_add_to_cloud_success, null, false, component);
  }

  public static FragmentAddToCloudSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddToCloudSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind finds the binding for view under this layout ID; the cast
    // narrows it to this type.
    return (FragmentAddToCloudSuccessBinding)bind(component, view, R.layout.fragment_add_to_cloud_success);
  }
}
