/*
 * Binds the fragment_error_connection_failed layout, whose root is a LinearLayout, to ten required
 * child views exposed as public final fields. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing view to bind; the inflate path also ends in bind. bind
 * resolves the children one after another in field order and constructs the binding only when
 * every lookup succeeded. Otherwise it throws a NullPointerException carrying the resource name of
 * the first id that was not found.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragmentErrorConnectionFailedBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts the incoming view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChangeSerialNumber;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btStartOver;

  @NonNull
  public final LinearLayout llManualConnect;

  @NonNull
  public final LinearLayout llPhoneCloserToRobot;

  @NonNull
  public final LinearLayout llWrongSerialNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiNameTitle;

  /**
   * Maps to R.id.txt_manual_connect_1, as txtManualConnect2 maps to R.id.txt_manual_connect_2; the
   * field names drop the underscore before the digit.
   */
  @NonNull
  public final TextView txtManualConnect1;

  @NonNull
  public final TextView txtManualConnect2;

  /**
   * Private; bind is the only caller and passes ten non-null children found under rootView.
   */
  private FragmentErrorConnectionFailedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btChangeSerialNumber, @NonNull Button btRetry, @NonNull Button btStartOver,
      @NonNull LinearLayout llManualConnect, @NonNull LinearLayout llPhoneCloserToRobot,
      @NonNull LinearLayout llWrongSerialNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvWifiNameTitle, @NonNull TextView txtManualConnect1,
      @NonNull TextView txtManualConnect2) {
    this.rootView = rootView;
    this.btChangeSerialNumber = btChangeSerialNumber;
    this.btRetry = btRetry;
    this.btStartOver = btStartOver;
    this.llManualConnect = llManualConnect;
    this.llPhoneCloserToRobot = llPhoneCloserToRobot;
    this.llWrongSerialNumber = llWrongSerialNumber;
    this.tvTitle = tvTitle;
    this.tvWifiNameTitle = tvWifiNameTitle;
    this.txtManualConnect1 = txtManualConnect1;
    this.txtManualConnect2 = txtManualConnect2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorConnectionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorConnectionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout parameters; the explicit addView performs
    // the attachment and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error_connection_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorConnectionFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order: with bt_retry and tv_title both absent, the block breaks at
    // bt_retry, the second check, and tv_title is never searched, so only bt_retry is named.
    missingId: {
      id = R.id.bt_change_serial_number;
      Button btChangeSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (btChangeSerialNumber == null) {
        break missingId;
      }

      id = R.id.bt_retry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.bt_start_over;
      Button btStartOver = ViewBindings.findChildViewById(rootView, id);
      if (btStartOver == null) {
        break missingId;
      }

      id = R.id.ll_manual_connect;
      LinearLayout llManualConnect = ViewBindings.findChildViewById(rootView, id);
      if (llManualConnect == null) {
        break missingId;
      }

      id = R.id.ll_phone_closer_to_robot;
      LinearLayout llPhoneCloserToRobot = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCloserToRobot == null) {
        break missingId;
      }

      id = R.id.ll_wrong_serial_number;
      LinearLayout llWrongSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (llWrongSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name_title;
      TextView tvWifiNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNameTitle == null) {
        break missingId;
      }

      id = R.id.txt_manual_connect_1;
      TextView txtManualConnect1 = ViewBindings.findChildViewById(rootView, id);
      if (txtManualConnect1 == null) {
        break missingId;
      }

      id = R.id.txt_manual_connect_2;
      TextView txtManualConnect2 = ViewBindings.findChildViewById(rootView, id);
      if (txtManualConnect2 == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups broke out; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentErrorConnectionFailedBinding((LinearLayout) rootView, btChangeSerialNumber,
          btRetry, btStartOver, llManualConnect, llPhoneCloserToRobot, llWrongSerialNumber, tvTitle,
          tvWifiNameTitle, txtManualConnect1, txtManualConnect2);
    }
    // id still holds the failed lookup's id here, and its resource name, for example
    // package:id/bt_retry, becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
