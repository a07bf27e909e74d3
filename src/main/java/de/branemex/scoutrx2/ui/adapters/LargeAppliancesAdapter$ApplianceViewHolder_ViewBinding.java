/*
 * Looks up the three views an appliance row holder needs and stores them in its fields, then
 * releases them again. The constructor fills the name text, connection-status image and icon from
 * the row view. unbind nulls them and may run only once.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class LargeAppliancesAdapter$ApplianceViewHolder_ViewBinding implements Unbinder {
  private LargeAppliancesAdapter.ApplianceViewHolder target;

  public LargeAppliancesAdapter$ApplianceViewHolder_ViewBinding(
      LargeAppliancesAdapter.ApplianceViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgConnectionStatus = Utils.findRequiredViewAsType(source, R.id.img_connection_status, "field 'imgConnectionStatus'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LargeAppliancesAdapter.ApplianceViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.imgConnectionStatus = null;
    target.icon = null;
  }
}
