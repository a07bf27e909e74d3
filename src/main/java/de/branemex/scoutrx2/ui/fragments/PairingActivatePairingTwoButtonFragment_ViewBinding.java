/*
 * Connects PairingActivatePairingTwoButtonFragment to its inflated layout. The constructor looks
 * up four required views by id, casts them into the fragment's fields and hangs debounced click
 * listeners on the back and continue buttons. The target and both clickable views are kept so that
 * unbind can clear the fields and detach the listeners. A binding can be unbound only once.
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

/**
 * Binds the two-button step's views and routes back and continue clicks to the fragment.
 */
public class PairingActivatePairingTwoButtonFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as cleared.
   */
  private PairingActivatePairingTwoButtonFragment target;

  private View backView;

  private View continueView;

  public PairingActivatePairingTwoButtonFragment_ViewBinding(final PairingActivatePairingTwoButtonFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'mBack' and method 'onBack'");
    // castView fails unless bt_back is an ImageButton in the layout.
    target.mBack = Utils.castView(view, R.id.bt_back, "field 'mBack'", ImageButton.class);
    backView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // processed, so a quick double tap calls onBack once.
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
    // findRequiredViewAsType combines the lookup and the cast. The image and the checkbox get no
    // listener, so unbind only clears their fields.
    target.mRXImage = Utils.findRequiredViewAsType(source, R.id.iv_rx2_activate_pairing_mode, "field 'mRXImage'", ImageView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_display_switch_on, "field 'mCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PairingActivatePairingTwoButtonFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mContinue = null;
    target.mRXImage = null;
    target.mCheckbox = null;

    // Detaching the listeners drops the references the anonymous listeners hold to the fragment.
    backView.setOnClickListener(null);
    backView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
