/*
 * Binds the activity_welcome layout, a LinearLayout root, to nine typed child references: two
 * buttons, two images, a RelativeLayout, a Toolbar and three text views. Callers either inflate a
 * fresh tree or pass an existing one to bind. Both routes produce the instance only through bind,
 * which resolves every child by id in a fixed order. The fields are final and set once, so a
 * binding stays tied to the tree it was built from, and new views need a new binding.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * The tree's root, exposed through getRoot. Each public field is a view found by id under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btWelcomeUseAccount;

  @NonNull
  public final Button btWelcomeWithoutCloud;

  @NonNull
  public final ImageView ivWelcomeIcon;

  @NonNull
  public final ImageView ivWelcomeImage;

  @NonNull
  public final RelativeLayout rlWelcomeDescription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWelcomeDescriptionTitle;

  @NonNull
  public final TextView tvWelcomeSubtitle;

  @NonNull
  public final TextView tvWelcomeTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null before calling it.
   */
  private ActivityWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btWelcomeUseAccount, @NonNull Button btWelcomeWithoutCloud,
      @NonNull ImageView ivWelcomeIcon, @NonNull ImageView ivWelcomeImage,
      @NonNull RelativeLayout rlWelcomeDescription, @NonNull Toolbar toolbar,
      @NonNull TextView tvWelcomeDescriptionTitle, @NonNull TextView tvWelcomeSubtitle,
      @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.btWelcomeUseAccount = btWelcomeUseAccount;
    this.btWelcomeWithoutCloud = btWelcomeWithoutCloud;
    this.ivWelcomeIcon = ivWelcomeIcon;
    this.ivWelcomeImage = ivWelcomeImage;
    this.rlWelcomeDescription = rlWelcomeDescription;
    this.toolbar = toolbar;
    this.tvWelcomeDescriptionTitle = tvWelcomeDescriptionTitle;
    this.tvWelcomeSubtitle = tvWelcomeSubtitle;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. Use the three-argument form when a
    // container should supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in declaration order, from bt_welcome_use_account through
    // tv_welcome_title, and the first null ends the block. Later children are not checked, so only
    // one missing id is reported even if several are absent.
    missingId: {
      id = R.id.bt_welcome_use_account;
      Button btWelcomeUseAccount = ViewBindings.findChildViewById(rootView, id);
      if (btWelcomeUseAccount == null) {
        break missingId;
      }

      id = R.id.bt_welcome_without_cloud;
      Button btWelcomeWithoutCloud = ViewBindings.findChildViewById(rootView, id);
      if (btWelcomeWithoutCloud == null) {
        break missingId;
      }

      id = R.id.iv_welcome_icon;
      ImageView ivWelcomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_welcome_image;
      ImageView ivWelcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeImage == null) {
        break missingId;
      }

      id = R.id.rl_welcome_description;
      RelativeLayout rlWelcomeDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlWelcomeDescription == null) {
        break missingId;
      }

      // R.id.toolbar is also used by other layouts in this program. The lookup is confined to
      // rootView's tree, so only this layout's toolbar is bound.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_welcome_description_title;
      TextView tvWelcomeDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome_subtitle;
      TextView tvWelcomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((LinearLayout) rootView, btWelcomeUseAccount,
          btWelcomeWithoutCloud, ivWelcomeIcon, ivWelcomeImage, rlWelcomeDescription, toolbar,
          tvWelcomeDescriptionTitle, tvWelcomeSubtitle, tvWelcomeTitle);
    }
    // This runs only after a break, when id holds the missing child's id. For example, if the six
    // views before the toolbar were found but no toolbar exists, id is R.id.toolbar and the
    // message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
