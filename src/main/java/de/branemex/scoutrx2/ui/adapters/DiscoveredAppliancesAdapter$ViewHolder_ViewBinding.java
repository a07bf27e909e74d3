/*
 * Assigns the text view of a DiscoveredAppliancesAdapter row to its holder, checks that it is a
 * TextView, and throws when the id is missing. Only text is bound here; the holder sets its own
 * layout field. unbind nulls text and the target and may run only once.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class DiscoveredAppliancesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscoveredAppliancesAdapter.ViewHolder target;

  @UiThread
  public DiscoveredAppliancesAdapter$ViewHolder_ViewBinding(DiscoveredAppliancesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveredAppliancesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
