/*
 * Turns the fragment_wifi_activated_info layout into a typed holder with a RelativeLayout root and
 * ten required child views, one of them of the app's Indicator type. inflate(inflater) forwards to
 * the three-argument inflate, which inflates the layout and calls bind. bind finds each view in a
 * fixed order and passes them all to the private constructor, or throws naming the first id it
 * could not find. The fields are final, so each instance stays tied to the single tree it was
 * bound to.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public final class FragmentWifiActivatedInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final CheckBox cbWifiSimbolOn;

  /**
   * Typed as Indicator; if the view carrying iv_progressbar has another class, the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final ImageView ivWifiActivatedIcon;

  @NonNull
  public final RelativeLayout llSerialNumberFound;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final ImageView rx2WifiActivated;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once all ten views are non-null.
   */
  private FragmentWifiActivatedInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue,
      @NonNull CheckBox cbWifiSimbolOn, @NonNull Indicator ivProgressbar,
      @NonNull ImageView ivWifiActivatedIcon, @NonNull RelativeLayout llSerialNumberFound,
      @NonNull RelativeLayout rlContinue, @NonNull ImageView rx2WifiActivated,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.cbWifiSimbolOn = cbWifiSimbolOn;
    this.ivProgressbar = ivProgressbar;
    this.ivWifiActivatedIcon = ivWifiActivatedIcon;
    this.llSerialNumberFound = llSerialNumberFound;
    this.rlContinue = rlContinue;
    this.rx2WifiActivated = rx2WifiActivated;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiActivatedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiActivatedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater use it for layout params
    // only. The conditional addView does the attaching, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_wifi_activated_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiActivatedInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The lookup order runs bt_back, bt_continue, cb_wifi_simbol_on, iv_progressbar and so on to
    // tv_title, and id is overwritten before each search. If, for example, rx2_wifi_activated is
    // absent, the break leaves id at R.id.rx2_wifi_activated, and tv_description and tv_title are
    // not checked.
    missingId: {
      id = R.id.bt_back;
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      ImageButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.cb_wifi_simbol_on;
      CheckBox cbWifiSimbolOn = ViewBindings.findChildViewById(rootView, id);
      if (cbWifiSimbolOn == null) {
        break missingId;
      }

      id = R.id.iv_progressbar;
      Indicator ivProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_wifi_activated_icon;
      ImageView ivWifiActivatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiActivatedIcon == null) {
        break missingId;
      }

      id = R.id.ll_serial_number_found;
      RelativeLayout llSerialNumberFound = ViewBindings.findChildViewById(rootView, id);
      if (llSerialNumberFound == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.rx2_wifi_activated;
      ImageView rx2WifiActivated = ViewBindings.findChildViewById(rootView, id);
      if (rx2WifiActivated == null) {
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

      // A root that is not a RelativeLayout fails this cast, even after all lookups succeed.
      return new FragmentWifiActivatedInfoBinding((RelativeLayout) rootView, btBack, btContinue,
          cbWifiSimbolOn, ivProgressbar, ivWifiActivatedIcon, llSerialNumberFound, rlContinue,
          rx2WifiActivated, tvDescription, tvTitle);
    }
    // Converts the numeric id into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
