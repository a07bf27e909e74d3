/*
 * Connects the fragment to its inflated layout when ButterKnife.bind runs. The constructor stores
 * the continue button in continueButton and sends clicks on continue and back to onContinue and
 * onBack. The two View fields keep both buttons so unbind can detach their listeners. unbind
 * clears everything and can run once per binding.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

public class PairingConnectToScoutHuaWeiFragment_ViewBinding implements Unbinder {
  private PairingConnectToScoutHuaWeiFragment target;

  private View view2131296397;

  private View view2131296390;

  public PairingConnectToScoutHuaWeiFragment_ViewBinding(final PairingConnectToScoutHuaWeiFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if the layout has no bt_continue, so
    // removing that id breaks binding right away.
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'continueButton' and method 'onContinue'");
    target.continueButton = Utils.castView(view, R.id.bt_continue, "field 'continueButton'", ImageButton.class);
    view2131296397 = view;
    // The debouncing listener ignores a click that follows another before it re-arms, so a quick
    // double tap cannot push "send-data" twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onBack'");
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PairingConnectToScoutHuaWeiFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the fragment's hold on the button view after unbind.
    target.continueButton = null;

    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
