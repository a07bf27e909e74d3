/*
 * Binds fragment_force_update_same_wifi's OK button, image and two text views under a LinearLayout
 * root. Inflation never attaches directly, adds the root to parent on request, and then calls
 * bind. bind returns a binding only if all four ids resolve, and otherwise throws a
 * NullPointerException that names the first missing one.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragmentForceUpdateSameWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivRx2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private; bind supplies only views it has verified as non-null.
   */
  private FragmentForceUpdateSameWifiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull ImageView ivRx2, @NonNull TextView title,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivRx2 = ivRx2;
    this.title = title;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdateSameWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to size it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdateSameWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means root is this layout's root and not parent,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.fragment_force_update_same_wifi, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdateSameWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so when several views are missing, the exception names the first
    // one checked.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_rx2;
      ImageView ivRx2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRx2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new FragmentForceUpdateSameWifiBinding((LinearLayout) rootView, btnOk, ivRx2, title,
          tvDescription);
    }
    // Example: if btn_ok is missing, the loop stops at its first check and the message names
    // R.id.btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
