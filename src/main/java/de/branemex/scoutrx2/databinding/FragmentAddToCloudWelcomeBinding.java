/*
 * Binds the add-to-cloud welcome layout, rooted in a LinearLayout, to its continue button, an
 * image and two text views. The inflate overloads create the tree and call bind on its root. bind
 * looks up the four children in turn and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException whose message carries the resource name of the first missing ID.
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

public final class FragmentAddToCloudWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivRx2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private; only bind constructs instances.
   */
  private FragmentAddToCloudWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btContinue, @NonNull ImageView ivRx2, @NonNull TextView title,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btContinue = btContinue;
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
  public static FragmentAddToCloudWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToCloudWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root, which bind needs. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_to_cloud_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToCloudWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing.
    missingId: {
      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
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

      // All four children exist here; the root must be a LinearLayout or the cast throws.
      return new FragmentAddToCloudWelcomeBinding((LinearLayout) rootView, btContinue, ivRx2, title,
          tvDescription);
    }
    // Example: if only tv_description is absent, id is R.id.tv_description, and getResourceName
    // supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
