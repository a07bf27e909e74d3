/*
 * Looks up the status TextView and the Indicator of a ParingSendDataFragment in an inflated view,
 * assigns them to its fields, and clears them again on unbind.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public class ParingSendDataFragment_ViewBinding implements Unbinder {
  private ParingSendDataFragment target;

  public ParingSendDataFragment_ViewBinding(ParingSendDataFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and names the quoted field in the
    // error.
    target.mConnectingStatus = Utils.findRequiredViewAsType(source, R.id.tv_connecting_status, "field 'mConnectingStatus'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.iv_progressbar, "field 'indicator'", Indicator.class);
  }

  @Override
  public void unbind() {
    ParingSendDataFragment target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectingStatus = null;
    target.indicator = null;
  }
}
