/*
 * Butter Knife binding for ErrorRequestTanFailed. The constructor looks up both buttons in the
 * source view, keeps the start-over one in mStartOver, and routes clicks to onStartOver and
 * onContinue. unbind undoes all of this and may run only once.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

/**
 * Binds the failed TAN request screen: start over and continue go back to the fragment.
 */
public class ErrorRequestTanFailed_ViewBinding implements Unbinder {
  private ErrorRequestTanFailed target;

  private View startOverView;

  private View continueView;

  public ErrorRequestTanFailed_ViewBinding(final ErrorRequestTanFailed target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field and method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.bt_start_over, "field 'mStartOver' and method 'onStartOver'");
    target.mStartOver = Utils.castView(view, R.id.bt_start_over, "field 'mStartOver'", TextView.class);
    startOverView = view;
    // DebouncingOnClickListener drops clicks that come right after one another, so a double tap
    // triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartOver();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'onContinue'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorRequestTanFailed target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartOver = null;

    // Clearing the listeners means the views no longer hold the fragment after unbinding.
    startOverView.setOnClickListener(null);
    startOverView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
