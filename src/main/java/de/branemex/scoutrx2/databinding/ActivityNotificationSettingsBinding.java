/*
 * Abstract base holding the nine id-bearing views of activity_notification_settings as final
 * fields, with static entry points that either inflate a new tree or bind an existing one. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * forms, which delegate to ViewDataBinding. The subclass supplies the views by casting the slots
 * it finds in the tree.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;

/**
 * Binding for activity_notification_settings: the switch for all notifications, the status and
 * error switches with their titles and descriptions, and the continue button.
 */
public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final SwitchCompat scAll;

  @NonNull
  public final SwitchCompat scError;

  @NonNull
  public final SwitchCompat scStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Parameters run in alphabetical order of field name, not in layout order; the subclass's super
   * call must pass its slots in this same order, or views land in the wrong fields.
   */
  protected ActivityNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btContinue, SwitchCompat scAll, SwitchCompat scError, SwitchCompat scStatus,
      Toolbar toolbar, TextView tvErrorDesc, TextView tvErrorTitle, TextView tvStatusDesc,
      TextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.scAll = scAll;
    this.scError = scError;
    this.scStatus = scStatus;
    this.toolbar = toolbar;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params and
    // leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root view are ignored.
    return ViewDataBinding.<ActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.activity_notification_settings, null, false, component);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_notification_settings.
    return (ActivityNotificationSettingsBinding)bind(component, view, R.layout.activity_notification_settings);
  }
}
