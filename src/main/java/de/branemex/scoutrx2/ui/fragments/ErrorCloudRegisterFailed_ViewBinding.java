/*
 * Wires the continue button of an ErrorCloudRegisterFailed layout to its onContinue method and
 * undoes that in unbind. The constructor looks up the view, keeps it in a field so unbind can
 * reach it, and attaches a debouncing click listener.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class ErrorCloudRegisterFailed_ViewBinding implements Unbinder {
  private ErrorCloudRegisterFailed target;

  private View view2131296397;

  public ErrorCloudRegisterFailed_ViewBinding(final ErrorCloudRegisterFailed target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks bt_continue; the quoted text names what needed
    // the view.
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'onContinue'");
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call already set target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
