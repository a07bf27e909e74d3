/*
 * Connects the activity's submit button to its submit method through a debouncing click listener.
 * unbind removes that listener and may run only once per binding.
 */
package de.branemex.scoutrx2.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131296351;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no source view given, the button is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btn_submit; the quoted text names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
