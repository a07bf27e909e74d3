/*
 * Declares the binding for the fragment_schedule_repeat layout: it holds the image, the two text
 * views and the toolbar from that layout, plus a bindable ScheduleRepeatViewModel. It also offers
 * static factories. Each inflate and bind overload without a component passes the default
 * component to the deprecated overload that does the work. The concrete subclass supplies setVm.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel;

public abstract class FragmentScheduleRepeatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses assign this in setVm; getVm returns it as is, so it is null until set.
   */
  @Bindable
  protected ScheduleRepeatViewModel mVm;

  protected FragmentScheduleRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView2, TextView textView3, Toolbar toolbar) {
    // The views are passed in by the subclass, so these fields are final and fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ScheduleRepeatViewModel vm);

  @Nullable
  public ScheduleRepeatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentScheduleRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns its binding.
    return (FragmentScheduleRepeatBinding)ViewDataBinding.<FragmentScheduleRepeatBinding>inflateInternal(inflater, R.layout.fragment_schedule_repeat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentScheduleRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is not attached and no parent layout params
    // apply.
    return (FragmentScheduleRepeatBinding)ViewDataBinding.<FragmentScheduleRepeatBinding>inflateInternal(inflater, R.layout.fragment_schedule_repeat, null, false, bindingComponent);
  }

  public static FragmentScheduleRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleRepeatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the fragment_schedule_repeat layout id to obtain the binding for a view that is already
    // inflated.
    return (FragmentScheduleRepeatBinding)bind(bindingComponent, view, R.layout.fragment_schedule_repeat);
  }
}
