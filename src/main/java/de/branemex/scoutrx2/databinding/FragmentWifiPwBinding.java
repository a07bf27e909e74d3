/*
 * Builds typed access to the fragment_wifi_pw layout: a LinearLayout root plus eleven required
 * child views, including a TextInputEditText from the Material library. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout and hands the root to bind. bind
 * resolves every view in a fixed order and either constructs the binding or throws naming the
 * first missing id. Fields are final and set once, so a binding always refers to the views of the
 * tree it was made from.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.branemex.scoutrx2.R;

public final class FragmentWifiPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  /**
   * Declared as TextInputEditText, so the view under et_wifi_password must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText etWifiPassword;

  @NonNull
  public final ImageView ivPairingWifiPasswordIcon;

  @NonNull
  public final ImageView ivWifiPwIcon;

  /**
   * Typed as LinearLayout, while llSelectedWifi is a RelativeLayout; each field's type must match
   * the class of its view in the layout.
   */
  @NonNull
  public final LinearLayout llPassWord;

  @NonNull
  public final RelativeLayout llSelectedWifi;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvPairingWifiPwDescriptionTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiNameSubtitle;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null views.
   */
  private FragmentWifiPwBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btBack,
      @NonNull ImageButton btContinue, @NonNull TextInputEditText etWifiPassword,
      @NonNull ImageView ivPairingWifiPasswordIcon, @NonNull ImageView ivWifiPwIcon,
      @NonNull LinearLayout llPassWord, @NonNull RelativeLayout llSelectedWifi,
      @NonNull RelativeLayout rlContinue, @NonNull TextView tvPairingWifiPwDescriptionTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvWifiNameSubtitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.etWifiPassword = etWifiPassword;
    this.ivPairingWifiPasswordIcon = ivPairingWifiPasswordIcon;
    this.ivWifiPwIcon = ivWifiPwIcon;
    this.llPassWord = llPassWord;
    this.llSelectedWifi = llSelectedWifi;
    this.rlContinue = rlContinue;
    this.tvPairingWifiPwDescriptionTitle = tvPairingWifiPwDescriptionTitle;
    this.tvTitle = tvTitle;
    this.tvWifiNameSubtitle = tvWifiNameSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is forced to false, the parent is used only for layout params. addView below
    // then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wifi_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any of the eleven ids makes this call throw instead of returning a partial
    // binding.
    return bind(root);
  }

  @NonNull
  public static FragmentWifiPwBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Checks run in field order from bt_back to tv_wifi_name_subtitle. For example, with
    // ll_pass_word absent, the first five lookups succeed, id is R.id.ll_pass_word at the break,
    // and the remaining five ids go unchecked.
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

      id = R.id.et_wifi_password;
      TextInputEditText etWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPassword == null) {
        break missingId;
      }

      id = R.id.iv_pairing_wifi_password_icon;
      ImageView ivPairingWifiPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPairingWifiPasswordIcon == null) {
        break missingId;
      }

      id = R.id.iv_wifi_pw_icon;
      ImageView ivWifiPwIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiPwIcon == null) {
        break missingId;
      }

      id = R.id.ll_pass_word;
      LinearLayout llPassWord = ViewBindings.findChildViewById(rootView, id);
      if (llPassWord == null) {
        break missingId;
      }

      id = R.id.ll_selected_wifi;
      RelativeLayout llSelectedWifi = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedWifi == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.tv_pairing_wifi_pw_description_title;
      TextView tvPairingWifiPwDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPairingWifiPwDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name_subtitle;
      TextView tvWifiNameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNameSubtitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentWifiPwBinding((LinearLayout) rootView, btBack, btContinue, etWifiPassword,
          ivPairingWifiPasswordIcon, ivWifiPwIcon, llPassWord, llSelectedWifi, rlContinue,
          tvPairingWifiPwDescriptionTitle, tvTitle, tvWifiNameSubtitle);
    }
    // Resolves the id to its package:type/name string, so the message shows the resource name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
