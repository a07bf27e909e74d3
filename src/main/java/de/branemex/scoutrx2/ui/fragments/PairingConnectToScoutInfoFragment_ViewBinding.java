/*
 * Binds the fragment's back and continue buttons to mBack and mContinue and sends their clicks to
 * onBack and onContinue. It keeps each button in a View field so unbind can remove the listeners.
 * unbind clears both fields and both listeners, and it throws if it is called twice.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class PairingConnectToScoutInfoFragment_ViewBinding implements Unbinder {
  private PairingConnectToScoutInfoFragment target;

  private View view2131296397;

  private View view2131296390;

  public PairingConnectToScoutInfoFragment_ViewBinding(final PairingConnectToScoutInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Back is bound first, then continue. If either id is missing, findRequiredView throws with
    // the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'mBack' and method 'onBack'");
    target.mBack = Utils.castView(view, R.id.bt_back, "field 'mBack'", ImageButton.class);
    view2131296390 = view;
    // Debounced clicks stop a fast double tap from calling onBack twice, which would pop two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'mContinue' and method 'onContinue'");
    target.mContinue = Utils.castView(view, R.id.bt_continue, "field 'mContinue'", ImageButton.class);
    view2131296397 = view;
    // The same debouncing keeps a double tap from pushing "connect-to-robot" twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    PairingConnectToScoutInfoFragment target = this.target;
    // unbind can run once per binding; after that, target is null and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mContinue = null;

    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
