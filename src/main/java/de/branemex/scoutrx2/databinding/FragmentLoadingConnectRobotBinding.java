/*
 * Binds four views of fragment_loading_connect_robot under a RelativeLayout root. Two of these
 * views use the app's Indicator class and the Lottie animation view. The inflate overloads create
 * the layout without attaching it, add the root to parent on request, and pass the root to bind.
 * bind finds the progress indicator, the icon container, the animation and the status text by id.
 * It builds the binding only if all four are present and otherwise throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

/**
 * Unlike the other bindings, getRoot here returns a RelativeLayout, matching this layout's root.
 */
public final class FragmentLoadingConnectRobotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Indicator ivProgressbar;

  /**
   * Although named like an image, this field is typed LinearLayout, so the view with this id must
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout ivWifiActivatedIcon;

  @NonNull
  public final LottieAnimationView laAnimation;

  @NonNull
  public final TextView tvConnectingStatus;

  private FragmentLoadingConnectRobotBinding(@NonNull RelativeLayout rootView,
      @NonNull Indicator ivProgressbar, @NonNull LinearLayout ivWifiActivatedIcon,
      @NonNull LottieAnimationView laAnimation, @NonNull TextView tvConnectingStatus) {
    // Only bind reaches this constructor, after checking each view for null.
    this.rootView = rootView;
    this.ivProgressbar = ivProgressbar;
    this.ivWifiActivatedIcon = ivWifiActivatedIcon;
    this.laAnimation = laAnimation;
    this.tvConnectingStatus = tvConnectingStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingConnectRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingConnectRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is this layout's RelativeLayout rather than parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_loading_connect_robot, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingConnectRobotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id assigned before each lookup lets the error path name whichever view broke out of this
    // block.
    missingId: {
      id = R.id.iv_progressbar;
      // The view with this id must be an Indicator, or the assignment throws ClassCastException.
      Indicator ivProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_wifi_activated_icon;
      LinearLayout ivWifiActivatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiActivatedIcon == null) {
        break missingId;
      }

      id = R.id.la_animation;
      // A LottieAnimationView is required here; an absent la_animation fails the whole bind.
      LottieAnimationView laAnimation = ViewBindings.findChildViewById(rootView, id);
      if (laAnimation == null) {
        break missingId;
      }

      id = R.id.tv_connecting_status;
      TextView tvConnectingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingStatus == null) {
        break missingId;
      }

      // If the layout's root were not a RelativeLayout, this cast would throw ClassCastException.
      return new FragmentLoadingConnectRobotBinding((RelativeLayout) rootView, ivProgressbar,
          ivWifiActivatedIcon, laAnimation, tvConnectingStatus);
    }
    // Example: without tv_connecting_status, the first three lookups succeed, id is left at
    // R.id.tv_connecting_status, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
