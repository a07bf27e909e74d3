/*
 * Connects ThankYouActivity's subtitle field and continue button to the views of its layout, and
 * removes the click wiring on unbind.
 */
package de.branemex.scoutrx2.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

/**
 * ButterKnife binding for ThankYouActivity: the subtitle it fills in and its continue button.
 */
public class ThankYouActivity_ViewBinding implements Unbinder {
  private ThankYouActivity target;

  private View continueView;

  @UiThread
  public ThankYouActivity_ViewBinding(ThankYouActivity target) {
    // The one-argument form searches the whole window, so the layout must already be set when it
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThankYouActivity_ViewBinding(final ThankYouActivity target, View source) {
    this.target = target;

    View view;
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_thank_you_subtitle, "field 'subtitle'", TextView.class);
    // findRequiredView throws if the id is absent, naming onContinue in its message.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinue'");
    continueView = view;
    // The debouncing listener ignores clicks that arrive before the current one has been handled,
    // so a quick double tap calls onContinue only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    ThankYouActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    continueView.setOnClickListener(null);
    continueView = null;
  }
}
