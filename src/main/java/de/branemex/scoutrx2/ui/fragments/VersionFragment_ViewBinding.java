/*
 * Finds VersionFragment's three text labels and four software-ID labels in the inflated view and
 * stores them on the fragment. unbind clears them and may be called only once.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class VersionFragment_ViewBinding implements Unbinder {
  private VersionFragment target;

  public VersionFragment_ViewBinding(VersionFragment target, View source) {
    this.target = target;

    target.txtAppVersion = Utils.findRequiredViewAsType(source, R.id.txt_app_version, "field 'txtAppVersion'", TextView.class);
    target.fabNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_version_fab_num, "field 'fabNumberTextView'", TextView.class);
    target.matNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_version_mat_num, "field 'matNumberTextView'", TextView.class);
    // The order swid3, swid0, swid1, swid2 matches the fragment's annotation and decides which
    // SWID each label shows. Every lookup is required, so a missing id throws here.
    target.txtVersions = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.txt_swid3, "field 'txtVersions'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_swid0, "field 'txtVersions'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_swid1, "field 'txtVersions'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_swid2, "field 'txtVersions'", TextView.class));
  }

  @Override
  public void unbind() {
    VersionFragment target = this.target;
    // Nulling this.target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppVersion = null;
    target.fabNumberTextView = null;
    target.matNumberTextView = null;
    target.txtVersions = null;
  }
}
