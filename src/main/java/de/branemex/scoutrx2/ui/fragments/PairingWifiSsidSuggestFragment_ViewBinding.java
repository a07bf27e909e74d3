/*
 * Connects the views of a PairingWifiSsidSuggestFragment to its fields and click handlers, and
 * undoes those links in unbind. The constructor finds each required view by id in the inflated
 * layout and casts it into the matching fragment field. For each of the three buttons it also
 * stores the view and sets a click listener that calls a fragment method. unbind can run only
 * once: it clears the fragment fields, then detaches the listeners through the stored views.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class PairingWifiSsidSuggestFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private PairingWifiSsidSuggestFragment target;

  /**
   * Keeps the select-another-wifi button so unbind can remove its click listener after the target
   * is gone; the two fields below do the same for the back and continue buttons.
   */
  private View view2131296347;

  private View view2131296329;

  private View view2131296343;

  public PairingWifiSsidSuggestFragment_ViewBinding(final PairingWifiSsidSuggestFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names both the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.bt_select_another_wifi, "field 'mSelectOtherWiFi' and method 'onShowWiFiList'");
    target.mSelectOtherWiFi = Utils.castView(view, R.id.bt_select_another_wifi, "field 'mSelectOtherWiFi'", Button.class);
    view2131296347 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onShowWiFiList only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowWiFiList();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'mBack' and method 'onBack'");
    target.mBack = Utils.castView(view, R.id.bt_back, "field 'mBack'", ImageButton.class);
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'mContinue' and method 'onContinue'");
    target.mContinue = Utils.castView(view, R.id.bt_continue, "field 'mContinue'", ImageButton.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
    // The selected-wifi text has no click handler, so no view reference is kept for it.
    target.mSelectedWiFi = Utils.findRequiredViewAsType(source, R.id.tv_selected_wifi, "field 'mSelectedWiFi'", TextView.class);
  }

  @Override
  public void unbind() {
    PairingWifiSsidSuggestFragment target = this.target;
    // A second call to unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectOtherWiFi = null;
    target.mBack = null;
    target.mContinue = null;
    target.mSelectedWiFi = null;

    // The anonymous listeners capture the fragment, so removing them drops the buttons' references
    // to it.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
