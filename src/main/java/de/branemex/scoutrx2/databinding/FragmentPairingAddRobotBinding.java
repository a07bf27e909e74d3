/*
 * Binds the seven required views of the fragment_pairing_add_robot layout to final fields under a
 * RelativeLayout root: two Buttons, two ImageViews and three TextViews. The inflate methods create
 * the layout and pass it to bind, which looks up each id in order and throws at the first one it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

@SuppressWarnings("ALL")
public final class FragmentPairingAddRobotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAddDifferentRobot;

  @NonNull
  public final Button btUseThisRobot;

  /**
   * Unlike the other pairing bindings here, iv_progressbar is typed as a plain ImageView in this
   * layout, so any ImageView or subclass under that id is accepted.
   */
  @NonNull
  public final ImageView ivProgressbar;

  @NonNull
  public final ImageView ivRx2;

  @NonNull
  public final TextView tvAddRobotRobotName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after every one of the seven lookups has succeeded.
   */
  private FragmentPairingAddRobotBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAddDifferentRobot, @NonNull Button btUseThisRobot,
      @NonNull ImageView ivProgressbar, @NonNull ImageView ivRx2,
      @NonNull TextView tvAddRobotRobotName, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAddDifferentRobot = btAddDifferentRobot;
    this.btUseThisRobot = btUseThisRobot;
    this.ivProgressbar = ivProgressbar;
    this.ivRx2 = ivRx2;
    this.tvAddRobotRobotName = tvAddRobotRobotName;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingAddRobotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingAddRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflated root, not parent, is returned; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_pairing_add_robot, parent, false);
    // parent must be non-null for this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingAddRobotBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so a break leaves it at the id that failed.
    int id;
    // Any null lookup breaks here and skips the return; e.g. if only tv_add_robot_robot_name is
    // absent, the first four checks pass and the fifth breaks with id set to that view's resource
    // id.
    missingId: {
      id = R.id.bt_add_different_robot;
      Button btAddDifferentRobot = ViewBindings.findChildViewById(rootView, id);
      if (btAddDifferentRobot == null) {
        break missingId;
      }

      id = R.id.bt_use_this_robot;
      Button btUseThisRobot = ViewBindings.findChildViewById(rootView, id);
      if (btUseThisRobot == null) {
        break missingId;
      }

      id = R.id.iv_progressbar;
      ImageView ivProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_rx2;
      ImageView ivRx2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRx2 == null) {
        break missingId;
      }

      id = R.id.tv_add_robot_robot_name;
      TextView tvAddRobotRobotName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRobotRobotName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPairingAddRobotBinding((RelativeLayout) rootView, btAddDifferentRobot,
          btUseThisRobot, ivProgressbar, ivRx2, tvAddRobotRobotName, tvDescription, tvTitle);
    }
    // getResourceName yields a name of the form package:id/entry, here ending in
    // id/tv_add_robot_robot_name in the example above, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
