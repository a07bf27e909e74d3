/*
 * Binds PairingSerialManualFragment to its layout. The serial text field, the back and continue
 * buttons and the barcode image go into fragment fields, and the two buttons get debounced
 * listeners. unbind nulls those four fields, detaches both listeners and marks the binding cleared
 * so it cannot run twice.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class PairingSerialManualFragment_ViewBinding implements Unbinder {
  private PairingSerialManualFragment target;

  private View view2131296751;

  private View view2131296765;

  public PairingSerialManualFragment_ViewBinding(final PairingSerialManualFragment target,
      View source) {
    this.target = target;

    View view;
    // The fragment subscribes to this field's text changes right after binding, so it must be set
    // here first.
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'mBack' and method 'onBack'");
    target.mBack = Utils.castView(view, R.id.bt_back, "field 'mBack'", ImageButton.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'mContinue' and method 'onContinue'");
    target.mContinue = Utils.castView(view, R.id.bt_continue, "field 'mContinue'", ImageButton.class);
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onBack, onContinue receives the clicked view, which the listener passes on.
        target.onContinue(p0);
      }
    });
    // The image is only stored here; the fragment chooses its drawable after binding.
    target.barcodeDescription = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'barcodeDescription'", ImageView.class);
  }

  @Override
  public void unbind() {
    PairingSerialManualFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPassword = null;
    target.mBack = null;
    target.mContinue = null;
    target.barcodeDescription = null;

    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
  }
}
