/*
 * Looks up the holder's strength image and name text views in a list row by resource ID and
 * assigns them to the holder's fields. unbind clears both fields and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class WifiSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WifiSelectionAdapter.ViewHolder target;

  public WifiSelectionAdapter$ViewHolder_ViewBinding(WifiSelectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.wifiStrength = Utils.findRequiredViewAsType(source, R.id.iv_wifi_selection_wifi_strength_image, "field 'wifiStrength'", ImageView.class);
    target.wifiName = Utils.findRequiredViewAsType(source, R.id.wifi_name, "field 'wifiName'", TextView.class);
  }

  @Override
  public void unbind() {
    WifiSelectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifiStrength = null;
    target.wifiName = null;
  }
}
