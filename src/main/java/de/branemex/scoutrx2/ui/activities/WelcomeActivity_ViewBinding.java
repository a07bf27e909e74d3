/*
 * Connects WelcomeActivity's two welcome buttons to its onWithoutCloud and onUseAccount handlers,
 * and detaches them again on unbind. The one-argument constructor searches the whole window decor
 * view, so the content view must already be set. A missing button id makes findRequiredView throw,
 * with the quoted method name in the message. Each clicked view is kept in a field only so that
 * unbind can remove its listener.
 */
package de.branemex.scoutrx2.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View view7f0900aa;

  private View view7f0900a9;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_welcome_without_cloud, "method 'onWithoutCloud'");
    view7f0900aa = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession after the first one,
    // so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithoutCloud();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_welcome_use_account, "method 'onUseAccount'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once; a second call throws because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
