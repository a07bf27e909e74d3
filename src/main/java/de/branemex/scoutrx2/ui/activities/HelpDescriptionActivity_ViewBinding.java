/*
 * Connects HelpDescriptionActivity's views: the recycler view field and a click handler on
 * bt_faq_back that calls onBack. The recycler view is looked up as optional, so a layout without
 * it leaves the field null. The back button is required and throws if missing. unbind clears the
 * field and removes the listener so the view no longer points back to the activity.
 */
package de.branemex.scoutrx2.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class HelpDescriptionActivity_ViewBinding implements Unbinder {
  private HelpDescriptionActivity target;

  private View faqBackView;

  public HelpDescriptionActivity_ViewBinding(HelpDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpDescriptionActivity_ViewBinding(final HelpDescriptionActivity target, View source) {
    this.target = target;

    target.recyclerView =
        Utils.findOptionalViewAsType(source, R.id.rv_help_recycler_view, "field 'recyclerView'",
            RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_faq_back, "method 'onBack'");
    faqBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one is
    // processed, so rapid taps do not call onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    HelpDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Keeping faqBackView as a field is what allows the listener to be removed here.
    faqBackView.setOnClickListener(null);
    faqBackView = null;
  }
}
