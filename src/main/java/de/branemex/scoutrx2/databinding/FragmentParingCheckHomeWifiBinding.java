/*
 * Holds typed references to the child views of the layout
 * R.layout.fragment_paring_check_home_wifi, so callers do not have to repeat findViewById lookups.
 * Both inflate overloads inflate that layout and pass the new root to bind. bind resolves each
 * required child by ID and only then calls the private constructor, so a returned instance has all
 * nine child fields filled. If any child is missing, bind throws a NullPointerException that names
 * the ID. getRoot gives back the layout root so a fragment can display it.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public final class FragmentParingCheckHomeWifiBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final Guideline glCheckHomeWifiImagePosition;

  @NonNull
  public final ImageView ivCheckHomeWifiImage;

  /**
   * Declared as the project's Indicator type. If the view under this ID is of another class, the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRecommendWifiName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null.
   */
  private FragmentParingCheckHomeWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue,
      @NonNull Guideline glCheckHomeWifiImagePosition, @NonNull ImageView ivCheckHomeWifiImage,
      @NonNull Indicator ivProgressbar, @NonNull RelativeLayout rlContinue,
      @NonNull TextView tvDescription, @NonNull TextView tvRecommendWifiName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.glCheckHomeWifiImagePosition = glCheckHomeWifiImagePosition;
    this.ivCheckHomeWifiImage = ivCheckHomeWifiImage;
    this.ivProgressbar = ivProgressbar;
    this.rlContinue = rlContinue;
    this.tvDescription = tvDescription;
    this.tvRecommendWifiName = tvRecommendWifiName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParingCheckHomeWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, so the
    // root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParingCheckHomeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent still supplies layout
    // params. The root is then added by hand, which makes bind always receive the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_paring_check_home_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParingCheckHomeWifiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Each step stores its ID in id before the null check, so a break leaves id holding the first
    // missing view. Later views are not checked, so only one missing ID is reported.
    missingId: {
      id = R.id.bt_back;
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      ImageButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.gl_check_home_wifi_image_position;
      Guideline glCheckHomeWifiImagePosition = ViewBindings.findChildViewById(rootView, id);
      if (glCheckHomeWifiImagePosition == null) {
        break missingId;
      }

      id = R.id.iv_check_home_wifi_image;
      ImageView ivCheckHomeWifiImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckHomeWifiImage == null) {
        break missingId;
      }

      id = R.id.iv_progressbar;
      Indicator ivProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_recommend_wifi_name;
      TextView tvRecommendWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendWifiName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new FragmentParingCheckHomeWifiBinding((ConstraintLayout) rootView, btBack, btContinue,
          glCheckHomeWifiImagePosition, ivCheckHomeWifiImage, ivProgressbar, rlContinue,
          tvDescription, tvRecommendWifiName, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing back button
    // yields a message ending in id/bt_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
