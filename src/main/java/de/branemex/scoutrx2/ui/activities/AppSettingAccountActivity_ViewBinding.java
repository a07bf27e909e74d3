/*
 * ButterKnife view binding for AppSettingAccountActivity. The constructor finds the email text
 * view and four clickable rows in the given view tree and wires each row to its activity method
 * through a debouncing listener. It keeps the rows so unbind can detach them.
 */
package de.branemex.scoutrx2.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class AppSettingAccountActivity_ViewBinding implements Unbinder {
  private AppSettingAccountActivity target;

  private View view7f09021f;

  private View view7f09021c;

  private View view7f09021d;

  private View view7f09021e;

  public AppSettingAccountActivity_ViewBinding(AppSettingAccountActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public AppSettingAccountActivity_ViewBinding(final AppSettingAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is absent, so a removed or renamed view fails at
    // bind time rather than later.
    target.email = Utils.findRequiredViewAsType(source, R.id.app_setting_account_email, "field 'email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_app_setting_edit_account, "method 'onEditAccount'");
    view7f09021f = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap opens the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_setting_account_change_password, "method 'onChangePassword'");
    view7f09021c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_setting_account_consent_management, "method 'onConsentManagement'");
    view7f09021d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConsentManagement();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_setting_account_sign_out, "method 'onSignOut'");
    view7f09021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignOut();
      }
    });
  }

  @Override
  public void unbind() {
    AppSettingAccountActivity target = this.target;
    // A second unbind throws because target is nulled just below. The listener cleanup that
    // follows relies on all four row fields still being set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;

    view7f09021f.setOnClickListener(null);
    view7f09021f = null;
    view7f09021c.setOnClickListener(null);
    view7f09021c = null;
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
    view7f09021e.setOnClickListener(null);
    view7f09021e = null;
  }
}
