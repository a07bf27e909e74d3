/*
 * Wraps the first setup screen, whose ViewFlipper root contains the next and skip texts, a login
 * text and a password field. bind checks each child id in turn and throws on the first one
 * missing. The flipper field is the root view itself, not a looked-up child.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragSetup1Binding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final TextView btnNext2;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final TextView llLoginLogin;

  @NonNull
  public final EditText password;

  private FragSetup1Binding(@NonNull ViewFlipper rootView, @NonNull TextView btnNext2,
      @NonNull TextView btnSkip, @NonNull ViewFlipper flipper, @NonNull TextView llLoginLogin,
      @NonNull EditText password) {
    this.rootView = rootView;
    this.btnNext2 = btnNext2;
    this.btnSkip = btnSkip;
    this.flipper = flipper;
    this.llLoginLogin = llLoginLogin;
    this.password = password;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSetup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSetup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand, so bind receives the ViewFlipper
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_setup1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSetup1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error after the block names the view that
    // failed.
    missingId: {
      id = R.id.btn_next2;
      TextView btnNext2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext2 == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // No lookup is needed because the flipper is the root view; flipper and rootView end up
      // referring to the same object.
      ViewFlipper flipper = (ViewFlipper) rootView;

      // The lookup order decides which id is reported when several views are missing;
      // ll_login_login is checked before password.
      id = R.id.ll_login_login;
      TextView llLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLogin == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ViewFlipper.
      return new FragSetup1Binding((ViewFlipper) rootView, btnNext2, btnSkip, flipper, llLoginLogin,
          password);
    }
    // Converts the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
