/*
 * Connects the views of the fragment_wifi_ssid layout to typed fields, so callers reach each view
 * without looking it up. Both inflate overloads end in bind, and callers can also call bind
 * directly on a tree they inflated themselves. bind looks up eleven child views by id in a fixed
 * order and passes them to the private constructor. An object is built only when every lookup
 * succeeds and the root is a LinearLayout; otherwise bind throws before any instance exists. All
 * fields are final, so a binding keeps the same views for its whole life.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public final class FragmentWifiSsidBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final TextInputEditText etWifiPassword;

  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final LinearLayout llPassWord;

  @NonNull
  public final LinearLayout llSelectedWifi;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final Spinner spSecurityProtocol;

  /**
   * Typed as an EditText rather than a TextView, so callers get the editable-text API despite the
   * tv prefix.
   */
  @NonNull
  public final EditText tvSelectedWifi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiNameTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field holds a view that bind
   * has already found.
   */
  private FragmentWifiSsidBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btBack,
      @NonNull ImageButton btContinue, @NonNull TextInputEditText etWifiPassword,
      @NonNull Indicator ivProgressbar, @NonNull LinearLayout llPassWord,
      @NonNull LinearLayout llSelectedWifi, @NonNull RelativeLayout rlContinue,
      @NonNull Spinner spSecurityProtocol, @NonNull EditText tvSelectedWifi,
      @NonNull TextView tvTitle, @NonNull TextView tvWifiNameTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.etWifiPassword = etWifiPassword;
    this.ivProgressbar = ivProgressbar;
    this.llPassWord = llPassWord;
    this.llSelectedWifi = llSelectedWifi;
    this.rlContinue = rlContinue;
    this.spSecurityProtocol = spSecurityProtocol;
    this.tvSelectedWifi = tvSelectedWifi;
    this.tvTitle = tvTitle;
    this.tvWifiNameTitle = tvWifiNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiSsidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, while
    // attachToRoot stays false; attaching happens separately just below, so bind still receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.fragment_wifi_ssid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id below rootView, in the order the fields are declared, and
   * fails on the first one that is absent. The id variable always holds the id of the lookup in
   * progress, so the error path can name the view that was not found.
   */
  @NonNull
  public static FragmentWifiSsidBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // For example, if bt_back is found but bt_continue is not, id still holds R.id.bt_continue
      // at the break, and the later views are never searched.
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

      id = R.id.et_wifi_password;
      TextInputEditText etWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPassword == null) {
        break missingId;
      }

      id = R.id.iv_progressbar;
      Indicator ivProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressbar == null) {
        break missingId;
      }

      id = R.id.ll_pass_word;
      LinearLayout llPassWord = ViewBindings.findChildViewById(rootView, id);
      if (llPassWord == null) {
        break missingId;
      }

      id = R.id.ll_selected_wifi;
      LinearLayout llSelectedWifi = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedWifi == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.sp_security_protocol;
      Spinner spSecurityProtocol = ViewBindings.findChildViewById(rootView, id);
      if (spSecurityProtocol == null) {
        break missingId;
      }

      id = R.id.tv_selected_wifi;
      EditText tvSelectedWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedWifi == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all child views were found.
      return new FragmentWifiSsidBinding((LinearLayout) rootView, btBack, btContinue, etWifiPassword,
          ivProgressbar, llPassWord, llSelectedWifi, rlContinue, spSecurityProtocol, tvSelectedWifi,
          tvTitle, tvWifiNameTitle);
    }
    // Reached only through a break, and turns the numeric id into its full resource name (ending
    // in "id/bt_continue" in the example above), so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
