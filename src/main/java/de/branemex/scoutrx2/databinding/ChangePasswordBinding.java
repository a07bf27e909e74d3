/*
 * Binds the change_password layout: a RelativeLayout root with a Button, a Toolbar, a TextView and
 * three TextInputEditText fields. The inflate overloads build the tree and hand it to bind. bind
 * finds the six children by id and throws on the first missing one. All six are kept as public
 * final fields alongside the private root.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.branemex.scoutrx2.R;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangePasswordEmail;

  @NonNull
  public final TextInputEditText txtConfirmPass;

  @NonNull
  public final TextInputEditText txtNewPass;

  @NonNull
  public final TextInputEditText txtOldPass;

  /**
   * Only bind calls this constructor, after confirming that each argument is non-null. The three
   * TextInputEditText parameters share a type, so swapping txtConfirmPass, txtNewPass and
   * txtOldPass in the call would compile but bind the wrong fields.
   */
  private ChangePasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull Toolbar toolbar, @NonNull TextView tvChangePasswordEmail,
      @NonNull TextInputEditText txtConfirmPass, @NonNull TextInputEditText txtNewPass,
      @NonNull TextInputEditText txtOldPass) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.toolbar = toolbar;
    this.tvChangePasswordEmail = tvChangePasswordEmail;
    this.txtConfirmPass = txtConfirmPass;
    this.txtNewPass = txtNewPass;
    this.txtOldPass = txtOldPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root takes layout params from parent but is not added. The
    // following branch adds it and dereferences parent, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in the order btn_save, toolbar, tv_change_password_email, txt_confirm_pass,
    // txt_new_pass, txt_old_pass. If only txt_new_pass is absent, the block breaks there with id
    // set to R.id.txt_new_pass.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_password_email;
      TextView tvChangePasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePasswordEmail == null) {
        break missingId;
      }

      id = R.id.txt_confirm_pass;
      TextInputEditText txtConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPass == null) {
        break missingId;
      }

      id = R.id.txt_new_pass;
      TextInputEditText txtNewPass = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPass == null) {
        break missingId;
      }

      id = R.id.txt_old_pass;
      TextInputEditText txtOldPass = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPass == null) {
        break missingId;
      }

      return new ChangePasswordBinding((RelativeLayout) rootView, btnSave, toolbar,
          tvChangePasswordEmail, txtConfirmPass, txtNewPass, txtOldPass);
    }
    // The exception names the resource, so a layout edit that drops or renames a bound id surfaces
    // on the first bind and never leaves a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
