/*
 * Binds fragment_schedule_details_mode, one selectable mode row that the details binding includes
 * three times. It exposes the image and text views found by id and stores six bindable variables
 * whose setters the subclass implements. Each getter returns its stored field, which is null until
 * its setter runs. As with the parent binding, the overloads without a component use
 * DataBindingUtil's default and then inflate or bind against this layout.
 */
package de.branemex.scoutrx2.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.Schedule;
import de.branemex.scoutrx2.viewmodel.ScheduleDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentScheduleDetailsModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSilent;

  @NonNull
  public final TextView txtSilent;

  /**
   * The parent binding shown never calls setVm or setMode on its rows, so for those rows mVm and
   * mMode stay null.
   */
  @Bindable
  protected ScheduleDetailViewModel mVm;

  /**
   * A boxed Boolean, so it can be null before the first set; the parent passes a primitive result
   * of a mode comparison, autoboxed to true or false.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected String mText;

  @Bindable
  protected Schedule.Mode mMode;

  /**
   * The parent sets the icon through AppCompatResources.getDrawable with one icon per mode row.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * The parent passes one of its Runnable callbacks here, which calls vm.selectMode with this
   * row's mode when run.
   */
  @Bindable
  protected Runnable mOnClick;

  /**
   * Receives the two id-located views already resolved by the subclass from the mapped hierarchy.
   */
  protected FragmentScheduleDetailsModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgSilent, TextView txtSilent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSilent = imgSilent;
    this.txtSilent = txtSilent;
  }

  public abstract void setVm(@Nullable ScheduleDetailViewModel vm);

  @Nullable
  public ScheduleDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setMode(@Nullable Schedule.Mode mode);

  @Nullable
  public Schedule.Mode getMode() {
    return mMode;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setOnClick(@Nullable Runnable onClick);

  @Nullable
  public Runnable getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentScheduleDetailsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDetailsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; attachToRoot decides whether the result is added
    // to root.
    return ViewDataBinding.<FragmentScheduleDetailsModeBinding>inflateInternal(inflater, R.layout.fragment_schedule_details_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleDetailsModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDetailsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleDetailsModeBinding>inflateInternal(inflater, R.layout.fragment_schedule_details_mode, null, false, component);
  }

  @NonNull
  public static FragmentScheduleDetailsModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleDetailsModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout on an existing view and narrows it to this
    // type.
    return (FragmentScheduleDetailsModeBinding)bind(component, view, R.layout.fragment_schedule_details_mode);
  }
}
