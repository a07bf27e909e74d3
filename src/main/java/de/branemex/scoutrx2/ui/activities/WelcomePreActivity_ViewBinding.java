/*
 * Connects the setup button in WelcomePreActivity's window to its setupNew handler through a
 * debouncing click listener, and detaches it again on unbind. The demo button is not handled here.
 * Construction throws if bt_setup_new is absent from the view tree. unbind may be called once; a
 * second call throws because the target reference is already null.
 */
package de.branemex.scoutrx2.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class WelcomePreActivity_ViewBinding implements Unbinder {
  private WelcomePreActivity target;

  private View view7f09009b;

  @UiThread
  public WelcomePreActivity_ViewBinding(WelcomePreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomePreActivity_ViewBinding(final WelcomePreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_setup_new, "method 'setupNew'");
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setupNew();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
