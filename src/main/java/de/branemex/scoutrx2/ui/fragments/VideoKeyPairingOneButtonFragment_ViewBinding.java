/*
 * Looks up the pairing screen's views in the inflated layout, stores them in the fragment's fields
 * and sends continue clicks to onNext; unbind undoes all of it. A required view that is missing,
 * or has the wrong type, makes the constructor throw at once instead of leaving a null field.
 * unbind may run only once, because the first call clears target and a second call throws.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

/**
 * Binds the one-button video key pairing views and routes continue clicks to the fragment.
 */
public class VideoKeyPairingOneButtonFragment_ViewBinding implements Unbinder {
  private VideoKeyPairingOneButtonFragment target;

  private View continueView;

  public VideoKeyPairingOneButtonFragment_ViewBinding(final VideoKeyPairingOneButtonFragment target, View source) {
    this.target = target;

    View view;
    target.mRXImage = Utils.findRequiredViewAsType(source, R.id.iv_rx2_activate_pairing_mode, "field 'mRXImage'", ImageView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_display_switch_on, "field 'mCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'mContinue' and method 'onNext'");
    target.mContinue = Utils.castView(view, R.id.bt_continue, "field 'mContinue'", ImageButton.class);
    // Kept apart from the fragment field so unbind can still remove the click listener after
    // mContinue has been nulled.
    continueView = view;
    // The debouncing listener ignores clicks that arrive close after one it has passed on, so a
    // double tap calls onNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    VideoKeyPairingOneButtonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRXImage = null;
    target.mCheckbox = null;
    target.mContinue = null;

    continueView.setOnClickListener(null);
    continueView = null;
  }
}
