/*
 * Binds the add_appliance_step1_normal layout, a ViewFlipper root, to its single EditText,
 * password1. inflate creates the tree and passes it to bind. bind looks up password1 and throws a
 * NullPointerException naming that id when it is not under the root.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class AddApplianceStep1NormalBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  /**
   * Text field found by R.id.password1. It is never null in a constructed binding because bind
   * checks it first.
   */
  @NonNull
  public final EditText password1;

  private AddApplianceStep1NormalBinding(@NonNull ViewFlipper rootView,
      @NonNull EditText password1) {
    this.rootView = rootView;
    this.password1 = password1;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static AddApplianceStep1NormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddApplianceStep1NormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_appliance_step1_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddApplianceStep1NormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, id always holds R.id.password1 when the break reaches the throw below.
    missingId: {
      id = R.id.password1;
      EditText password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a ViewFlipper.
      return new AddApplianceStep1NormalBinding((ViewFlipper) rootView, password1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
