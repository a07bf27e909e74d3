/*
 * Connects the list_item_large_appliance layout to a binding holding two ImageViews and one
 * TextView. Both inflate overloads end in bind, which looks up the connection status image, the
 * icon and the name, in that order, below a LinearLayout root. The object is built only when all
 * three are found. Otherwise bind throws a NullPointerException carrying the resource name of the
 * first missing view, and later views are not looked up.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ListItemLargeApplianceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgConnectionStatus;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances come only from bind, once all three views have been found.
   */
  private ListItemLargeApplianceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgConnectionStatus, @NonNull ImageView ivIcon,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgConnectionStatus = imgConnectionStatus;
    this.ivIcon = ivIcon;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLargeApplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLargeApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the addView step below.
    View root = inflater.inflate(R.layout.list_item_large_appliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLargeApplianceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run status image, then icon, then name. For example, if img_connection_status is
      // found but iv_icon is not, the break leaves id at R.id.iv_icon and txt_name is never
      // searched.
      id = R.id.img_connection_status;
      ImageView imgConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectionStatus == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListItemLargeApplianceBinding((LinearLayout) rootView, imgConnectionStatus,
          ivIcon, txtName);
    }
    // Reached only through a break, and turns the id that failed into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
