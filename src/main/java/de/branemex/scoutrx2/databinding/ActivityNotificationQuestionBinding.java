/*
 * Abstract base that holds the three id-bearing views as final fields and offers static ways to
 * get a binding: inflate a new view tree or bind an existing one. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated forms, which do the work
 * through ViewDataBinding. The concrete subclass fills the fields from the views it finds in the
 * tree.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;

/**
 * Binding for activity_notification_question: the toolbar and the accept and decline buttons.
 */
public abstract class ActivityNotificationQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btNotificationAccept;

  @NonNull
  public final Button btNotificationDecline;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is assigned once here, so the fields stay fixed for the binding's lifetime; the
   * parameter order must match the subclass's super call.
   */
  protected ActivityNotificationQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNotificationAccept, Button btNotificationDecline, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNotificationAccept = btNotificationAccept;
    this.btNotificationDecline = btNotificationDecline;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotificationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationQuestionBinding>inflateInternal(inflater, R.layout.activity_notification_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // ignored.
    return ViewDataBinding.<ActivityNotificationQuestionBinding>inflateInternal(inflater, R.layout.activity_notification_question, null, false, component);
  }

  @NonNull
  public static ActivityNotificationQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_notification_question.
    return (ActivityNotificationQuestionBinding)bind(component, view, R.layout.activity_notification_question);
  }
}
