/*
 * Binds the failure-description activity's RecyclerView field to the list_view view and clears it
 * on unbind. The one-argument constructor searches the window's decor view, so it must run after
 * setContentView. A missing list_view throws instead of leaving the field null, and a second
 * unbind throws IllegalStateException.
 */
package de.branemex.scoutrx2.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class FailureDescriptionActivity_ViewBinding implements Unbinder {
  private FailureDescriptionActivity target;

  public FailureDescriptionActivity_ViewBinding(FailureDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FailureDescriptionActivity_ViewBinding(FailureDescriptionActivity target, View source) {
    this.target = target;

    target.listView_ = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView_'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FailureDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView_ = null;
  }
}
