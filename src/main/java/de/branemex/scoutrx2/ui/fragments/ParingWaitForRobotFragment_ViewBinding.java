/*
 * Binds the status TextView of a ParingWaitForRobotFragment from its inflated view and clears it
 * again on unbind.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class ParingWaitForRobotFragment_ViewBinding implements Unbinder {
  private ParingWaitForRobotFragment target;

  public ParingWaitForRobotFragment_ViewBinding(ParingWaitForRobotFragment target, View source) {
    this.target = target;

    // Throws, naming mConnectingStatus, if the id is absent or the view is not a TextView.
    target.mConnectingStatus = Utils.findRequiredViewAsType(source, R.id.tv_connecting_status, "field 'mConnectingStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ParingWaitForRobotFragment target = this.target;
    // A second unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectingStatus = null;
  }
}
