/*
 * Binds the fragment_pairing_send_data layout, whose root is a RelativeLayout, to four typed view
 * references. The inflate overloads create the tree and call bind. bind looks up each child by ID
 * in a fixed order and builds the instance only if all four are found, throwing otherwise, and the
 * fields never change after that.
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

public final class FragmentPairingSendDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Indicator ivProgressbar;

  /**
   * Holds a LinearLayout, not an ImageView, even though its name starts with iv.
   */
  @NonNull
  public final LinearLayout ivWifiActivatedIcon;

  @NonNull
  public final LottieAnimationView laAnimation;

  @NonNull
  public final TextView tvConnectingStatus;

  private FragmentPairingSendDataBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPairingSendDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but never attached by the inflater,
    // so root is the XML's RelativeLayout whatever attachToParent is. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pairing_send_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingSendDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_progressbar, iv_wifi_activated_icon, la_animation, then tv_connecting_status,
    // and id tracks the current one. If la_animation is absent, the exception names la_animation
    // even when tv_connecting_status is absent too.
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

      // The cast requires the layout root to be a RelativeLayout, and getRoot then returns it with
      // that type.
      return new FragmentPairingSendDataBinding((RelativeLayout) rootView, ivProgressbar,
          ivWifiActivatedIcon, laAnimation, tvConnectingStatus);
    }
    // Reached only through a break, so id here is always the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
