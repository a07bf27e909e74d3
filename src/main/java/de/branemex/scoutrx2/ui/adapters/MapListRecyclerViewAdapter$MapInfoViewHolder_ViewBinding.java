/*
 * Looks up the map-name text view of a map info row holder and releases it again. The constructor
 * stores it in txtName. unbind nulls it and throws if it is called a second time.
 */
package de.branemex.scoutrx2.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class MapListRecyclerViewAdapter$MapInfoViewHolder_ViewBinding implements Unbinder {
  private MapListRecyclerViewAdapter.MapInfoViewHolder target;

  public MapListRecyclerViewAdapter$MapInfoViewHolder_ViewBinding(
      MapListRecyclerViewAdapter.MapInfoViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming txtName if the layout lacks txt_mapname or it is not a
    // TextView.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_mapname, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    MapListRecyclerViewAdapter.MapInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
  }
}
