/*
 * Binds the pairing screen that suggests a Wi-Fi network to ten required child views with view
 * binding. Unlike the sibling pairing bindings, its root is a LinearLayout. Both inflate overloads
 * inflate fragment_pairing_wifi_ssid_suggest and pass the root to bind. bind looks up the ten
 * children in field order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id. Callers reach the container through getRoot,
 * which is typed as LinearLayout, and the children through the public final fields.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public final class FragmentPairingWifiSsidSuggestBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that type, and bind casts the incoming
   * view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final Button btSelectAnotherWifi;

  @NonNull
  public final ImageView ivHomeWifiFound;

  @NonNull
  public final Indicator ivProgressbar;

  /**
   * A child RelativeLayout looked up by id among the root's descendants like the other views. Its
   * type differs from the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSelectedWifi;

  @NonNull
  public final TextView tvSubDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes ten views that have all passed a null
   * check, plus the cast root.
   */
  private FragmentPairingWifiSsidSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue,
      @NonNull Button btSelectAnotherWifi, @NonNull ImageView ivHomeWifiFound,
      @NonNull Indicator ivProgressbar, @NonNull RelativeLayout rlContinue,
      @NonNull TextView tvDescription, @NonNull TextView tvSelectedWifi,
      @NonNull TextView tvSubDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.btSelectAnotherWifi = btSelectAnotherWifi;
    this.ivHomeWifiFound = ivHomeWifiFound;
    this.ivProgressbar = ivProgressbar;
    this.rlContinue = rlContinue;
    this.tvDescription = tvDescription;
    this.tvSelectedWifi = tvSelectedWifi;
    this.tvSubDescription = tvSubDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingWifiSsidSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root's layout parameters are not
    // resolved and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingWifiSsidSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that parent only supplies layout parameters. The addView
    // that follows attaches the view when asked, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pairing_wifi_ssid_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is where the id checks happen, so a layout missing any of the ten views fails here
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentPairingWifiSsidSuggestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block performs ten lookups in field order, from bt_back to tv_title, and breaks
    // at the first null with id still set to that view. If tv_selected_wifi and tv_title are both
    // absent, eight lookups succeed, the ninth fails, and tv_selected_wifi is reported.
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

      id = R.id.bt_select_another_wifi;
      // Typed as Button by the assignment; a view with this id but an incompatible class throws
      // ClassCastException, not the missing-id error.
      Button btSelectAnotherWifi = ViewBindings.findChildViewById(rootView, id);
      if (btSelectAnotherWifi == null) {
        break missingId;
      }

      id = R.id.iv_home_wifi_found;
      ImageView ivHomeWifiFound = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWifiFound == null) {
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

      id = R.id.tv_selected_wifi;
      TextView tvSelectedWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedWifi == null) {
        break missingId;
      }

      id = R.id.tv_sub_description;
      TextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; a RelativeLayout root, as in
      // the sibling pairing layouts, would throw ClassCastException here.
      return new FragmentPairingWifiSsidSuggestBinding((LinearLayout) rootView, btBack, btContinue,
          btSelectAnotherWifi, ivHomeWifiFound, ivProgressbar, rlContinue, tvDescription,
          tvSelectedWifi, tvSubDescription, tvTitle);
    }
    // Reached only through a break, so id always refers to a view that was not found, and its
    // resource name makes the message specific.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, such as the package-qualified id entry,
    // rather than the bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
