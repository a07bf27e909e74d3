/*
 * Declares the schedule list item binding. It holds public references to the mode icon, the on/off
 * switch, the days text and two time texts, plus two bindable variables: the Schedule shown and a
 * ScheduleListener that handles clicks. The subclass supplies both setters and all binding logic.
 * Each inflate and bind factory ends in ViewDataBinding with the list_item_schedule layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.Schedule;
import de.branemex.scoutrx2.ui.adapters.ScheduleListener;

public abstract class ListItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMode;

  @NonNull
  public final SwitchCompat scheduleSwitch;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtSchduleTime;

  @NonNull
  public final TextView txtSchduleTimeAmpm;

  /**
   * The subclass reads this both when binding views and when a click arrives, so a new value takes
   * effect on the next click even before a rebind.
   */
  @Bindable
  protected Schedule mSchedule;

  /**
   * May be null. The subclass then skips the areas-text lookup and ignores clicks.
   */
  @Bindable
  protected ScheduleListener mClickListener;

  /**
   * The view arguments arrive already cast from the subclass's mapped binding array and are stored
   * unchanged as the public fields.
   */
  protected ListItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMode, SwitchCompat scheduleSwitch, TextView txtDays, TextView txtSchduleTime,
      TextView txtSchduleTimeAmpm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMode = imgMode;
    this.scheduleSwitch = scheduleSwitch;
    this.txtDays = txtDays;
    this.txtSchduleTime = txtSchduleTime;
    this.txtSchduleTimeAmpm = txtSchduleTimeAmpm;
  }

  public abstract void setSchedule(@Nullable Schedule schedule);

  @Nullable
  public Schedule getSchedule() {
    return mSchedule;
  }

  public abstract void setClickListener(@Nullable ScheduleListener clickListener);

  @Nullable
  public ScheduleListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, which passes root and attachToRoot straight through to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemScheduleBinding>inflateInternal(inflater, R.layout.list_item_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ListItemScheduleBinding>inflateInternal(inflater, R.layout.list_item_schedule, null, false, component);
  }

  public static ListItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_schedule, since the binding is looked
    // up by that layout id.
    return (ListItemScheduleBinding) bind(component, view, R.layout.list_item_schedule);
  }
}
