/*
 * Binds the fragment_error_request_tan_failed layout, a RelativeLayout root with five required
 * children, to typed public fields. Both inflate overloads finish in bind, which resolves the
 * children in field order. bind returns a binding holding all five, or throws a
 * NullPointerException naming the first id that is absent.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragmentErrorRequestTanFailedBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btStartOver;

  @NonNull
  public final LinearLayout llPhoneCloserToRouter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiNameTitle;

  private FragmentErrorRequestTanFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btContinue, @NonNull Button btStartOver,
      @NonNull LinearLayout llPhoneCloserToRouter, @NonNull TextView tvTitle,
      @NonNull TextView tvWifiNameTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btStartOver = btStartOver;
    this.llPhoneCloserToRouter = llPhoneCloserToRouter;
    this.tvTitle = tvTitle;
    this.tvWifiNameTitle = tvWifiNameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorRequestTanFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, the inflater cannot apply the root's layout_ attributes, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorRequestTanFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves the inflater only for layout parameters; attaching is left to addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error_request_tan_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorRequestTanFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // After a break, id holds the child that failed; since bt_continue is checked before
    // bt_start_over, a layout missing both reports bt_continue.
    missingId: {
      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_start_over;
      Button btStartOver = ViewBindings.findChildViewById(rootView, id);
      if (btStartOver == null) {
        break missingId;
      }

      id = R.id.ll_phone_closer_to_router;
      LinearLayout llPhoneCloserToRouter = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCloserToRouter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name_title;
      TextView tvWifiNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNameTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; a root that is not a RelativeLayout makes
      // this cast throw.
      return new FragmentErrorRequestTanFailedBinding((RelativeLayout) rootView, btContinue,
          btStartOver, llPhoneCloserToRouter, tvTitle, tvWifiNameTitle);
    }
    // Turns the numeric id into a readable name such as package:id/bt_start_over, so the thrown
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
