/*
 * Binds the activity_welcome_pre layout, rooted in a ConstraintLayout, to two buttons, an image, a
 * RelativeLayout and two text views. inflate creates the tree and always delegates to bind. bind
 * finds the six children by id and fails with a NullPointerException at the first one that is
 * absent, so any returned instance has every field set.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ActivityWelcomePreBinding implements ViewBinding {
  /**
   * Stored for getRoot. bind supplies it cast to ConstraintLayout, which fails with a
   * ClassCastException if the layout root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDemoMode;

  @NonNull
  public final Button btSetupNew;

  @NonNull
  public final ImageView ivWelcomePreImage;

  @NonNull
  public final RelativeLayout rlWelcomePreButton;

  @NonNull
  public final TextView tvWelcomePreSubtitle;

  @NonNull
  public final TextView tvWelcomePreTitle;

  private ActivityWelcomePreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDemoMode, @NonNull Button btSetupNew, @NonNull ImageView ivWelcomePreImage,
      @NonNull RelativeLayout rlWelcomePreButton, @NonNull TextView tvWelcomePreSubtitle,
      @NonNull TextView tvWelcomePreTitle) {
    this.rootView = rootView;
    this.btDemoMode = btDemoMode;
    this.btSetupNew = btSetupNew;
    this.ivWelcomePreImage = ivWelcomePreImage;
    this.rlWelcomePreButton = rlWelcomePreButton;
    this.tvWelcomePreSubtitle = tvWelcomePreSubtitle;
    this.tvWelcomePreTitle = tvWelcomePreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomePreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attach set to false, so the result is a free-standing tree
    // that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the root by hand keeps the returned root
    // equal to the layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_welcome_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomePreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bt_demo_mode, bt_setup_new, iv_welcome_pre_image, rl_welcome_pre_button,
    // tv_welcome_pre_subtitle, tv_welcome_pre_title. A missing view breaks out with id still set
    // to it. For example, an absent rl_welcome_pre_button is reported even if the titles are
    // missing too.
    missingId: {
      id = R.id.bt_demo_mode;
      Button btDemoMode = ViewBindings.findChildViewById(rootView, id);
      if (btDemoMode == null) {
        break missingId;
      }

      id = R.id.bt_setup_new;
      Button btSetupNew = ViewBindings.findChildViewById(rootView, id);
      if (btSetupNew == null) {
        break missingId;
      }

      id = R.id.iv_welcome_pre_image;
      ImageView ivWelcomePreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomePreImage == null) {
        break missingId;
      }

      id = R.id.rl_welcome_pre_button;
      RelativeLayout rlWelcomePreButton = ViewBindings.findChildViewById(rootView, id);
      if (rlWelcomePreButton == null) {
        break missingId;
      }

      id = R.id.tv_welcome_pre_subtitle;
      TextView tvWelcomePreSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomePreSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome_pre_title;
      TextView tvWelcomePreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomePreTitle == null) {
        break missingId;
      }

      return new ActivityWelcomePreBinding((ConstraintLayout) rootView, btDemoMode, btSetupNew,
          ivWelcomePreImage, rlWelcomePreButton, tvWelcomePreSubtitle, tvWelcomePreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
