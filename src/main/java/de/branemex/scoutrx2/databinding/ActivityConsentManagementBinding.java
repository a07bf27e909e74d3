/*
 * Describes the consent management screen for the activity_consent_management layout. It exposes
 * the four switches, the toolbar and three text views as final fields, plus a slot for a
 * ConsentManagementViewModel. Every static inflate and bind entry point funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, DataBindingUtil's default component is used. The concrete subclass fills the fields
 * and implements setVm.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel;

public abstract class ActivityConsentManagementBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat ivConsentManagementAll;

  @NonNull
  public final SwitchCompat ivConsentManagementAppData;

  @NonNull
  public final SwitchCompat ivConsentManagementNewsletter;

  @NonNull
  public final SwitchCompat ivConsentManagementTracking;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppDataConsentMore;

  @NonNull
  public final TextView tvNewsLetterInformation;

  @NonNull
  public final TextView tvStatusDesc;

  /**
   * Read by getVm and by the subclass during a rebind. It is assigned through setVm so the
   * subclass can also mark the model dirty and schedule a rebind.
   */
  @Bindable
  protected ConsentManagementViewModel mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding and gives the number of observable slots the
   * subclass may register. The view arguments must already be the matching views from the inflated
   * layout.
   */
  protected ActivityConsentManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat ivConsentManagementAll,
      SwitchCompat ivConsentManagementAppData, SwitchCompat ivConsentManagementNewsletter,
      SwitchCompat ivConsentManagementTracking, Toolbar toolbar, TextView tvAppDataConsentMore,
      TextView tvNewsLetterInformation, TextView tvStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConsentManagementAll = ivConsentManagementAll;
    this.ivConsentManagementAppData = ivConsentManagementAppData;
    this.ivConsentManagementNewsletter = ivConsentManagementNewsletter;
    this.ivConsentManagementTracking = ivConsentManagementTracking;
    this.toolbar = toolbar;
    this.tvAppDataConsentMore = tvAppDataConsentMore;
    this.tvNewsLetterInformation = tvNewsLetterInformation;
    this.tvStatusDesc = tvStatusDesc;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind. A null model is
   * accepted: the next pass clears the click listeners and unchecks every switch.
   */
  public abstract void setVm(@Nullable ConsentManagementViewModel vm);

  @Nullable
  public ConsentManagementViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityConsentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads hand the component straight to the library, which builds the
    // binding for R.layout.activity_consent_management.
    return ViewDataBinding.<ActivityConsentManagementBinding>inflateInternal(inflater, R.layout.activity_consent_management, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConsentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsentManagementBinding>inflateInternal(inflater, R.layout.activity_consent_management, null, false, component);
  }

  public static ActivityConsentManagementBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsentManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of activity_consent_management, the layout id
    // passed to the library.
    return (ActivityConsentManagementBinding)bind(component, view, R.layout.activity_consent_management);
  }
}
