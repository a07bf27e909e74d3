/*
 * Declares the typed view fields and a bindable CameraViewModel for the frag_camera layout, and
 * leaves setViewModel to a subclass. Every inflate and bind overload goes into ViewDataBinding,
 * through either inflateInternal or bind with the layout id. When no component is given, the
 * default DataBindingComponent is used. The object the runtime builds for that layout is cast to
 * this type; FragCameraBindingImpl is that type.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.viewmodel.CameraViewModel;

public abstract class FragCameraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCameraMoveForward;

  @NonNull
  public final LinearLayout llCameraTurnLeft;

  @NonNull
  public final LinearLayout llCameraTurnRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFps;

  @NonNull
  public final RelativeLayout videoViewWrapper;

  /**
   * Assigned through setViewModel and read by getViewModel. It stays null until a model is set.
   */
  @Bindable
  protected CameraViewModel mViewModel;

  protected FragCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout llCameraMoveForward, @NonNull LinearLayout llCameraTurnLeft,
      @NonNull LinearLayout llCameraTurnRight, @NonNull Toolbar toolbar, @NonNull TextView txtFps,
      @NonNull RelativeLayout videoViewWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCameraMoveForward = llCameraMoveForward;
    this.llCameraTurnLeft = llCameraTurnLeft;
    this.llCameraTurnRight = llCameraTurnRight;
    this.toolbar = toolbar;
    this.txtFps = txtFps;
    this.videoViewWrapper = videoViewWrapper;
  }

  /**
   * An implementation stores the model, marks it dirty and schedules a rebind, as
   * FragCameraBindingImpl does.
   */
  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frag_camera, adds it to root when attachToRoot is true, and returns
    // the binding for the new tree.
    return ViewDataBinding.<FragCameraBinding>inflateInternal(inflater, R.layout.frag_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragCameraBinding>inflateInternal(inflater, R.layout.frag_camera, null, false, component);
  }

  @NonNull
  public static FragCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a frag_camera tree for the cast on the base bind's result to hold.
    return (FragCameraBinding)bind(component, view, R.layout.frag_camera);
  }
}
