/*
 * Wires the three text views of one failure-description row into its view holder and detaches them
 * later. The constructor looks up each view by id in the row's inflated layout, and unbind clears
 * the same three fields.
 */
package de.branemex.scoutrx2.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class FailureDescriptionActivity$FailDescViewHolder_ViewBinding implements Unbinder {
  private FailureDescriptionActivity.FailDescViewHolder target;

  public FailureDescriptionActivity$FailDescViewHolder_ViewBinding(
      FailureDescriptionActivity.FailDescViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view is not a TextView, so a layout mismatch fails here instead of leaving a null.
    target.txtCode_ = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode_'", TextView.class);
    target.txtTitle_ = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle_'", TextView.class);
    target.txtDesc_ = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc_'", TextView.class);
  }

  @Override
  public void unbind() {
    FailureDescriptionActivity.FailDescViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCode_ = null;
    target.txtTitle_ = null;
    target.txtDesc_ = null;
  }
}
