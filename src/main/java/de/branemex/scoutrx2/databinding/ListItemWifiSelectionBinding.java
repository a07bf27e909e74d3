/*
 * Gives typed access to the views of the list_item_wifi_selection layout, whose root is a
 * RelativeLayout. Inflation goes through bind, which looks up the strength ImageView and then the
 * name TextView by ID and passes both to the private constructor. No other state is kept. A
 * missing child stops bind with a NullPointerException naming that child's resource.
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

public final class ListItemWifiSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWifiSelectionWifiStrengthImage;

  @NonNull
  public final TextView wifiName;

  private ListItemWifiSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWifiSelectionWifiStrengthImage, @NonNull TextView wifiName) {
    this.rootView = rootView;
    this.ivWifiSelectionWifiStrengthImage = ivWifiSelectionWifiStrengthImage;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWifiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWifiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The addView below attaches when asked, so
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_wifi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWifiSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_wifi_selection_wifi_strength_image;
      ImageView ivWifiSelectionWifiStrengthImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSelectionWifiStrengthImage == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      return new ListItemWifiSelectionBinding((RelativeLayout) rootView,
          ivWifiSelectionWifiStrengthImage, wifiName);
    }
    // id still holds the last ID tried. If the image was found but the name view was not, id is
    // wifi_name, giving a message ending in :id/wifi_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
