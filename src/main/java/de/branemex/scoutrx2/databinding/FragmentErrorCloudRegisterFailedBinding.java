/*
 * Binds the fragment_error_cloud_register_failed layout, a RelativeLayout root with four required
 * children, to typed final fields. Both inflate overloads end in bind, which checks the children
 * in field order and either returns a complete binding or throws naming the first id it could not
 * find.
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

public final class FragmentErrorCloudRegisterFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final LinearLayout llPhoneCloserToRouter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiNameTitle;

  private FragmentErrorCloudRegisterFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btContinue, @NonNull LinearLayout llPhoneCloserToRouter,
      @NonNull TextView tvTitle, @NonNull TextView tvWifiNameTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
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
  public static FragmentErrorCloudRegisterFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is returned detached and its own layout_
    // attributes stay unapplied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorCloudRegisterFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout parameters; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error_cloud_register_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorCloudRegisterFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // On each break, id identifies the failed child; tv_title is checked before
    // tv_wifi_name_title, so a layout missing both reports tv_title.
    missingId: {
      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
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

      // Reached only after all four lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentErrorCloudRegisterFailedBinding((RelativeLayout) rootView, btContinue,
          llPhoneCloserToRouter, tvTitle, tvWifiNameTitle);
    }
    // getResourceName turns the int id into its readable name, such as package:id/bt_continue, so
    // the exception text names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
