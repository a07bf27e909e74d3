/*
 * Binds the two navigation buttons of PairingWifiSsidConnectFragment and routes their clicks to
 * onBack and onContinue through debouncing listeners; unbind clears both fields, removes both
 * listeners and throws on a second call.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class PairingWifiSsidConnectFragment_ViewBinding implements Unbinder {
  private PairingWifiSsidConnectFragment target;

  /**
   * Kept after binding because unbind needs the button to detach its listener once the fragment's
   * field is cleared.
   */
  private View view2131296390;

  private View view2131296397;

  public PairingWifiSsidConnectFragment_ViewBinding(
      final PairingWifiSsidConnectFragment target, View source) {
    this.target = target;

    View view;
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    PairingWifiSsidConnectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the exception above rather than touch the
    // fields again.
    this.target = null;

    target.mBack = null;
    target.mContinue = null;

    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
