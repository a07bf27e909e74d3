/*
 * Wraps the pairing-mode setup layout and keeps its FlexboxLayout root and one text view. bind
 * looks up that single child by id and throws naming the id if it is absent.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.branemex.scoutrx2.R;

public final class FragSetupPairingModeBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView llLoginLogin;

  private FragSetupPairingModeBinding(@NonNull FlexboxLayout rootView,
      @NonNull TextView llLoginLogin) {
    this.rootView = rootView;
    this.llLoginLogin = llLoginLogin;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSetupPairingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSetupPairingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand, so bind gets the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_setup_pairing_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSetupPairingModeBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the error path can only ever report ll_login_login.
    missingId: {
      id = R.id.ll_login_login;
      TextView llLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FlexboxLayout.
      return new FragSetupPairingModeBinding((FlexboxLayout) rootView, llLoginLogin);
    }
    // Converts the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
