/*
 * Connects a PairingOverviewFragment to its inflated layout. The constructor looks up views by id,
 * stores them in the fragment's fields and attaches debounced click listeners that call the
 * fragment's handlers; unbind reverses all of it. Each clickable view is also kept in a field here
 * so unbind can detach its listener. The constructor must run before unbind, and unbind may run
 * only once per binding.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class PairingOverviewFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private PairingOverviewFragment target;

  private View view2131296763;

  private View view2131296765;

  private View view2131296768;

  private View view2131296767;

  private View view2131296766;

  public PairingOverviewFragment_ViewBinding(PairingOverviewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type. The
    // quoted text names the field or method in that error.
    target.mCloudAccount = Utils.findRequiredViewAsType(source, R.id.tv_cloud_account, "field 'mCloudAccount'", TextView.class);
    target.mWiFi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'mWiFi'", TextView.class);
    target.mSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'mSerialNumber'", TextView.class);
    // The back button both fills a field and gets a click handler, so it is looked up once as a
    // plain View and then cast.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'mBack' and method 'onBack'");
    target.mBack = Utils.castView(view, R.id.bt_back, "field 'mBack'", ImageButton.class);
    view2131296763 = view;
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
        target.onContinue();
      }
    });
    target.wiFiPassword = Utils.findRequiredViewAsType(source, R.id.tv_wifi_password, "field 'wiFiPassword'", TextView.class);
    // The Wi-Fi, password and serial-number rows have no field on the fragment. Only their
    // listeners are bound, and their views are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_wifi, "method 'onSelectWifiSsid'");
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectWifiSsid();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "method 'onSelectWifiPassword'");
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectWifiPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_serial_number, "method 'onSelectSerialNumber'");
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectSerialNumber();
      }
    });
  }

  @Override
  public void unbind() {
    PairingOverviewFragment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloudAccount = null;
    target.mWiFi = null;
    target.mSerialNumber = null;
    target.mBack = null;
    target.mContinue = null;
    target.wiFiPassword = null;

    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
  }
}
