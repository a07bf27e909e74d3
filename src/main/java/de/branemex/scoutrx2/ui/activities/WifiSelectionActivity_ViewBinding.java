/*
 * Finds the Wi-Fi list view in WifiSelectionActivity's window and assigns it to the activity's
 * wifiListView field, checking that it is a ListView. A missing id or a different view type makes
 * construction throw. unbind clears the field and may be called only once.
 */
package de.branemex.scoutrx2.ui.activities;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class WifiSelectionActivity_ViewBinding implements Unbinder {
  private WifiSelectionActivity target;

  @UiThread
  public WifiSelectionActivity_ViewBinding(WifiSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiSelectionActivity_ViewBinding(WifiSelectionActivity target, View source) {
    this.target = target;

    target.wifiListView = Utils.findRequiredViewAsType(source, R.id.lv_wifi_selection_list_view, "field 'wifiListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be nulled first while the old target stays reachable for
    // clearing its view.
    WifiSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifiListView = null;
  }
}
