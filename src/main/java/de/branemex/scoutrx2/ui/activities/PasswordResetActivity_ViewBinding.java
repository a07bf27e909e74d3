/*
 * Wires PasswordResetActivity's views by id. The constructor fills email_ and routes clicks on the
 * reset button to resetPassword through a debouncing listener. unbind clears those references and
 * may run only once.
 */
package de.branemex.scoutrx2.ui.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class PasswordResetActivity_ViewBinding implements Unbinder {
  private PasswordResetActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View passwordResetButton;

  public PasswordResetActivity_ViewBinding(PasswordResetActivity activity) {
    // Uses the window's decor view as the root for finding both views.
    this(activity, activity.getWindow().getDecorView());
  }

  public PasswordResetActivity_ViewBinding(final PasswordResetActivity target,
      View source) {
    this.target = target;

    target.email_ = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'email_'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_password_reset, "method 'resetPassword'");
    passwordResetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordResetActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email_ = null;

    passwordResetButton.setOnClickListener(null);
    passwordResetButton = null;
  }
}
