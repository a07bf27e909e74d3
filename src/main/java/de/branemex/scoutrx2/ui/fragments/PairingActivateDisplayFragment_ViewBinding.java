/*
 * ButterKnife binding for PairingActivateDisplayFragment. The constructor looks up each required
 * view in the inflated layout and casts it into the fragment's field. It also wires the back and
 * continue buttons to onBack and onContinue through debouncing click listeners. unbind reverses
 * this by nulling the fragment's fields and detaching both listeners, and it may run only once.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public class PairingActivateDisplayFragment_ViewBinding implements Unbinder {
  private PairingActivateDisplayFragment target;

  /**
   * The clicked views are kept here so unbind can detach their listeners after the fragment's own
   * fields are nulled.
   */
  private View backView;

  private View continueView;

  public PairingActivateDisplayFragment_ViewBinding(final PairingActivateDisplayFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names if the id is missing from the
    // layout. The same view serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'mBack' and method 'onBack'");
    target.mBack = Utils.castView(view, R.id.bt_back, "field 'mBack'", ImageButton.class);
    backView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'mContinue' and method 'onContinue'");
    target.mContinue = Utils.castView(view, R.id.bt_continue, "field 'mContinue'", ImageButton.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
    target.mRXImage = Utils.findRequiredViewAsType(source, R.id.iv_rx2_activate_the_display, "field 'mRXImage'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.iv_progressbar, "field 'indicator'", Indicator.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_display_switch_on, "field 'mCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PairingActivateDisplayFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mContinue = null;
    target.mRXImage = null;
    target.indicator = null;
    target.mCheckbox = null;

    backView.setOnClickListener(null);
    backView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
