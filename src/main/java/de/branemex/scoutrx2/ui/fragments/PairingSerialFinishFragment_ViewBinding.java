/*
 * Binds PairingSerialFinishFragment to its layout. The back and continue buttons are stored in the
 * fragment and get debounced listeners that call onBack and onContinue; the ViewPager and tab
 * indicator are stored without listeners. unbind nulls those four fields and detaches both
 * listeners, and it may run only once.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import de.branemex.scoutrx2.R;

public class PairingSerialFinishFragment_ViewBinding implements Unbinder {
  private PairingSerialFinishFragment target;

  private View view2131296751;

  private View view2131296765;

  public PairingSerialFinishFragment_ViewBinding(final PairingSerialFinishFragment target,
      View source) {
    this.target = target;

    View view;
    // A view that carries both a field and a handler is found once as a View and then cast to
    // ImageButton, which throws if the layout holds another type.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'mBack' and method 'onBack'");
    target.mBack = Utils.castView(view, R.id.bt_back, "field 'mBack'", ImageButton.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'mContinue' and method 'onContinue'");
    target.mContinue = Utils.castView(view, R.id.bt_continue, "field 'mContinue'", ImageButton.class);
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PairingSerialFinishFragment target = this.target;
    // Reading the field into a local and clearing it first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mContinue = null;
    target.mViewPager = null;
    target.mIndicator = null;

    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
  }
}
