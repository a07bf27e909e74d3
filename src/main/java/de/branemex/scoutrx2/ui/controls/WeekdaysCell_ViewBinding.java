/*
 * Binds the cell's label and CheckBox fields by resource ID. The one-argument constructor searches
 * the cell's own view tree. unbind nulls both fields and the target, so a second call throws
 * IllegalStateException.
 */
package de.branemex.scoutrx2.ui.controls;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class WeekdaysCell_ViewBinding implements Unbinder {
  private WeekdaysCell target;

  public WeekdaysCell_ViewBinding(WeekdaysCell target) {
    this(target, target);
  }

  public WeekdaysCell_ViewBinding(WeekdaysCell target, View source) {
    this.target = target;

    target.textView_ = Utils.findRequiredViewAsType(source, R.id.weekdays_cell_txt, "field 'textView_'", TextView.class);
    target.button_ = Utils.findRequiredViewAsType(source, R.id.weekdays_cell_btn, "field 'button_'", CheckBox.class);
  }

  @Override
  public void unbind() {
    WeekdaysCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_ = null;
    target.button_ = null;
  }
}
