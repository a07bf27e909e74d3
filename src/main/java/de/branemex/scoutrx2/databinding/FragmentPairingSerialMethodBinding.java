/*
 * Binds the fragment_pairing_serial_method layout, a LinearLayout root with six required children,
 * to typed final fields. inflate produces the tree and forwards it to bind. Only bind calls the
 * private constructor, and it does so after confirming each child exists, so every instance has
 * all six references set.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public final class FragmentPairingSerialMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both action views here are android.widget.Button, not ImageButton, so they can show text
   * through setText.
   */
  @NonNull
  public final Button btManually;

  @NonNull
  public final Button btScanBarcode;

  @NonNull
  public final ImageView ivPhoneScanner;

  /**
   * The lookup assigns the result to the Indicator type from de.branemex.scoutrx2.utils, so a
   * different view class at iv_progressbar fails with ClassCastException.
   */
  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentPairingSerialMethodBinding(@NonNull LinearLayout rootView,
      @NonNull Button btManually, @NonNull Button btScanBarcode, @NonNull ImageView ivPhoneScanner,
      @NonNull Indicator ivProgressbar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btManually = btManually;
    this.btScanBarcode = btScanBarcode;
    this.ivPhoneScanner = ivPhoneScanner;
    this.ivProgressbar = ivProgressbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingSerialMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingSerialMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root remains the layout's own LinearLayout. When
    // attachToParent is true, a non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.fragment_pairing_serial_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingSerialMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check sets id first, so if bt_scan_barcode is absent the thrown message names it and
    // the four later lookups are skipped.
    missingId: {
      id = R.id.bt_manually;
      Button btManually = ViewBindings.findChildViewById(rootView, id);
      if (btManually == null) {
        break missingId;
      }

      id = R.id.bt_scan_barcode;
      Button btScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btScanBarcode == null) {
        break missingId;
      }

      id = R.id.iv_phone_scanner;
      ImageView ivPhoneScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneScanner == null) {
        break missingId;
      }

      id = R.id.iv_progressbar;
      Indicator ivProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching getRoot's declared return type.
      return new FragmentPairingSerialMethodBinding((LinearLayout) rootView, btManually,
          btScanBarcode, ivPhoneScanner, ivProgressbar, tvDescription, tvTitle);
    }
    // Only reached via break, so id is the missing view's ID, which getResourceName turns into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
