/*
 * Fills an AppliancesAdapter row holder's image, name and status fields from a row view. Each view
 * is looked up by id and checked against its expected type, so a layout that lacks any of them
 * fails during construction. unbind nulls all three fields and the target; calling it twice
 * throws.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class AppliancesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppliancesAdapter.ViewHolder target;

  @UiThread
  public AppliancesAdapter$ViewHolder_ViewBinding(AppliancesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.connectedImage = Utils.findRequiredViewAsType(source, R.id.iv_app_setting_connected_image, "field 'connectedImage'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppliancesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectedImage = null;
    target.txtName = null;
    target.txtStatus = null;
  }
}
