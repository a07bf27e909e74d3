/*
 * Looks up the single text view of a network list row holder and clears it again. unbind may run
 * only once; a second call throws.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class NetworkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NetworkListAdapter.ViewHolder target;

  public NetworkListAdapter$ViewHolder_ViewBinding(NetworkListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no TextView with id txt; the adapter's layout id comes from its
    // caller, so that layout must define it.
    target.txtView = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txtView'", TextView.class);
  }

  @Override
  public void unbind() {
    NetworkListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtView = null;
  }
}
