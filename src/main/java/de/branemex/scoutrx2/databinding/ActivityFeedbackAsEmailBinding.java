/*
 * Declares the data-binding form of the activity_feedback_as_email layout: public fields for its
 * ten views, filled by the protected constructor, and static factories that create or attach a
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload
 * ends in ViewDataBinding.bind, both with R.layout.activity_feedback_as_email. The view tree and
 * the binding object therefore come from the data binding library. The class is abstract, so any
 * instance returned is a concrete subclass that supplies the views in constructor order.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import de.branemex.scoutrx2.R;

public abstract class ActivityFeedbackAsEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btFeedbackAsEmailSend;

  @NonNull
  public final EditText etFeedbackAsEmailEmail;

  @NonNull
  public final EditText etFeedbackAsEmailMessage;

  @NonNull
  public final EditText etFeedbackAsEmailName;

  @NonNull
  public final RelativeLayout rlFeedbackAsEmailController;

  @NonNull
  public final SwitchCompat scFeedbackAsEmailAdditionalInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IconTextView toolbarCancel;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvFeedbackAsEmailDesc2;

  /**
   * Subclasses must pass the views in this parameter order; _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ActivityFeedbackAsEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFeedbackAsEmailSend, EditText etFeedbackAsEmailEmail,
      EditText etFeedbackAsEmailMessage, EditText etFeedbackAsEmailName,
      RelativeLayout rlFeedbackAsEmailController, SwitchCompat scFeedbackAsEmailAdditionalInfo,
      Toolbar toolbar, IconTextView toolbarCancel, TextView toolbarTitle,
      TextView tvFeedbackAsEmailDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFeedbackAsEmailSend = btFeedbackAsEmailSend;
    this.etFeedbackAsEmailEmail = etFeedbackAsEmailEmail;
    this.etFeedbackAsEmailMessage = etFeedbackAsEmailMessage;
    this.etFeedbackAsEmailName = etFeedbackAsEmailName;
    this.rlFeedbackAsEmailController = rlFeedbackAsEmailController;
    this.scFeedbackAsEmailAdditionalInfo = scFeedbackAsEmailAdditionalInfo;
    this.toolbar = toolbar;
    this.toolbarCancel = toolbarCancel;
    this.toolbarTitle = toolbarTitle;
    this.tvFeedbackAsEmailDesc2 = tvFeedbackAsEmailDesc2;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static ActivityFeedbackAsEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackAsEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaching it only when attachToRoot
    // is true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityFeedbackAsEmailBinding>inflateInternal(inflater, R.layout.activity_feedback_as_email, root, attachToRoot, component);
  }

  /**
   * Same as the parent-taking overload with no parent: the view is inflated detached.
   */
  @NonNull
  public static ActivityFeedbackAsEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackAsEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackAsEmailBinding>inflateInternal(inflater, R.layout.activity_feedback_as_email, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackAsEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackAsEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as R.layout.activity_feedback_as_email through the component and casts the result
    // to this type.
    return (ActivityFeedbackAsEmailBinding)bind(component, view, R.layout.activity_feedback_as_email);
  }
}
