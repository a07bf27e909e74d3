/*
 * Butter Knife binding that looks up the settings screen's views under a root view and stores some
 * of them in the activity's fields. It also routes their click, item-click and touch events to
 * activity methods. The constructor does every lookup and all listener wiring at once, and unbind
 * reverses it by clearing the activity fields and removing each listener it added. Views that
 * received a listener are kept in private fields so unbind can detach them, while views bound only
 * to a field are not kept. After unbind the object cannot be used again.
 */
package de.branemex.scoutrx2.ui.activities;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class AppSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AppSettingActivity target;

  /**
   * Each view field below holds a view that was given a listener, so unbind can remove that
   * listener later.
   */
  private View view7f090210;

  private View view7f0900b1;

  private View view7f0900cb;

  private View view7f0900b0;

  private View view7f0900bf;

  private View view7f0900c0;

  private View view7f0900c2;

  private View view7f0900c3;

  private View view7f0900da;

  private View view7f0900ba;

  private View view7f0900ce;

  private View view7f09027c;

  public AppSettingActivity_ViewBinding(AppSettingActivity target) {
    // Uses the window's decor view as root, so it must be called after the layout is set,
    // otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AppSettingActivity_ViewBinding(final AppSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and method in that message; castView fails likewise if the view is
    // not a ListView.
    view = Utils.findRequiredView(source, R.id.list_appliances, "field 'listView_' and method 'onItemClick'");
    target.listView_ = Utils.castView(view, R.id.list_appliances, "field 'listView_'", ListView.class);
    view7f090210 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is forwarded, and the parent, row view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    target.person = Utils.findRequiredViewAsType(source, R.id.bt_app_setting_person, "field 'person'", Button.class);
    target.signIn = Utils.findRequiredViewAsType(source, R.id.bt_app_setting_sign_in, "field 'signIn'", Button.class);
    // Kept as a plain View with no cast, so any view type is accepted for this id.
    target.itemsDivider = Utils.findRequiredView(source, R.id.iv_app_setting_items_divider, "field 'itemsDivider'");
    // btnAlexa is both a field and a click target, so the view is stored in the activity field and
    // also in view7f0900b1 for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_alexa, "field 'btnAlexa' and method 'onAlexa'");
    target.btnAlexa = view;
    view7f0900b1 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runs on the main
    // thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlexa();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_notifications, "field 'btnNotifications' and method 'onNotifications'");
    target.btnNotifications = Utils.castView(view, R.id.btn_notifications, "field 'btnNotifications'", LinearLayout.class);
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotifications();
      }
    });
    // From here on, buttons are bound only for their click method, so they get no activity field
    // and are reachable only through the private view fields.
    view = Utils.findRequiredView(source, R.id.btn_add_appliance, "method 'onAddAppliance'");
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAppliance();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fail_desc, "method 'onFailDesc'");
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFailDesc();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_faq, "method 'onFAQ'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFAQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onHelp'");
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_imprint, "method 'onBtnClick'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terms, "method 'onBtnTermsClick'");
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTermsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_data_protection, "method 'onBtnDPClick'");
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDPClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_source_licenses, "method 'onBtnOSLClick'");
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnOSLClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.branemex_logo, "method 'onTouchLogo'");
    view7f09027c = view;
    // A plain touch listener with no debouncing; the value returned by onTouchLogo decides whether
    // the touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchLogo(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    AppSettingActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails at once instead of calling
    // methods on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are nulled so the activity no longer points at views after unbind.
    target.listView_ = null;
    target.person = null;
    target.signIn = null;
    target.itemsDivider = null;
    target.btnAlexa = null;
    target.btnNotifications = null;

    ((AdapterView<?>) view7f090210).setOnItemClickListener(null);
    // The listeners capture the activity through the final constructor parameter, so removing each
    // one and then dropping the stored view stops the views from holding the activity.
    view7f090210 = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
    view7f09027c.setOnTouchListener(null);
    view7f09027c = null;
  }
}
