/*
 * Holds typed references to the views of the account settings layout: a root LinearLayout, an
 * email TextView, four LinearLayout rows and a Toolbar. Callers either inflate the layout through
 * one of the inflate overloads, which end in bind, or call bind on a view tree they already have.
 * bind looks up each required child by id in a fixed order. Only when all six are found does it
 * build the immutable holder; otherwise it throws, naming the first missing id. getRoot hands back
 * the tree's top view.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ActivityAppSettingAccountBinding implements ViewBinding {
  /**
   * The view bind was called with, kept under its concrete type so getRoot returns a LinearLayout
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appSettingAccountEmail;

  @NonNull
  public final LinearLayout llAppSettingAccountChangePassword;

  @NonNull
  public final LinearLayout llAppSettingAccountConsentManagement;

  @NonNull
  public final LinearLayout llAppSettingAccountSignOut;

  @NonNull
  public final LinearLayout llAppSettingEditAccount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityAppSettingAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appSettingAccountEmail,
      @NonNull LinearLayout llAppSettingAccountChangePassword,
      @NonNull LinearLayout llAppSettingAccountConsentManagement,
      @NonNull LinearLayout llAppSettingAccountSignOut,
      @NonNull LinearLayout llAppSettingEditAccount, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appSettingAccountEmail = appSettingAccountEmail;
    this.llAppSettingAccountChangePassword = llAppSettingAccountChangePassword;
    this.llAppSettingAccountConsentManagement = llAppSettingAccountConsentManagement;
    this.llAppSettingAccountSignOut = llAppSettingAccountSignOut;
    this.llAppSettingEditAccount = llAppSettingEditAccount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attachToParent is true, so parent only supplies layout
   * params during inflation and attaching is done separately with addView. If attachToParent is
   * true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAppSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_setting_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView itself to be a LinearLayout; a root of any other type
   * fails with a ClassCastException after all child lookups succeed.
   */
  @NonNull
  public static ActivityAppSettingAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_setting_account_email;
      TextView appSettingAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (appSettingAccountEmail == null) {
        break missingId;
      }

      id = R.id.ll_app_setting_account_change_password;
      LinearLayout llAppSettingAccountChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llAppSettingAccountChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_app_setting_account_consent_management;
      LinearLayout llAppSettingAccountConsentManagement = ViewBindings.findChildViewById(rootView, id);
      if (llAppSettingAccountConsentManagement == null) {
        break missingId;
      }

      id = R.id.ll_app_setting_account_sign_out;
      LinearLayout llAppSettingAccountSignOut = ViewBindings.findChildViewById(rootView, id);
      if (llAppSettingAccountSignOut == null) {
        break missingId;
      }

      id = R.id.ll_app_setting_edit_account;
      LinearLayout llAppSettingEditAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAppSettingEditAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAppSettingAccountBinding((LinearLayout) rootView, appSettingAccountEmail,
          llAppSettingAccountChangePassword, llAppSettingAccountConsentManagement,
          llAppSettingAccountSignOut, llAppSettingEditAccount, toolbar);
    }
    // Turns the numeric id left by the break into its full resource name (package, type and entry)
    // so the message names the view; if several views are missing, only the first in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
