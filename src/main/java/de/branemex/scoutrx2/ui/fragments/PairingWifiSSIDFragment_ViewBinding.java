/*
 * Binds PairingWifiSSIDFragment's name and password fields and its two buttons from the inflated
 * view, and routes button clicks to onBack and onContinue through debouncing listeners.
 * onCreateView uses mSelectedWiFi right after binding, so these fields must be set by then; unbind
 * clears them, removes the listeners and throws if called again.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class PairingWifiSSIDFragment_ViewBinding implements Unbinder {
  private PairingWifiSSIDFragment target;

  private View view2131296390;

  private View view2131296397;

  public PairingWifiSSIDFragment_ViewBinding(final PairingWifiSSIDFragment target, View source) {
    this.target = target;

    View view;
    // The name field is bound as an EditText, so the user can change the prefilled network name.
    target.mSelectedWiFi = Utils.findRequiredViewAsType(source, R.id.tv_selected_wifi, "field 'mSelectedWiFi'", EditText.class);
    target.mWifiPassword = Utils.findRequiredViewAsType(source, R.id.et_wifi_password, "field 'mWifiPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'mBack' and method 'onBack'");
    target.mBack = Utils.castView(view, R.id.bt_back, "field 'mBack'", ImageButton.class);
    view2131296390 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onBack once.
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
    PairingWifiSSIDFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedWiFi = null;
    target.mWifiPassword = null;
    target.mBack = null;
    target.mContinue = null;

    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
