/*
 * Binds the factory reset fragment's back and continue buttons to mBack and mContinue and routes
 * their clicks to onBack and onContinue. The two View fields keep the buttons so unbind can remove
 * the listeners later. unbind works only once: it nulls target first, so a second call throws.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class PairingFactoryResetFragment_ViewBinding implements Unbinder {
  private PairingFactoryResetFragment target;

  private View view2131296397;

  private View view2131296390;

  public PairingFactoryResetFragment_ViewBinding(final PairingFactoryResetFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the field and method, if the layout has no bt_back, so the
    // layout and these ids must stay in step.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'mBack' and method 'onBack'");
    target.mBack = Utils.castView(view, R.id.bt_back, "field 'mBack'", ImageButton.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'mContinue' and method 'onContinue'");
    target.mContinue = Utils.castView(view, R.id.bt_continue, "field 'mContinue'", ImageButton.class);
    view2131296397 = view;
    // The debouncing listener drops a click that comes too soon after another, so one double tap
    // pushes "summary" only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    PairingFactoryResetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that even if a later step throws, this binding still
    // counts as used.
    this.target = null;

    target.mBack = null;
    target.mContinue = null;

    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
