/*
 * Binds the robot name editing layout, rooted in a RelativeLayout, to seven typed children: a save
 * Button, an EditText, an ImageView, three TextViews and a Toolbar. The inflate overloads produce
 * a detached or attached tree and pass it to bind. bind looks up each id below the root in
 * declaration order and builds the holder only after all seven are found. Any missing id ends in
 * an exception naming that resource. Because the holder's fields are final and set once, a caller
 * gets either a complete set of views or none.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ActivityChangeRobotNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btChangeRobotNameSave;

  /**
   * Typed as EditText in both this field and the lookup in bind, so the view under this id must be
   * an EditText or a subclass of it.
   */
  @NonNull
  public final EditText ivChangeRobotNameEdit;

  @NonNull
  public final ImageView ivChangeRobotNameIcon;

  @NonNull
  public final TextView ivChangeRobotNameName;

  @NonNull
  public final TextView ivChangeRobotNameSubtitle;

  @NonNull
  public final TextView ivChangeRobotNameTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: the only caller is bind, which passes the views in this parameter order.
   */
  private ActivityChangeRobotNameBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btChangeRobotNameSave, @NonNull EditText ivChangeRobotNameEdit,
      @NonNull ImageView ivChangeRobotNameIcon, @NonNull TextView ivChangeRobotNameName,
      @NonNull TextView ivChangeRobotNameSubtitle, @NonNull TextView ivChangeRobotNameTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btChangeRobotNameSave = btChangeRobotNameSave;
    this.ivChangeRobotNameEdit = ivChangeRobotNameEdit;
    this.ivChangeRobotNameIcon = ivChangeRobotNameIcon;
    this.ivChangeRobotNameName = ivChangeRobotNameName;
    this.ivChangeRobotNameSubtitle = ivChangeRobotNameSubtitle;
    this.ivChangeRobotNameTitle = ivChangeRobotNameTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeRobotNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeRobotNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach whatever the caller asked, so the tree is attached at
    // most once, by the addView below.
    View root = inflater.inflate(R.layout.activity_change_robot_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeRobotNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_change_robot_name_save;
      Button btChangeRobotNameSave = ViewBindings.findChildViewById(rootView, id);
      if (btChangeRobotNameSave == null) {
        break missingId;
      }

      // If a view with this id exists but is not an EditText, the assignment throws
      // ClassCastException instead of reaching the missing-view exception.
      id = R.id.iv_change_robot_name_edit;
      EditText ivChangeRobotNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeRobotNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_change_robot_name_icon;
      ImageView ivChangeRobotNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeRobotNameIcon == null) {
        break missingId;
      }

      id = R.id.iv_change_robot_name_name;
      TextView ivChangeRobotNameName = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeRobotNameName == null) {
        break missingId;
      }

      id = R.id.iv_change_robot_name_subtitle;
      TextView ivChangeRobotNameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeRobotNameSubtitle == null) {
        break missingId;
      }

      id = R.id.iv_change_robot_name_title;
      TextView ivChangeRobotNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeRobotNameTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout is the last check; a different root type fails here
      // after all seven lookups have passed.
      return new ActivityChangeRobotNameBinding((RelativeLayout) rootView, btChangeRobotNameSave,
          ivChangeRobotNameEdit, ivChangeRobotNameIcon, ivChangeRobotNameName,
          ivChangeRobotNameSubtitle, ivChangeRobotNameTitle, toolbar);
    }
    // id still holds the value from the lookup that broke out, so getResourceName reports exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
