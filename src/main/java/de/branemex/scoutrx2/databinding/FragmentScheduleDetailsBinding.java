/*
 * Binds the fragment_schedule_details layout to a ScheduleDetailViewModel. It exposes the four
 * views found by id as final fields and stores the vm variable, whose setter a subclass must
 * supply. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. Those overloads inflate or bind against
 * R.layout.fragment_schedule_details.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.ScheduleDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentScheduleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tit1;

  @NonNull
  public final TextView tit2;

  @NonNull
  public final TextView titStart;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass setVm can store it; getVm returns it as is, null until setVm is
   * called.
   */
  @Bindable
  protected ScheduleDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields this binding can register;
   * the four views are handed over already resolved from the hierarchy.
   */
  protected FragmentScheduleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tit1, TextView tit2, TextView titStart, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tit1 = tit1;
    this.tit2 = tit2;
    this.titStart = titStart;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable ScheduleDetailViewModel vm);

  @Nullable
  public ScheduleDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root, while the
    // binding is returned either way.
    return ViewDataBinding.<FragmentScheduleDetailsBinding>inflateInternal(inflater, R.layout.fragment_schedule_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller is responsible for placing the returned root view.
    return ViewDataBinding.<FragmentScheduleDetailsBinding>inflateInternal(inflater, R.layout.fragment_schedule_details, null, false, component);
  }

  @NonNull
  public static FragmentScheduleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout on the given view, and the
    // cast narrows it to this type.
    return (FragmentScheduleDetailsBinding)bind(component, view, R.layout.fragment_schedule_details);
  }
}
