/*
 * Wires the password page's views into PairingWifiPwFragment: the constructor looks up each view
 * by id, stores it in the fragment's fields and attaches click listeners that forward the back and
 * continue buttons to onBack and onContinue. unbind reverses this, clearing those fields and
 * detaching both listeners, and may run only once per binding.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class PairingWifiPwFragment_ViewBinding implements Unbinder {
  private PairingWifiPwFragment target;

  /**
   * Keeps the back button so unbind can still remove its listener after the fragment's own field
   * has been cleared.
   */
  private View view2131296390;

  private View view2131296397;

  public PairingWifiPwFragment_ViewBinding(final PairingWifiPwFragment target, View source) {
    this.target = target;

    View view;
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name_subtitle, "field 'subtitle'", TextView.class);
    target.mSelectedWiFi = Utils.findRequiredViewAsType(source, R.id.tv_pairing_wifi_pw_description_title, "field 'mSelectedWiFi'", TextView.class);
    target.mWifiPassword = Utils.findRequiredViewAsType(source, R.id.et_wifi_password, "field 'mWifiPassword'", EditText.class);
    // The required lookup throws if the layout lacks this id, so a missing button shows up when
    // the view is bound, not on the first click.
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
    PairingWifiPwFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitle = null;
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
