/*
 * Binds the fragment's back button to mBack and onBack, and the open-settings button to
 * onOpenSetting. That second button has no field; it is kept only in a View field so unbind can
 * remove its listener. unbind nulls target first, so a repeated call throws.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class PairingLocationPermissionDisabledFragment_ViewBinding implements Unbinder {
  private PairingLocationPermissionDisabledFragment target;

  private View view2131296402;

  private View view2131296390;

  public PairingLocationPermissionDisabledFragment_ViewBinding(
      final PairingLocationPermissionDisabledFragment target, View source) {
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
    // findRequiredView throws if the layout lacks bt_location_permission_disabled_open_setting, so
    // the settings button must exist in this layout.
    view = Utils.findRequiredView(source, R.id.bt_location_permission_disabled_open_setting, "method 'onOpenSetting'");
    view2131296402 = view;
    // Debouncing stops a double tap from starting the settings activity twice with request code
    // 1001.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenSetting();
      }
    });
  }

  @Override
  public void unbind() {
    PairingLocationPermissionDisabledFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;

    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
