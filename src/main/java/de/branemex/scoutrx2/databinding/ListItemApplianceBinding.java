/*
 * Connects the list_item_appliance layout, whose root is a RelativeLayout, to a binding holding an
 * image and two text views. Both inflate overloads end in bind, which looks up the image, then the
 * name, then the status view, and builds the object only when all three exist. When a lookup
 * fails, bind throws a NullPointerException carrying the resource name of the first missing view.
 * Every field is final and fixed at construction, so one binding always refers to the same views.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ListItemApplianceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type too, and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppSettingConnectedImage;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private ListItemApplianceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppSettingConnectedImage, @NonNull TextView txtName,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.ivAppSettingConnectedImage = ivAppSettingConnectedImage;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemApplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params from it,
    // and attaching is left to the step below.
    View root = inflater.inflate(R.layout.list_item_appliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemApplianceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order: image, then name, then status. For example, with the image
      // present and txt_name missing, id holds R.id.txt_name at the break and txt_status is never
      // looked up.
      id = R.id.iv_app_setting_connected_image;
      ImageView ivAppSettingConnectedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAppSettingConnectedImage == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ListItemApplianceBinding((RelativeLayout) rootView, ivAppSettingConnectedImage,
          txtName, txtStatus);
    }
    // Only reached through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
