/*
 * Binds the two buttons of an ErrorPairingFailed layout through debouncing listeners:
 * bt_start_over is stored as mStartOver and calls onStartOver, and bt_retry calls onContinue. The
 * views are kept so unbind can remove the listeners. unbind nulls the target, mStartOver and both
 * views.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class ErrorPairingFailed_ViewBinding implements Unbinder {
  private ErrorPairingFailed target;

  private View view2131296416;

  private View view2131296407;

  public ErrorPairingFailed_ViewBinding(final ErrorPairingFailed target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_start_over, "field 'mStartOver' and method 'onStartOver'");
    // castView throws unless the start-over view is a TextView.
    target.mStartOver = Utils.castView(view, R.id.bt_start_over, "field 'mStartOver'", TextView.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartOver();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_retry, "method 'onContinue'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorPairingFailed target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartOver = null;

    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
