/*
 * Binds three buttons of an ErrorConnectionFailed layout. bt_start_over is cast into the
 * mStartOver TextView field and also wired to onStartOver; bt_change_serial_number is wired to
 * onChangeSerialNumber; bt_retry is wired to onContinue. Each view is kept in its own field so
 * unbind can detach its debouncing click listener. unbind may run once; it nulls the target, the
 * fragment's field and every view reference.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class ErrorConnectionFailed_ViewBinding implements Unbinder {
  private ErrorConnectionFailed target;

  private View view2131296416;

  private View view2131296392;

  private View view2131296407;

  public ErrorConnectionFailed_ViewBinding(final ErrorConnectionFailed target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_start_over, "field 'mStartOver' and method 'onStartOver'");
    // castView throws if the found view is not a TextView, so the layout's start-over element must
    // be one.
    target.mStartOver = Utils.castView(view, R.id.bt_start_over, "field 'mStartOver'", TextView.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartOver();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change_serial_number, "method 'onChangeSerialNumber'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeSerialNumber();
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
    // A local copy is kept because this.target is cleared before the fragment's mStartOver field
    // is nulled through it.
    ErrorConnectionFailed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartOver = null;

    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
