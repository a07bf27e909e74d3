/*
 * Binds GroupModeAppliancesActivity's listView_ field to the list_appliances view and releases it
 * on unbind. When no source view is given, lookup starts from the window's decor view, so the
 * content view must already be set. A missing view throws, and so does a second unbind.
 */
package de.branemex.scoutrx2.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class GroupModeAppliancesActivity_ViewBinding implements Unbinder {
  private GroupModeAppliancesActivity target;

  public GroupModeAppliancesActivity_ViewBinding(GroupModeAppliancesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupModeAppliancesActivity_ViewBinding(GroupModeAppliancesActivity target,
      View source) {
    this.target = target;

    target.listView_ = Utils.findRequiredViewAsType(source, R.id.list_appliances, "field 'listView_'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupModeAppliancesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView_ = null;
  }
}
