/*
 * Binds the add-to-cloud progress layout, rooted in a RelativeLayout, to a progress Indicator, a
 * linear layout, a Lottie animation view and a status text view. Callers inflate the layout or
 * pass an existing root. Either way bind looks up the four children in order and builds the
 * binding only if all are found; otherwise it throws with the missing resource name. The object
 * keeps only these references.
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

public final class FragmentAddToCloudBinding implements ViewBinding {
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
   * Only bind calls this, after confirming each view is non-null.
   */
  private FragmentAddToCloudBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentAddToCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attaching is left false; the following lines attach
    // it if asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_add_to_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToCloudBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to the ID just searched.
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
      // The assignment sets the generic type, so a view of another class under la_animation throws
      // ClassCastException, not a missing-view error.
      LottieAnimationView laAnimation = ViewBindings.findChildViewById(rootView, id);
      if (laAnimation == null) {
        break missingId;
      }

      id = R.id.tv_connecting_status;
      TextView tvConnectingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new FragmentAddToCloudBinding((RelativeLayout) rootView, ivProgressbar,
          ivWifiActivatedIcon, laAnimation, tvConnectingStatus);
    }
    // Example: if iv_progressbar and iv_wifi_activated_icon exist but la_animation does not, the
    // message names la_animation's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
