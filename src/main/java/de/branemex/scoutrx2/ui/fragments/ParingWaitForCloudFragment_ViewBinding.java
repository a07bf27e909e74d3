/*
 * Binds the status TextView of a ParingWaitForCloudFragment from its inflated view and clears it
 * on unbind.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class ParingWaitForCloudFragment_ViewBinding implements Unbinder {
  private ParingWaitForCloudFragment target;

  public ParingWaitForCloudFragment_ViewBinding(ParingWaitForCloudFragment target, View source) {
    this.target = target;

    // Throws, naming mConnectingStatus, if the id is missing or the view is not a TextView.
    target.mConnectingStatus = Utils.findRequiredViewAsType(source, R.id.tv_connecting_status, "field 'mConnectingStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ParingWaitForCloudFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectingStatus = null;
  }
}
