/*
 * Binds the wait-for-cloud layout, whose root is a RelativeLayout, to four required child views
 * using view binding. Both inflate overloads inflate fragment_pairing_wait_for_cloud and pass the
 * root to bind. bind looks up each child by id and either builds the binding or throws if a child
 * is absent. The constructor is private, so every field is non-null once an instance exists.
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

public final class FragmentPairingWaitForCloudBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final LinearLayout ivWifiActivatedIcon;

  @NonNull
  public final LottieAnimationView laAnimation;

  @NonNull
  public final TextView tvConnectingStatus;

  /**
   * Private so that bind, which checks every view before calling it, is the only way to create an
   * instance.
   */
  private FragmentPairingWaitForCloudBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPairingWaitForCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root's XML layout parameters are not resolved; the
    // caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingWaitForCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and
    // attaching is done separately below. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pairing_wait_for_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingWaitForCloudBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the first failed lookup jump out with id still holding that view's
    // id. Views are checked in field order, so if la_animation and tv_connecting_status are both
    // absent, la_animation is the one reported.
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-id error.
      return new FragmentPairingWaitForCloudBinding((RelativeLayout) rootView, ivProgressbar,
          ivWifiActivatedIcon, laAnimation, tvConnectingStatus);
    }
    // Turns the numeric id into its resource name, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
