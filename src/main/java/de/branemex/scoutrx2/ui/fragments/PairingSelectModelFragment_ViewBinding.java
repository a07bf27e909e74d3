/*
 * Wires the model selection screen's three clickable views to PairingSelectModelFragment: two rows
 * call onContinueRX2 and onContinueRX3, and the back button calls onBack. No views are stored on
 * the fragment. This binding keeps each view only so unbind can remove its listener, and unbind
 * clears the target first so a second call throws.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public final class PairingSelectModelFragment_ViewBinding implements Unbinder {
  private PairingSelectModelFragment target;

  private View view2131296754;

  private View view2131296755;

  private View view2131296751;

  /**
   * The listeners capture the final target parameter, not the field. Clearing the field in unbind
   * therefore does not reach them; only removing the listeners stops their calls into the
   * fragment.
   */
  public PairingSelectModelFragment_ViewBinding(final PairingSelectModelFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_select_model_rx2, "method 'onContinueRX2'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueRX2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_model_rx3, "method 'onContinueRX3'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueRX3();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onBack'");
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PairingSelectModelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
  }
}
