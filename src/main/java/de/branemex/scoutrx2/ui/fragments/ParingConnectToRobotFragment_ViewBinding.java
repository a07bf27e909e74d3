/*
 * Finds the connecting-status text and the step indicator in the inflated layout and assigns them
 * to a ParingConnectToRobotFragment; unbind nulls both fields and can run only once.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public class ParingConnectToRobotFragment_ViewBinding implements Unbinder {
  private ParingConnectToRobotFragment target;

  public ParingConnectToRobotFragment_ViewBinding(ParingConnectToRobotFragment target,
      View source) {
    this.target = target;

    target.mConnectingStatus = Utils.findRequiredViewAsType(source, R.id.tv_connecting_status, "field 'mConnectingStatus'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.iv_progressbar, "field 'indicator'", Indicator.class);
  }

  @Override
  public void unbind() {
    ParingConnectToRobotFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectingStatus = null;
    target.indicator = null;
  }
}
