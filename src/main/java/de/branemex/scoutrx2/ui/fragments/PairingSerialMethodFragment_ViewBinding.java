/*
 * Connects PairingSerialMethodFragment's manual-entry and scan buttons to onManually and
 * onScanBarcode through debounced click listeners. Neither button is stored on the fragment, so
 * this binding keeps both views only to detach their listeners in unbind, which throws if called a
 * second time.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class PairingSerialMethodFragment_ViewBinding implements Unbinder {
  private PairingSerialMethodFragment target;

  private View view2131296403;

  private View view2131296409;

  public PairingSerialMethodFragment_ViewBinding(final PairingSerialMethodFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks the id, so the layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.bt_manually, "method 'onManually'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManually();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_scan_barcode, "method 'onScanBarcode'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanBarcode();
      }
    });
  }

  @Override
  public void unbind() {
    PairingSerialMethodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their hold on the fragment.
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
