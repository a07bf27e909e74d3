/*
 * Gives typed access to the fragment_wifi_selection layout: a RelativeLayout root with six
 * required children, an ImageView, a ListView and four TextViews. The one-argument inflate
 * forwards to the three-argument inflate, which inflates the layout and calls bind. bind looks up
 * each child by id and constructs the binding, or throws naming the first id not found. Fields are
 * final, so the binding keeps the views of one tree for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragmentWifiSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWifiSelectionIcon;

  /**
   * Only the ListView itself is held here; this binding sets no adapter or items, so whatever
   * fills the list has to be set on this view by its user.
   */
  @NonNull
  public final ListView lvWifiSelectionListView;

  @NonNull
  public final TextView tvWifiSelectionAvailableNetworkTitle;

  @NonNull
  public final TextView tvWifiSelectionSubtitle;

  @NonNull
  public final TextView tvWifiSelectionSubtitle2;

  @NonNull
  public final TextView tvWifiSelectionTitle;

  /**
   * Private, and called only from bind once all six views exist.
   */
  private FragmentWifiSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWifiSelectionIcon, @NonNull ListView lvWifiSelectionListView,
      @NonNull TextView tvWifiSelectionAvailableNetworkTitle,
      @NonNull TextView tvWifiSelectionSubtitle, @NonNull TextView tvWifiSelectionSubtitle2,
      @NonNull TextView tvWifiSelectionTitle) {
    this.rootView = rootView;
    this.ivWifiSelectionIcon = ivWifiSelectionIcon;
    this.lvWifiSelectionListView = lvWifiSelectionListView;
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
  public static FragmentWifiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the parent only supplies layout params. The conditional
    // addView attaches instead and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_wifi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Six lookups run in field order. For example, if tv_wifi_selection_subtitle2 is absent, id is
    // left at R.id.tv_wifi_selection_subtitle2, the message names it, and tv_wifi_selection_title
    // is never searched.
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

      // The root must be a RelativeLayout for this cast to succeed; otherwise it throws
      // ClassCastException after all six lookups.
      return new FragmentWifiSelectionBinding((RelativeLayout) rootView, ivWifiSelectionIcon,
          lvWifiSelectionListView, tvWifiSelectionAvailableNetworkTitle, tvWifiSelectionSubtitle,
          tvWifiSelectionSubtitle2, tvWifiSelectionTitle);
    }
    // getResourceName maps the numeric id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
