/*
 * Declares the typed view fields of a data-binding layout: accept and decline Buttons, an
 * ImageView and two TextViews. A concrete subclass fills these fields in. The static inflate and
 * bind overloads all name this one layout resource and hand off to ViewDataBinding. The overloads
 * without a component argument supply DataBindingUtil's default component, while the deprecated
 * ones let the caller pass one.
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

public abstract class ActivityApplianceDataUsageContentBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final Button decline;

  @NonNull
  public final ImageView ivTrackingImage;

  @NonNull
  public final TextView tvConsentText;

  @NonNull
  public final TextView tvConsentText2;

  /**
   * Protected so only a subclass can build it; the first three arguments go straight to
   * ViewDataBinding, and the five views are stored as given.
   */
  protected ActivityApplianceDataUsageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button accept, Button decline, ImageView ivTrackingImage,
      TextView tvConsentText, TextView tvConsentText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.decline = decline;
    this.ivTrackingImage = ivTrackingImage;
    this.tvConsentText = tvConsentText;
    this.tvConsentText2 = tvConsentText2;
  }

  @NonNull
  public static ActivityApplianceDataUsageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplianceDataUsageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it; the result
    // is typed by the return type without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_appliance_data_usage_content, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityApplianceDataUsageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplianceDataUsageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplianceDataUsageContentBinding>inflateInternal(inflater, R.layout.activity_appliance_data_usage_content, null, false, component);
  }

  @NonNull
  public static ActivityApplianceDataUsageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplianceDataUsageContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Routes through ViewDataBinding's bind for this layout id and casts the result, so the view
    // must come from this layout for the cast to hold.
    return (ActivityApplianceDataUsageContentBinding)bind(component, view, R.layout.activity_appliance_data_usage_content);
  }
}
