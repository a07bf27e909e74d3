/*
 * Looks up the map-name text view of a map list row holder and clears it again. unbind may run
 * only once; a second call throws.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class MapListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapListAdapter.ViewHolder target;

  public MapListAdapter$ViewHolder_ViewBinding(MapListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if txt_mapname is absent from the row view or is not a TextView.
    target.txtView = Utils.findRequiredViewAsType(source, R.id.txt_mapname, "field 'txtView'", TextView.class);
  }

  @Override
  public void unbind() {
    MapListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtView = null;
  }
}
