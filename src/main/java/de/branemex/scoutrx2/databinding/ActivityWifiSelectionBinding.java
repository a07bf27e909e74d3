/*
 * Binds the activity_wifi_selection layout, rooted in a RelativeLayout, to an icon, a ListView, a
 * Toolbar and four text views. Both inflate methods create the tree and pass it to bind. bind
 * resolves each of the seven children by id, in declaration order, before the private constructor
 * stores them. A missing child ends construction with a NullPointerException naming its id. The
 * binding itself sets no adapter or content on any of these views.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ActivityWifiSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWifiSelectionIcon;

  @NonNull
  public final ListView lvWifiSelectionListView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWifiSelectionAvailableNetworkTitle;

  @NonNull
  public final TextView tvWifiSelectionSubtitle;

  /**
   * A second subtitle view with its own id, tv_wifi_selection_subtitle2. bind checks it after
   * tv_wifi_selection_subtitle.
   */
  @NonNull
  public final TextView tvWifiSelectionSubtitle2;

  @NonNull
  public final TextView tvWifiSelectionTitle;

  /**
   * Takes the views that bind has already checked and does no checks of its own.
   */
  private ActivityWifiSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWifiSelectionIcon, @NonNull ListView lvWifiSelectionListView,
      @NonNull Toolbar toolbar, @NonNull TextView tvWifiSelectionAvailableNetworkTitle,
      @NonNull TextView tvWifiSelectionSubtitle, @NonNull TextView tvWifiSelectionSubtitle2,
      @NonNull TextView tvWifiSelectionTitle) {
    this.rootView = rootView;
    this.ivWifiSelectionIcon = ivWifiSelectionIcon;
    this.lvWifiSelectionListView = lvWifiSelectionListView;
    this.toolbar = toolbar;
    this.tvWifiSelectionAvailableNetworkTitle = tvWifiSelectionAvailableNetworkTitle;
    this.tvWifiSelectionSubtitle = tvWifiSelectionSubtitle;
    this.tvWifiSelectionSubtitle2 = tvWifiSelectionSubtitle2;
    this.tvWifiSelectionTitle = tvWifiSelectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout parameters from the
    // layout file have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left either by returning the finished binding or by a break after a null
    // lookup. Only the break reaches the throw below.
    missingId: {
      id = R.id.iv_wifi_selection_icon;
      ImageView ivWifiSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSelectionIcon == null) {
        break missingId;
      }

      id = R.id.lv_wifi_selection_list_view;
      ListView lvWifiSelectionListView = ViewBindings.findChildViewById(rootView, id);
      if (lvWifiSelectionListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // For example, if the icon, list and toolbar were found but this title is absent, the break
      // leaves id equal to R.id.tv_wifi_selection_available_network_title. The subtitles are then
      // never looked up.
      id = R.id.tv_wifi_selection_available_network_title;
      TextView tvWifiSelectionAvailableNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSelectionAvailableNetworkTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_selection_subtitle;
      TextView tvWifiSelectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSelectionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_selection_subtitle2;
      TextView tvWifiSelectionSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSelectionSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_wifi_selection_title;
      TextView tvWifiSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSelectionTitle == null) {
        break missingId;
      }

      return new ActivityWifiSelectionBinding((RelativeLayout) rootView, ivWifiSelectionIcon,
          lvWifiSelectionListView, toolbar, tvWifiSelectionAvailableNetworkTitle,
          tvWifiSelectionSubtitle, tvWifiSelectionSubtitle2, tvWifiSelectionTitle);
    }
    // Builds the message from the resource name of id, which is the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
