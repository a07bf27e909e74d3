/*
 * Holds typed references to a password reset screen's views: a button, a loading overlay, a
 * toolbar and an email field under a LinearLayout root. inflate builds R.layout.password_reset and
 * passes it to bind, which finds each child by id or throws naming the first missing one.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class PasswordResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPasswordReset;

  @NonNull
  public final LinearLayout loadingOverlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtEmail;

  private PasswordResetBinding(@NonNull LinearLayout rootView, @NonNull Button btnPasswordReset,
      @NonNull LinearLayout loadingOverlay, @NonNull Toolbar toolbar, @NonNull EditText txtEmail) {
    this.rootView = rootView;
    this.btnPasswordReset = btnPasswordReset;
    this.loadingOverlay = loadingOverlay;
    this.toolbar = toolbar;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView runs only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The four lookups run in field order, and id is set before each one, so a break leaves id
    // naming the missing view.
    missingId: {
      id = R.id.btn_password_reset;
      Button btnPasswordReset = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordReset == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      LinearLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_email;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PasswordResetBinding((LinearLayout) rootView, btnPasswordReset, loadingOverlay,
          toolbar, txtEmail);
    }
    // Reached only through a break, and builds the message from the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
