/*
 * Binds the four required views of the fragment_pairing_connect_to_robot layout to final fields
 * under a RelativeLayout root; one of them is a LottieAnimationView from the Lottie library. Both
 * inflate methods produce the layout and pass it to bind, which finds each child by id in order
 * and throws, naming the first one that is missing.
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

@SuppressWarnings("ALL")
public final class FragmentPairingConnectToRobotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Indicator ivProgressbar;

  /**
   * Despite the iv prefix this is a LinearLayout, and bind assigns it as one, so the layout must
   * declare a LinearLayout or subclass under this id.
   */
  @NonNull
  public final LinearLayout ivWifiActivatedIcon;

  @NonNull
  public final LottieAnimationView laAnimation;

  @NonNull
  public final TextView tvConnectingStatus;

  private FragmentPairingConnectToRobotBinding(@NonNull RelativeLayout rootView,
      @NonNull Indicator ivProgressbar, @NonNull LinearLayout ivWifiActivatedIcon,
      @NonNull LottieAnimationView laAnimation, @NonNull TextView tvConnectingStatus) {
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
  public static FragmentPairingConnectToRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; inflation itself never attaches, and the
   * addView below does.
   */
  @NonNull
  public static FragmentPairingConnectToRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pairing_connect_to_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingConnectToRobotBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error message can name it.
    int id;
    // e.g. with la_animation missing, the third check breaks with id at R.id.la_animation, and
    // tv_connecting_status is never looked up.
    missingId: {
      id = R.id.iv_progressbar;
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
      LottieAnimationView laAnimation = ViewBindings.findChildViewById(rootView, id);
      if (laAnimation == null) {
        break missingId;
      }

      id = R.id.tv_connecting_status;
      TextView tvConnectingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingStatus == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of a different type throws a ClassCastException.
      return new FragmentPairingConnectToRobotBinding((RelativeLayout) rootView, ivProgressbar,
          ivWifiActivatedIcon, laAnimation, tvConnectingStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
